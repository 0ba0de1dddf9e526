// Stand-in for the JShare SDK's platform type (no platform is ever reached).
package cn.jiguang.share.android.api;

public abstract class Platform {
}
