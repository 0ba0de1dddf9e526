/*
 * Backs a list of VIP payment options. Each option shows its name and a price in yuan. The row at
 * selectedPosition is drawn in highlight colours, and a choose marker is shown when the option's
 * type is "1". getView inflates a new row on every call and does not reuse convertView. While
 * animationStep is 0, each row starts invisible and slides in from the right after a delay based
 * on its position. Once any slide finishes, later rows are shown without animation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.VIPPayParameter;
import com.app.readbook.utils.AppUtils;

import java.util.List;

public class PayVipAdapter extends BaseAdapter {
    int animationStep = 0;
    Context context;
    List<VIPPayParameter.Paylist> payList;
    /**
     * Starts at 0, so the first option is highlighted until setSelected is called.
     */
    int selectedPosition;

    public PayVipAdapter(Context context, List<VIPPayParameter.Paylist> payList) {
        this.context = context;
        this.payList = payList;
    }

    /**
     * Redraws the list so that only the new position gets the highlight background.
     */
    public void setSelected(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.payList != null) {
            return this.payList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (this.payList != null) {
            return this.payList.get(position);
        }
        return null;
    }

    /**
     * The position itself serves as the id.
     */
    @Override
    public long getItemId(int position) {
        if (this.payList != null) {
            return position;
        }
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View row = View.inflate(this.context, R.layout.vip_pay_item, null);
        RelativeLayout itemLayout = row.findViewById(R.id.pay_vip_item_layout);
        TextView nameView = row.findViewById(R.id.vip_pay_item_name);
        TextView moneyView = row.findViewById(R.id.vip_pay_item_money);
        ImageView chooseView = row.findViewById(R.id.pay_vip_item_choose_iv);
        nameView.setText(this.payList.get(position).getName());
        moneyView.setText(this.payList.get(position).getMoney() + "元");
        if (this.selectedPosition == position) {
            itemLayout.setBackgroundResource(R.drawable.pay_item_bg);
            nameView.setTextColor(AppUtils.getColor(R.color.text_color_white));
            moneyView.setTextColor(AppUtils.getColor(R.color.text_color_white));
        } else {
            itemLayout.setBackgroundResource(R.drawable.pay_item_select_bg);
            nameView.setTextColor(AppUtils.getColor(R.color.theme_green_color));
            moneyView.setTextColor(AppUtils.getColor(R.color.red));
        }
        if (this.payList.get(position).getType().equals("1")) {
            chooseView.setVisibility(View.VISIBLE);
        } else {
            chooseView.setVisibility(View.GONE);
        }
        // Items slide in one after another until the first animation has finished
        if (this.animationStep == 0) {
            row.setVisibility(View.INVISIBLE);
            // The slide starts this many row widths to the right. It is 3, 2 or 1 depending on
            // position modulo 3. For position 4 it starts 2 widths away, lasts 200 ms, and begins
            // 800 ms after getView.
            int widths = 3 - (position % 3);
            final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, widths, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(100 * widths);
            row.postDelayed(new Runnable() {
                @Override
                public void run() {
                    row.startAnimation(translateAnimation);
                }
            }, position * 200);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    row.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PayVipAdapter.this.animationStep = 1;
                }
            });
            translateAnimation.cancel();
        }
        return row;
    }
}
