// Stand-in for the JShare SDK's asset loader: a drawable from the app's assets, or null.
package cn.jiguang.share.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class ResourcesManager {
    public static Drawable getDrawableFromAssest(Context context, String name, boolean flag) {
        try (InputStream in = context.getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (Exception e) {
            return null;
        }
    }
}
