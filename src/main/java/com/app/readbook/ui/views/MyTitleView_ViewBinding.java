/*
 * Finds the four child views of a MyTitleView by id and stores them into its public fields, and
 * unbind nulls them again. MyTitleView binds with the inflated item_title root as the source, so
 * these ids must exist in that layout.
 */
package com.app.readbook.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class MyTitleView_ViewBinding implements Unbinder {
    private MyTitleView target;

    @UiThread
    public MyTitleView_ViewBinding(MyTitleView target) {
        this(target, target);
    }

    @UiThread
    public MyTitleView_ViewBinding(MyTitleView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change fails at bind time instead of leaving a null field.
        target.my_iv_head = Utils.findRequiredViewAsType(source, R.id.my_iv_head, "field 'my_iv_head'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTitleView target = this.target;
        // Guards against a double unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.my_iv_head = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.relativeLayout = null;
    }
}
