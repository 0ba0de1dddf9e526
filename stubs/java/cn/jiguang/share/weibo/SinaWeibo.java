// Stand-in for the JShare SDK's Weibo platform: its name only.
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
