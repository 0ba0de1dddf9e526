// Stand-in for the JShare SDK's WeChat platform: its name only.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
