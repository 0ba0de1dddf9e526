// Stand-in for the JShare SDK's share content.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * Image path and data have no setters here, unlike the SDK's ShareParams.
 */
public class ShareParams {
    private String text;
    private String imagePath;
    private Bitmap imageData;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Bitmap getImageData() {
        return imageData;
    }
}
