/*
 * Static helpers: a mobile-number check, Unix seconds to date text, and a search history stored as
 * a JSON string list under "search_history".
 */
package com.app.readbook.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Util {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean usernameValid(String username) {
        // matches needs the whole string to fit, so "12345678901" passes and a 12-digit number or
        // one with spaces fails.
        return username != null && username.matches("1\\d{10}");
    }

    /**
     * Unix seconds to "yyyy-MM-dd HH:mm"; text that is no number is shown as it is.
     */
    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * Unix seconds to "yyyy-MM-dd".
     */
    public static String stampToDates(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    private static String format(String stamp, String pattern) {
        try {
            // Seconds times 1000 gives Date's milliseconds, using long arithmetic; the output uses
            // the formatter's default time zone.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(stamp) * 1000));
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    /**
     * Never null.
     */
    public static List<String> getSearchHistory() {
        String json = SPUtils.getInstance().getString("search_history");
        List<String> list = json == null ? null
                : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() { }.getType());
        // An empty list when nothing is stored, so callers can add to the result without a null
        // check.
        return list == null ? new ArrayList<String>() : list;
    }

    public static void setSearchHistory(List<String> history) {
        SPUtils.getInstance().putObject("search_history", history);
    }

    public static void addSearchHistory(String word) {
        List<String> history = getSearchHistory();
        // Appended at the end with no duplicate check or size limit: adding the same word twice
        // stores it twice.
        history.add(word);
        setSearchHistory(history);
    }
}
