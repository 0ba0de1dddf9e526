// Stand-in for the JShare SDK's per-platform store of the signed-in user (kept in memory).
package cn.jiguang.share.android.api;

public class PlatformDb {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void putUserName(String userName) {
        this.userName = userName;
    }

    public void commit() {
    }
}
