/*
 * Looks up ivGo and tvText in a view hierarchy, stores them into a MyIconView's public fields, and
 * clears them again on unbind.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class MyIconView_ViewBinding implements Unbinder {
    private MyIconView target;

    @UiThread
    public MyIconView_ViewBinding(MyIconView target) {
        // Uses the view itself as the search root, so both ids must be descendants of that
        // MyIconView.
        this(target, target);
    }

    @UiThread
    public MyIconView_ViewBinding(MyIconView target, View source) {
        this.target = target;

        target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIconView target = this.target;
        // A second unbind call throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGo = null;
        target.tvText = null;
    }
}
