/*
 * Shows a locked chapter's name and, depending on the ReadCode's error code, either its price, the
 * balance and an auto-buy box, or a VIP notice. In both cases the one button calls onBuy with the
 * ReadCode and the box's state. The listener therefore tells the two cases apart by the code.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.ReadCode;
import com.app.readbook.bean.User;
import com.app.readbook.utils.AppUtils;

/**
 * Asks to buy a chapter not paid for (code 600) with its price and the balance; for a VIP-only
 * chapter (601) its button leads to VIP.
 */
public class BuyChapterDialog extends BaseDialogFragment {
    private final ReadCode read;
    private BuyChapterListener listener;

    public BuyChapterDialog(ReadCode read) {
        this.read = read;
    }

    public void setListener(BuyChapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_buy_chapter, container, false);
        ((TextView) v.findViewById(R.id.tv_buy_name)).setText(read.getChapter_name());
        TextView price = v.findViewById(R.id.tv_buy_price);
        TextView balance = v.findViewById(R.id.tv_buy_balance);
        CheckBox auto = v.findViewById(R.id.cb_buy_auto);
        Button buy = v.findViewById(R.id.bt_buy);
        // Only 601 takes this branch, and every other code, not just 600, shows the price and the
        // balance.
        if (read.getErrorCode() == 601) {
            price.setText("本章为VIP会员专享");
            balance.setVisibility(View.GONE);
            auto.setVisibility(View.GONE);
            buy.setText("开通VIP");
        } else {
            User user = AppUtils.getUserInfo();
            price.setText("本章价格：" + read.getMoney() + "爱读币");
            // When no user is stored, the balance reads 0, as in "余额：0爱读币".
            balance.setText("余额：" + (user == null ? 0 : user.balance) + "爱读币");
            // The box starts from the shared ChannelConfig.autoBuy flag, which this dialog only
            // reads and never sets.
            auto.setChecked(ChannelConfig.autoBuy);
        }
        buy.setOnClickListener(view -> {
            if (listener != null) {
                // For a 601 chapter the box is hidden, and its state from the layout is passed on
                // as it is.
                listener.onBuy(read, auto.isChecked());
            }
        });
        return v;
    }
}
