/*
 * Wraps File.exists, new File(path) and File.length as instance methods; length yields 0 for a
 * missing file.
 */
package unnamed;

import java.io.File;

/**
 * 文件辅助类
 */
public class FileHelper {

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long getFileLength(File file) {
        return file.length();
    }
}
