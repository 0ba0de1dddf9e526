/*
 * Modal loading dialog that shows a GADownloadingView, starts its animation during construction
 * and forwards progress updates to it.
 */
package com.app.readbook.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.app.readbook.R;
import com.gastudio.downloadloadding.library.GADownloadingView;

public class ProgressDialog extends Dialog {

    private GADownloadingView mProgressBar;

    public ProgressDialog(Context context) {
        super(context);

        try {
            //去除dialog标题分隔线
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            // The divider is looked up by resource name; if it is not found, nothing changes.
            View divider = findViewById(dividerId);
            if (divider != null)
                divider.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A transparent window background, so only the layout's content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        setContentView(R.layout.loading_process_dialog_progress);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes it, so the owner must dismiss it.
        setCancelable(false);
        mProgressBar = findViewById(R.id.loading_dialog_progress_bar);
        mProgressBar.performAnimation();
    }

    public GADownloadingView getProgressBar() {
        return mProgressBar;
    }

    public ProgressDialog updateProgress(int percent) {
        mProgressBar.updateProgress(percent);
        // Returns this so calls can be chained; percent is passed on unchanged.
        return this;
    }
}
