/*
 * Receives a permission request's outcome: onGranted, or onDenied naming one permission.
 */
package unnamed;

public interface PermissionCallback {
    void onGranted();

    void onDenied(String permission);
}
