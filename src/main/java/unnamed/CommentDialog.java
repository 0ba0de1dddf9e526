/*
 * Shows a text box and a send button. The button hands the box's current text, which may be empty,
 * to the OnCommentSendListener. Nothing is sent while no listener is set, and the click handler
 * neither checks the text nor dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.readbook.R;

public class CommentDialog extends BaseDialogFragment {
    private OnCommentSendListener sendListener;

    public void setSendListener(OnCommentSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same untitled dialog_theme style as the other dialogs.
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_comment, container, false);
        EditText content = v.findViewById(R.id.et_comment);
        v.findViewById(R.id.bt_comment_send).setOnClickListener(view -> {
            if (sendListener != null) {
                sendListener.onSend(content.getText().toString());
            }
        });
        return v;
    }
}
