/*
 * ScrollView that reports vertical scroll changes, together with a direction flag, to a single
 * listener.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScroll(int oldt, int t, boolean isDown);
    }

    /**
     * Only one listener is held; setOnScrollListener replaces it, and null turns reporting off.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null){
            // Equal vertical offsets, as on a purely horizontal change, produce no callback.
            if (oldt < t){
                // isDown is false when the offset grows, that is, content moves further down the
                // page.
                scrollViewListener.onScroll(oldt,t,false);
            }else if(oldt > t){
                // The offset shrinks, for example from oldt 120 to t 40, and this is reported with
                // isDown true.
                scrollViewListener.onScroll(oldt,t,true);
            }
        }
    }

    public void setOnScrollListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


}
