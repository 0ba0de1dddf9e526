// Stand-in for the Alipay security SDK's storage helpers.
package unnamed;

import android.os.Environment;

public class StorageUtils {
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
