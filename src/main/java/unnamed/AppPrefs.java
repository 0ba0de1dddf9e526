/*
 * Persists app state in the private "app_info" SharedPreferences, storing objects as JSON strings
 * under fixed keys. The preferences handle is created lazily by getPrefs and cached in a static
 * field, and every read and write goes through it. Writes use apply, so they return before the
 * data reaches disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.readbook.bean.BookBaseInfo;
import com.app.readbook.bsae.App;
import com.app.readbook.utils.GsonUtil;
import com.google.gson.Gson;

public class AppPrefs {
    public static SharedPreferences prefs = null;

    /**
     * Returns null until App.getInstance() exists; once created, the same instance is reused.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null && App.getInstance()!=null) {
            prefs = App.getInstance().getSharedPreferences("app_info", Context.MODE_PRIVATE);
        }

        return prefs;
    }


    public static void saveNowRead(BookBaseInfo bookBaseInfo){
        try {
            putString("nowRead", GsonUtil.GsonString(bookBaseInfo));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static RedSettingInfo getRedSettingInfo(){
        String string = getPrefs().getString("STRING_REDSETTINGINFO", "");
        RedSettingInfo redSettingInfo = null;
        try {
            Gson gson = new Gson();
            redSettingInfo =
                    gson.fromJson(string, RedSettingInfo.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Covers a missing key (the empty default parses to null) and malformed JSON, so callers
        // always get a non-null object.
        if (redSettingInfo==null){
            redSettingInfo = new RedSettingInfo();
        }
        return redSettingInfo;
    }

    public static void saveRedSettingInfo(RedSettingInfo redSettingInfo){

        try {
            SharedPreferences.Editor edit = getPrefs().edit();
            Gson gson = new Gson();
            String json = gson.toJson(redSettingInfo);
            edit.putString("STRING_REDSETTINGINFO", json);
            edit.apply();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void putString(String key, String text) {
        getPrefs().edit().putString(key, text).apply();
    }
}
