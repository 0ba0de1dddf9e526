// Stand-in for the JShare SDK's thumbnail helpers: JPEG bytes at the highest quality that fits maxBytes.
package cn.jiguang.share.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    public static byte[] fileTothumbData(String path, long maxBytes) {
        return bitmapToByte(BitmapFactory.decodeFile(path), maxBytes);
    }

    public static byte[] bitmapToByte(Bitmap bitmap, long maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int quality = 100; quality > 0; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxBytes) {
                return out.toByteArray();
            }
        }
        return null;
    }
}
