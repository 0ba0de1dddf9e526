package com.app.readbook.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.app.readbook.bean.User;
import com.app.readbook.bsae.App;

import unnamed.UserSession;

/**
 * The signed-in user (saved under "user_info" and mirrored in UserSession), app facts and the
 * last chapter read per book.
 */
public class AppUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    /**
     * Null when nobody is signed in.
     */
    public static User getUserInfo() {
        return SPUtils.getInstance().getObject("user_info", User.class);
    }

    public static void UpdataUserInfo(User user) {
        // A profile reply without a token keeps the session's token.
        if (user.token == null) {
            user.token = UserSession.token;
        }
        // Stored first, then mirrored, so getUserInfo and UserSession carry the same token.
        SPUtils.getInstance().putObject("user_info", user);
        UserSession.token = user.token;
        UserSession.userId = user.user_id;
        UserSession.account = user.account;
        UserSession.inviteCode = user.user_id;
    }

    /**
     * Clears the stored copy and all four session fields together, so no signed-in state remains
     * in either place.
     */
    public static void clearUserInfo() {
        SPUtils.getInstance().remove("user_info");
        UserSession.token = null;
        UserSession.userId = null;
        UserSession.account = null;
        UserSession.inviteCode = null;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty when the package info cannot be read.
            return "";
        }
    }

    /**
     * The chapter last read in the book, else the given chapter (0 when it is no number).
     */
    public static long getHistoryBook(String bookId, String chapterId) {
        // E.g. chapterId "abc" with nothing saved gives 0; a saved 57 gives 57 whatever chapterId
        // is.
        long chapter;
        try {
            chapter = Long.parseLong(chapterId);
        } catch (NumberFormatException e) {
            chapter = 0;
        }
        // One key per book, e.g. "history_12".
        return SPUtils.getInstance().getLong("history_" + bookId, chapter);
    }

    public static void saveHistoryBook(String bookId, long chapterId) {
        // Overwrites the previous chapter for this book.
        SPUtils.getInstance().put("history_" + bookId, chapterId);
    }
}
