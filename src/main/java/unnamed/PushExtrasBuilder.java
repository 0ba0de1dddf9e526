/*
 * Packs push extras into a JSON object string, adding the jump URL only when it is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushExtrasBuilder {


    /**
     * 构建 extras JSON 字符串
     */
    public static String buildExtraJson(String extra,
                                        String jumpUrl,
                                        boolean showToast,
                                        String businessType) {

        JSONObject json = new JSONObject();
        try {
            // org.json removes the key when the value is null, so a null extra or business type
            // leaves that key out.
            json.put("extra", extra);

            if (!TextUtils.isEmpty(jumpUrl)) {
                json.put("notification_jump_url", jumpUrl);
            }

            json.put("show_toast", showToast);
            json.put("business_type", businessType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();

    }
}
