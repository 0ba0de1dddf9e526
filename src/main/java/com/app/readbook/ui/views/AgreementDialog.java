package com.app.readbook.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.app.readbook.R;

/**
 * The user agreement asked for before first use: a title, the text (its links open pages) and
 * agree / disagree, which close the dialog and go to the listener.
 */
public class AgreementDialog extends Dialog {
    private final TextView tvAgree;
    private final TextView tvDisagree;

    /**
     * text is shown when there is no content.
     */
    public AgreementDialog(Context context, SpannableString content, String text, String title) {
        super(context, R.style.dialog_theme);
        setContentView(R.layout.dialog_agreement);
        // Back and outside taps do nothing, so only the agree and disagree buttons close it, and
        // only once setOnClickListener has run.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = findViewById(R.id.tv_content);
        // content takes priority whenever it is non-null.
        tvContent.setText(content != null ? content : text);
        // Without a movement method, the spans in the text would get no taps.
        tvContent.setMovementMethod(OverLinkMovementMethod.getInstance());
        tvAgree = findViewById(R.id.tv_agree);
        tvDisagree = findViewById(R.id.tv_disagree);
    }

    public AgreementDialog setBtName(String agree, String disagree) {
        tvAgree.setText(agree);
        tvDisagree.setText(disagree);
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener listener) {
        // Dismisses before the listener runs. Both buttons share one listener, which tells them
        // apart by v.
        View.OnClickListener close = v -> {
            dismiss();
            listener.onClick(v);
        };
        tvAgree.setOnClickListener(close);
        tvDisagree.setOnClickListener(close);
        return this;
    }
}
