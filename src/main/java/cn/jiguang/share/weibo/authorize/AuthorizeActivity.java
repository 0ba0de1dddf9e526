/*
 * Builds the white 45dp title bar of a plugin-hosted authorization screen and tells the attached
 * helper when the user backs out. The bar has a close label on the left and a centred single-line
 * title. Call setTitleText and setHelper before createTitleBar, because the title is read only
 * once, while the bar is built. The close label and the back press both go through
 * cancelIfNotDone, which reports a cancel only while authorizeDone is false and a helper is
 * attached.
 */
package cn.jiguang.share.weibo.authorize;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.auth.AuthorizeHelper;
import cn.jiguang.share.android.ui.PluginActivity;
import cn.jiguang.share.android.utils.AndroidUtils;

public class AuthorizeActivity extends PluginActivity {
    public String title;
    public AuthorizeHelper helper;
    public TextView titleView;
    public TextView closeView;
    private boolean authorizeDone = false;

    /**
     * Central guard so that the close label and back navigation report a cancel the same way; with
     * no helper nothing is reported.
     */
    private void cancelIfNotDone() {
        if (!authorizeDone) {
            if (helper != null) {
                helper.onAuthCancle();
            }
        }
    }

    public View createTitleBar() {
        RelativeLayout titleBar = new RelativeLayout(getContext());
        titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtils.dp2px(getContext(), 45)));
        titleBar.setBackgroundColor(Color.WHITE);

        closeView = new TextView(getContext());
        closeView.setClickable(true);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ColorStateList textColor = AndroidUtils.createColorStateList(Color.parseColor("#ff8200"), Color.parseColor("#23400209"));
        closeView.setTextColor(textColor);
        closeView.setText("关闭");

        RelativeLayout.LayoutParams hp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hp.addRule(RelativeLayout.ALIGN_LEFT);
        hp.addRule(RelativeLayout.CENTER_VERTICAL);
        hp.leftMargin = AndroidUtils.dp2px(getContext(), 10);
        hp.rightMargin = AndroidUtils.dp2px(getContext(), 10);
        closeView.setLayoutParams(hp);
        titleBar.addView(closeView);

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#525252"));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        // The 160dp cap plus end ellipsis keeps a long title to one line and stops it from growing
        // wide enough to run into the close label.
        titleView.setMaxWidth(AndroidUtils.dp2px(getContext(),160));

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(lp2);
        titleBar.addView(titleView);
        // The title field is copied into the view here, so calling setTitleText after the bar
        // exists does not change the shown text.
        titleView.setText(title);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel is reported before finish, so the helper hears the outcome before the
                // screen closes.
                cancelIfNotDone();
                finish();
            }
        });
        return titleBar;
    }

    public void setHelper(AuthorizeHelper helper) {
        this.helper = helper;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public void onBackPress () {
        // The parent's back handling runs first, then the same cancel report as the close label.
        super.onBackPress();
        cancelIfNotDone();
    }
}
