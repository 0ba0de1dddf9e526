// Stand-in for the JShare SDK's platform base, holding its PlatformDb.
package cn.jiguang.share.android.api;

public class AbsPlatform {
    private final PlatformDb db = new PlatformDb();

    public PlatformDb getDb() {
        return db;
    }
}
