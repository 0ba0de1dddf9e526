/*
 * Connects ClassiFicationBoyFragment's grid and refresh layout fields to their views, and clears
 * them again on unbind, which may be called only once.
 */
package com.app.readbook.ui.fragment.ClassiFication;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassiFicationBoyFragment_ViewBinding implements Unbinder {
    public ClassiFicationBoyFragment target;

    @UiThread
    public ClassiFicationBoyFragment_ViewBinding(ClassiFicationBoyFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout is looked up under id srlCgalList2, so the layout must define that id
        // or the lookup throws.
        target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srlCgalList2, "field 'srlCgalList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassiFicationBoyFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srlCgalList = null;
    }
}
