/*
 * Copies the seven views that MainActivity marks with BindView from an inflated view into its
 * public fields, failing if a required view is missing or has the wrong type. unbind drops the
 * target and sets those fields to null, so a second unbind throws.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.MyImageTextView;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;
        // The quoted string names the field in the error thrown when the id is missing or the view
        // has another type.
        target.navigationBookshelf = Utils.findRequiredViewAsType(view, R.id.navigation_bookshelf, "field 'navigationBookshelf'", MyImageTextView.class);
        target.navigationBookcity = Utils.findRequiredViewAsType(view, R.id.navigation_bookcity, "field 'navigationBookcity'", MyImageTextView.class);
        target.navigationClassification = Utils.findRequiredViewAsType(view, R.id.navigation_classification, "field 'navigationClassification'", MyImageTextView.class);
        target.navigationRanking = Utils.findRequiredViewAsType(view, R.id.navigation_ranking, "field 'navigationRanking'", MyImageTextView.class);
        target.navigationMy = Utils.findRequiredViewAsType(view, R.id.navigation_my, "field 'navigationMy'", MyImageTextView.class);
        target.homeNav = Utils.findRequiredViewAsType(view, R.id.home_nav, "field 'homeNav'", LinearLayout.class);
        target.mainContain = Utils.findRequiredViewAsType(view, R.id.main_contain, "field 'mainContain'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target was set to null by the first unbind, which is what makes a repeat call throw.
        // After the fields are cleared, updateNavState's null checks find the tab views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBookshelf = null;
        target.navigationBookcity = null;
        target.navigationClassification = null;
        target.navigationRanking = null;
        target.navigationMy = null;
        target.homeNav = null;
        target.mainContain = null;
    }
}
