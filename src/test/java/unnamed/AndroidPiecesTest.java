/*
 * Exercises small helpers that need Android, one per test under Robolectric:
 * ExifOrientationStream, WatchDog, PushExtrasBuilder, the IDownloadFileProvider stub and proxy,
 * PermissionManager and KeyValueStore. Each test builds its own objects and checks results through
 * the shadows or the returned values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.alipay.apmobilesecuritysdk.storage.KeyValueStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The standalone pieces that need Android: EXIF stream, WatchDog, push extras, file provider binder, permissions, KeyValueStore. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void exifStreamIsReadBackWithItsOrientation() throws Exception {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        // The stream is given orientation 6, which ExifInterface reads back as
        // ORIENTATION_ROTATE_90.
        ExifInterface exif = new ExifInterface(new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6));
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    @Test
    public void watchDogReRunsATaskWhileItAsksForMoreTime() {
        AtomicInteger runs = new AtomicInteger();
        WatchDog dog = new WatchDog();
        // The task returns the delay to its next run, 0 ending it: after the first delay of 50 it
        // runs at 50, 150 and 250 ms, returning 100, 100 and then 0, so five 100 ms idles leave
        // exactly three runs.
        dog.scheduleTask(() -> runs.incrementAndGet() < 3 ? 100 : 0, 50);
        for (int i = 0; i < 5; i++) {
            shadowOf(WatchDog.getLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(3, runs.get());
        // After stop a new task with no delay must not run, so the count stays at three.
        dog.stop();
        dog.scheduleTask(runs::incrementAndGet, 0);
        shadowOf(WatchDog.getLooper()).idle();
        assertEquals(3, runs.get());
    }

    @Test
    public void pushExtrasJsonHoldsTheGivenValues() throws Exception {
        JSONObject json = new JSONObject(PushExtrasBuilder.buildExtraJson("e", "http://127.0.0.1/x", true, "book"));
        assertEquals("e", json.getString("extra"));
        assertEquals("http://127.0.0.1/x", json.getString("notification_jump_url"));
        assertTrue(json.getBoolean("show_toast"));
        assertEquals("book", json.getString("business_type"));
        // An empty jump URL leaves the key out of the JSON.
        assertFalse(new JSONObject(PushExtrasBuilder.buildExtraJson("e", "", false, "b")).has("notification_jump_url"));
    }

    @Test
    public void fileProviderResolvesThroughStubAndProxy() throws Exception {
        IDownloadFileProvider.Stub stub = new IDownloadFileProvider.Stub() {
            @Override
            public Uri getFileUri(String packageName, String path) {
                return path == null ? null : Uri.parse("content://" + packageName + "/" + path);
            }
        };
        // asInterface on the local stub returns that same object, with no proxy in between.
        assertSame(stub, IDownloadFileProvider.Stub.asInterface(stub));
        // The proxy takes the stub as its binder, so the call goes through the binder transaction
        // and checks that both the Uri and a null result cross it.
        IDownloadFileProvider proxy = new IDownloadFileProvider.Stub.Proxy(stub);
        assertEquals(Uri.parse("content://app/book.apk"), proxy.getFileUri("app", "book.apk"));
        assertNull(proxy.getFileUri("app", null));
    }

    @Test
    public void permissionManagerRequestsAndReportsTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] perms = {Manifest.permission.CAMERA};
        List<String> heard = new ArrayList<>();
        PermissionManager manager = new PermissionManager();
        manager.requestPermissions(activity, perms, new PermissionCallback() {
            @Override
            public void onGranted() {
                heard.add("granted");
            }

            @Override
            public void onDenied(String permission) {
                heard.add(permission);
            }
        });
        assertArrayEquals(perms, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // A denial reports the permission name through onDenied and a later grant calls onGranted,
        // both with request code 1. Neither call changes the shadow's grant state, so
        // hasPermission stays false.
        manager.onRequestPermissionsResult(activity, 1, perms, new int[]{PackageManager.PERMISSION_DENIED});
        manager.onRequestPermissionsResult(activity, 1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(Manifest.permission.CAMERA, "granted"), heard);
        assertFalse(manager.hasPermission(activity, Manifest.permission.CAMERA));
    }

    @Test
    public void keyValueStoreKeepsSecureValuesEncryptedAndJsonValues() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored preference string must not contain the plain value, yet reading gives it
        // back; a missing key reads as null.
        KeyValueStore.writeSecureValue(app, "kv", "device", "id-1");
        String stored = app.getSharedPreferences("kv", 0).getString("device", null);
        assertNotNull(stored);
        assertFalse(stored.contains("id-1"));
        assertEquals("id-1", KeyValueStore.readSecureValue(app, "kv", "device"));
        assertNull(KeyValueStore.readSecureValue(app, "kv", "other"));
        // JSON values take no context; two keys in the same store keep their own values.
        KeyValueStore.writeJsonValue("kvj", "a", "1");
        KeyValueStore.writeJsonValue("kvj", "b", "2");
        assertEquals("1", KeyValueStore.readJsonValue("kvj", "a"));
        assertEquals("2", KeyValueStore.readJsonValue("kvj", "b"));
    }
}
