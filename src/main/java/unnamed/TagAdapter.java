package unnamed;

import android.view.View;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

/**
 * The tags of a TagFlowLayout: one view per item of the list it was given (kept, not copied).
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null list counts as no tags, but getItem on it would still throw.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // position must be below getCount().
        return data.get(position);
    }

    /**
     * The layout shows the list's items anew.
     */
    public void notifyDataChanged() {
        // With no listener set this does nothing.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /**
     * Only one listener is kept; a new one replaces the last.
     */
    public void setOnDataChangedListener(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
