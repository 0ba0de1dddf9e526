// Stand-in for the Alipay security SDK's JSON store: the system property of that name, else the file that KeyValueStore.writeJsonValue clears.
package unnamed;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JsonStore {
    public static String readStore(String name) {
        String value = System.getProperty(name);
        if (value != null || !StorageUtils.isSdCardMounted()) {
            return value;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
