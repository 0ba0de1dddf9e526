/*
 * Connects ClassiFicationFragment's two view fields to views found by id in the given root, and
 * unbind clears them again so the fragment stops holding those views.
 */
package com.app.readbook.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ClassiFicationFragment_ViewBinding implements Unbinder {
    public ClassiFicationFragment target;

    @UiThread
    public ClassiFicationFragment_ViewBinding(ClassiFicationFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is missing or the view has another class.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassiFicationFragment target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
