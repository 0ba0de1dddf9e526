// Stand-in for the app updater's settings and their builder.
package unnamed;

import android.app.Activity;

public class UpdateConfig {
    String updateUrl;
    int themeColor;
    int textColor;
    int topPic;

    public static class Builder {
        private final Activity activity;
        private final UpdateConfig config = new UpdateConfig();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setUpdateUrl(String url) {
            config.updateUrl = url;
            return this;
        }

        public Builder setThemeColor(int color) {
            config.themeColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            config.textColor = color;
            return this;
        }

        public Builder setTopPic(int resId) {
            config.topPic = resId;
            return this;
        }

        public Builder setCallback(BaseCallback callback) {
            return this;
        }

        public void show() {
            AppUpdater.check(activity, config);
        }
    }
}
