/*
 * Binds the seven annotated view fields of AddBookListActivity by looking up each id under a
 * source view and casting the result to the field's type; unbind sets them back to null.
 * ButterKnife's findRequiredViewAsType fails when a view is missing and uses the field description
 * string in its error message.
 */
package com.app.readbook.ui.activity.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class AddBookListActivity_ViewBinding
        implements Unbinder {
    /**
     * Non-null only between construction and unbind; clearing it marks the bindings as released.
     */
    public AddBookListActivity target;

    @UiThread
    public AddBookListActivity_ViewBinding(AddBookListActivity target, View source) {
        this.target = target;

        this.target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.target.texEditStatus = Utils.findRequiredViewAsType(source, R.id.texEditStatus, "field 'texEditStatus'", TextView.class);
        this.target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        this.target.editYjfk = Utils.findRequiredViewAsType(source, R.id.editYjfk, "field 'editYjfk'", EditText.class);
        this.target.tv_edit_tjy = Utils.findRequiredViewAsType(source, R.id.tv_edit_tjy, "field 'tv_edit_tjy'", TextView.class);
        this.target.edit_tjy = Utils.findRequiredViewAsType(source, R.id.edit_tjy, "field 'edit_tjy'", EditText.class);
        this.target.iv_book = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'iv_book'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBookListActivity target = this.target;
        // A second unbind finds target already null and throws, instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_back = null;
        target.texEditStatus = null;
        target.tv_submit = null;
        target.editYjfk = null;
        target.tv_edit_tjy = null;
        target.edit_tjy = null;
        target.iv_book = null;
    }
}
