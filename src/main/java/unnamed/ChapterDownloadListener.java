package unnamed;

import java.util.List;

/**
 * The chapters picked to download: type 0 the free ones, 1-3 the bundles, 4 pick them one by one.
 */
public interface ChapterDownloadListener {
    /**
     * chapters holds the picked Book2 rows. type says which choice produced them.
     */
    void onChaptersSelected(List<Book2> chapters, int type);
}
