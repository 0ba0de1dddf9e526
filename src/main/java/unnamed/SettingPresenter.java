/*
 * Empties the app's cache directory through a recursive delete, then reports success to the
 * settings view.
 */
package unnamed;

import com.app.readbook.bsae.App;
import com.app.readbook.view.SettingView;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(SettingView view) {
        super(view);
    }

    /**
     * Empties the app's cache directory (images included).
     */
    public void clearCache() {
        delete(App.getContext().getCacheDir());
        view.onDelSuccess();
    }

    private void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
                // A directory must be emptied by the recursive call first, because File.delete
                // fails on a non-empty directory; failed deletes are ignored.
                file.delete();
            }
        }
    }
}
