/*
 * Connects ClassiFicationGirlFragment's grid and refresh layout fields to their views and sets
 * them back to null on unbind, which may be called only once.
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

public class ClassiFicationGirlFragment_ViewBinding implements Unbinder {
    public ClassiFicationGirlFragment target;

    @UiThread
    public ClassiFicationGirlFragment_ViewBinding(ClassiFicationGirlFragment target, View source) {
        this.target = target;

        // The grid is looked up under girl_recyclerView and the refresh layout under srlCgalList;
        // a missing id or a view of the wrong class throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.girl_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srlCgalList, "field 'srlCgalList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassiFicationGirlFragment target = this.target;
        // Unbinding twice throws here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srlCgalList = null;
    }
}
