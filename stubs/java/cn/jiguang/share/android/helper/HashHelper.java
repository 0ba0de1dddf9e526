// Stand-in for the JShare SDK's JSON helper (over Gson).
package cn.jiguang.share.android.helper;

import com.google.gson.Gson;

import java.util.HashMap;

public class HashHelper {
    @SuppressWarnings("unchecked")
    public HashMap<String, Object> fromJson(String json) {
        return new Gson().fromJson(json, HashMap.class);
    }
}
