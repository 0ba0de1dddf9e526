package unnamed;

import com.app.readbook.view.ChapterMenuListView;

/**
 * The chapter list reads the database only; it makes no requests.
 */
public class ChapterMenuPresenter extends BasePresenter<ChapterMenuListView> {
    /**
     * Only ties the view to BasePresenter and adds no requests.
     */
    public ChapterMenuPresenter(ChapterMenuListView view) {
        super(view);
    }
}
