// Stand-in for the Alipay security SDK's private store: one SharedPreferences file per name.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SecureStorage {
    public static String read(Context context, String name, String key, String def) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void writeAll(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.commit();
    }
}
