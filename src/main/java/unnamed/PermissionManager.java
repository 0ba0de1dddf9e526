/*
 * Requests runtime permissions from an Activity and forwards the first result to a stored
 * PermissionCallback. The Activity must pass its result through onRequestPermissionsResult for the
 * callback to fire.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class PermissionManager implements PermissionHandler {

    public PermissionCallback callback;

    @Override
    public void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback) {
        // Before Android M permissions are granted at install, so the callback succeeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.callback = callback;
            // The request code is always 1 and the field holds a single callback, so a second
            // request made before a result arrives replaces the first callback.
            activity.requestPermissions(permissions, 1);
        } else {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    @Override
    public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry is read and requestCode is not checked: with results [granted,
        // denied] the callback gets onGranted.
        if (grantResults.length > 0 && callback != null) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                callback.onDenied(permissions[0]);
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
            }
        }
    }
}
