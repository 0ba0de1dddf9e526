// Stand-in for the app updater: reads the update file from the stand-in server (the host named by the
// readbook.baseUrl setting, never the URL's own) and offers a newer version in a dialog.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;

import com.app.readbook.bean.NetUpdataEntity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppUpdater {

    public static UpdateConfig.Builder with(Activity activity) {
        return new UpdateConfig.Builder(activity);
    }

    static void check(Activity activity, UpdateConfig config) {
        new Thread(() -> {
            NetUpdataEntity update;
            int current;
            try {
                update = fetch(config.updateUrl);
                current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                Log.w("AppUpdater", "update check failed", e);
                return;
            }
            if (update != null && update.getVersionCode() > current) {
                activity.runOnUiThread(() -> showDialog(activity, config, update));
            }
        }).start();
    }

    static NetUpdataEntity fetch(String updateUrl) throws Exception {
        URL given = new URL(updateUrl);
        URL base = new URL(System.getProperty("readbook.baseUrl", "http://127.0.0.1:8080/"));
        URL url = new URL(base, given.getFile().substring(1));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, NetUpdataEntity.class);
        } finally {
            conn.disconnect();
        }
    }

    static void showDialog(Activity activity, UpdateConfig config, NetUpdataEntity update) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setIcon(config.topPic)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setPositiveButton("立即更新", (d, which) -> {
                    if (update.getDownloadUrl() != null) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getDownloadUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
        Button updateButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        updateButton.setBackgroundColor(config.themeColor);
        updateButton.setTextColor(config.textColor);
    }
}
