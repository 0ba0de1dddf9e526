package unnamed;

import com.app.readbook.bean.AdConfigEntity;

/**
 * The session in memory: set by AppUtils from the saved user, null while logged out.
 */
public class UserSession {
    /**
     * Static, so one session is shared by the whole process.
     */
    public static String token;
    public static String userId;
    public static String account;
    public static String inviteCode;
    public static AdConfigEntity.AdConfig adConfig;
}
