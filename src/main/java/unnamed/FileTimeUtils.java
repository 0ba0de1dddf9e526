package unnamed;

import java.io.File;

/**
 * Utility for calculating the last modified time of files.
 */
public class FileTimeUtils {
    /**
     * Caps how deep directory nesting is followed, guarding against very deep or cyclic trees.
     */
    private static final int MAX_DEPTH = 50;

    /**
     * Calculates the latest modified time of a file or directory.
     * If the path is a directory, it recursively finds the most recently modified file inside.
     */
    public static long getLastModifiedTime(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // Seeds the maximum with the root's own time, so a missing or empty directory still yields
        // its timestamp.
        return getLastModifiedRecursive(file, file.lastModified(), 0);
    }

    public static long getLastModifiedRecursive(File file, long maxTime, int depth) {
        if (file == null || !file.exists()) {
            return maxTime;
        }

        // Update max time based on current file
        maxTime = Math.max(maxTime, file.lastModified());

        // Limit recursion depth
        int nextDepth = depth + 1;
        // At depth 49 the node's own time is counted but its children are not visited.
        if (nextDepth >= MAX_DEPTH) {
            return maxTime;
        }

        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on I/O errors or lack of access; such directories contribute
            // only their own time.
            if (children != null) {
                for (File child : children) {
                    maxTime = Math.max(maxTime, getLastModifiedRecursive(child, maxTime, nextDepth));
                }
            }
        }

        return maxTime;
    }
}
