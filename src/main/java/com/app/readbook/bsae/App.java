package com.app.readbook.bsae;

import android.app.Application;
import android.content.Context;

import com.app.readbook.bean.User;
import com.app.readbook.tts.MySyntherizer;
import com.app.readbook.utils.AppUtils;

/**
 * The application: one instance, reached as getInstance(); at start the session is the saved
 * user's, or none.
 */
public class App extends Application {
    /**
     * instance is set in onCreate. Before that, getInstance returns null and getContext throws
     * NullPointerException.
     */
    private static App instance;
    /**
     * Read-aloud of the reader and its settings dialog.
     */
    public final MySyntherizer synthesizer = new MySyntherizer();

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This runs before any activity starts, so screens find the session already restored or
        // cleared.
        User user = AppUtils.getUserInfo();
        if (user != null) {
            AppUtils.UpdataUserInfo(user);
        } else {
            AppUtils.clearUserInfo();
        }
    }
}
