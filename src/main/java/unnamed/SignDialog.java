/*
 * Shows a sign-in result dialog whose amount text comes from the string passed at construction,
 * and closes itself when its button is pressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.readbook.R;

/**
 * Tells of a day's sign-in and the coins that it gave; "确定" closes it.
 */
public class SignDialog extends BaseDialogFragment {
    public String money;

    /**
     * The amount is shown as given, after a plus sign and before the coin unit, so "20" reads
     * "+20书币" and a null amount reads "+null书币".
     */
    public SignDialog(String money) {
        this.money = money;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_sign, container, false);
        ((TextView) v.findViewById(R.id.tv_sign_money)).setText("+" + money + "书币");
        v.findViewById(R.id.bt_sign_ok).setOnClickListener(view -> dismiss());
        return v;
    }
}
