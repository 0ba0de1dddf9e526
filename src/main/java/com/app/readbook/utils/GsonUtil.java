/*
 * Turns any object into a JSON string using a new Gson instance per call.
 */
package com.app.readbook.utils;

import com.google.gson.Gson;

public class GsonUtil {
    public static String GsonString(Object object) {
        return new Gson().toJson(object);
    }
}
