// Stand-in for the Tencent QQ SDK's session token.
package unnamed;

public class QQToken {
    private String accessToken;
    private String openId;
    private long expiresAt;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }
}
