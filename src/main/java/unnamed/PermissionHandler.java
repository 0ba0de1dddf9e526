/*
 * Contract for runtime permissions. Implementations start a request through requestPermissions and
 * answer hasPermission checks, which accept a null context. They take the activity's results
 * through onRequestPermissionsResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Asks for runtime permissions and hands the result to a PermissionCallback.
 */
public interface PermissionHandler {
    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionCallback callback);

    boolean hasPermission(@Nullable Context context, @NonNull String permission);

    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
