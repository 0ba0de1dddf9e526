/*
 * Turns touches into page turns and draws whatever the PageLoader holds. On ACTION_DOWN it records
 * the point and lets the TouchListener decline the touch. ACTION_MOVE marks a drag once the finger
 * passes the touch slop. ACTION_UP decides between the middle action, a cancel, and a turn. Each
 * turn is first made on the loader, and the listener's prePage or nextPage runs only if the loader
 * actually turned. Size changes and drawing are passed on to the loader once it exists.
 */
package com.app.readbook.view.page;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.readbook.bean.BookBaseInfo;

/**
 * Shows the page loader's current page. A tap in the middle calls center(); a tap on the left or
 * top part, or a swipe to the right, turns back; a tap on the right or bottom part, or a swipe to
 * the left, turns on (page mode 1: swipes only). While reading aloud only the middle answers.
 */
public class PageView extends View {
    /**
     * Set from outside. While true, only the middle tap is answered.
     */
    public boolean isSpeakMode;
    private TouchListener touchListener;
    private PageLoader pageLoader;
    private float downX, downY;
    /**
     * moved means the finger left the slop area. ignored means onTouch declined this touch, so
     * ACTION_UP does nothing.
     */
    private boolean moved, ignored;
    private final int touchSlop;

    public interface TouchListener {
        /**
         * On touch down; false leaves this touch unanswered.
         */
        boolean onTouch();

        void cancel();

        void center();

        void prePage();

        void nextPage();

        boolean allowPrePage();

        boolean allowNextPage();
    }

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Creates one loader per view. Later calls return it and ignore their arguments.
     */
    public PageLoader getPageLoader(BookBaseInfo book, long chapterId) {
        if (pageLoader == null) {
            pageLoader = new PageLoader(this, book, chapterId);
        }
        return pageLoader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pageLoader != null) {
            pageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageLoader != null) {
            pageLoader.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // Without a listener a touch is never ignored, though release still needs one to
                // act.
                ignored = touchListener != null && !touchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                if (!ignored && touchListener != null && pageLoader != null) {
                    release(x, y);
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the view receives the whole gesture through ACTION_UP.
        return true;
    }

    private void release(float x, float y) {
        int w = getWidth(), h = getHeight();
        // The middle is the central third of the view on both axes.
        boolean middle = x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f;
        if (!moved && middle) {
            touchListener.center();
        } else if (isSpeakMode || !moved && pageLoader.getPageMode() == 1) {
            return;
        } else if (moved && Math.abs(x - downX) < touchSlop * 2) {
            touchListener.cancel();
        } else if (moved ? x > downX : x < w / 3f || x < w * 2 / 3f && y < h / 3f) {
            if (touchListener.allowPrePage() && pageLoader.prevPage()) {
                touchListener.prePage();
            }
        } else if (touchListener.allowNextPage() && pageLoader.nextPage(true)) {
            touchListener.nextPage();
        }
    }
}
