// Stand-in for the Alipay security SDK's JSON store: the app's private preferences, else the system property of that name, else the file that KeyValueStore.writeJsonValue clears.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JsonStore {
    public static String readStore(String name) {
        String value = prefs().getString(name, null);
        if (value == null) {
            value = System.getProperty(name);
        }
        if (value != null || !StorageUtils.isSdCardMounted()) {
            return value;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeStore(String name, String value) {
        prefs().edit().putString(name, value).commit();
    }

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("json_store", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
