/*
 * Shows a star bar under the book's name. Pressing the button passes the whole number of stars
 * chosen to the callback as text.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.readbook.R;

/**
 * Rates a book with 1 to 5 stars; the stars go to the InputCallback as text.
 */
public class RewardDialog extends BaseDialogFragment {
    private final String bookName;
    private InputCallback inputCallback;

    public RewardDialog(String bookName) {
        this.bookName = bookName;
    }

    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is built, so the no-title theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_reward, container, false);
        ((TextView) v.findViewById(R.id.tv_reward_title)).setText("为《" + bookName + "》评分");
        RatingBar stars = v.findViewById(R.id.rb_reward);
        v.findViewById(R.id.bt_reward).setOnClickListener(view -> {
            if (inputCallback != null) {
                // The cast to int drops any fraction, so 3.5 stars send "3" and an untouched bar
                // sends its starting value; with no callback set, the button does nothing.
                inputCallback.onInput(String.valueOf((int) stars.getRating()));
            }
        });
        return v;
    }
}
