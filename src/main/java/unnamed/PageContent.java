package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page: lines.get(0) is the chapter title, the body lines follow.
 */
public class PageContent {
    /**
     * Starts empty. The title must be added first so that index 0 stays the title.
     */
    public List<TextLine> lines = new ArrayList<>();
}
