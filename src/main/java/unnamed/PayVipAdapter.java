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

/**
 * List of VIP pay options. The row at selectedPosition is highlighted, and rows slide in from the
 * right the first time they are shown.
 */
public class PayVipAdapter extends BaseAdapter {
    int animationStep = 0;
    Context context;
    List<VIPPayParameter.Paylist> payList;
    /**
     * Starts at 0, so the first option is highlighted until setSelected is called.
     */
    int selectedPosition;

    public PayVipAdapter(Context context2, List<VIPPayParameter.Paylist> payList2) {
        this.context = context2;
        this.payList = payList2;
    }

    public void setSelected(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        List<VIPPayParameter.Paylist> list = this.payList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null rather than throwing when no list was given.
        List<VIPPayParameter.Paylist> list = this.payList;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        List<VIPPayParameter.Paylist> list = this.payList;
        if (list != null) {
            return i;
        }
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not reused.
        final View inflate = View.inflate(this.context, R.layout.vip_pay_item, null);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.pay_vip_item_layout);
        TextView textView = inflate.findViewById(R.id.vip_pay_item_name);
        TextView textView2 = inflate.findViewById(R.id.vip_pay_item_money);
        ImageView imageView = inflate.findViewById(R.id.pay_vip_item_choose_iv);
        textView.setText(this.payList.get(i).getName());
        textView2.setText(this.payList.get(i).getMoney() + "元");
        if (this.selectedPosition == i) {
            relativeLayout.setBackgroundResource(R.drawable.pay_item_bg);
            textView.setTextColor(AppUtils.getColor(R.color.text_color_white));
            textView2.setTextColor(AppUtils.getColor(R.color.text_color_white));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.pay_item_select_bg);
            textView.setTextColor(AppUtils.getColor(R.color.theme_green_color));
            textView2.setTextColor(AppUtils.getColor(R.color.red));
        }
        // Type "1" shows the choice marker; any other value hides it.
        if (this.payList.get(i).getType().equals("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Items slide in one after another until the first animation has finished
        if (this.animationStep == 0) {
            // Hidden until its delayed animation starts, so the row never appears in its final
            // place first.
            inflate.setVisibility(View.INVISIBLE);
            // Each group of three rows starts 3, 2 or 1 widths to the right and moves for 300, 200
            // or 100 ms. For example, position 4 gives 2: 200 ms, starting after 800 ms.
            int i5 = 3 - (i % 3);
            final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, i5, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(100 * i5);
            inflate.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inflate.startAnimation(translateAnimation);
                }
            }, i * 200);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    inflate.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Once any animation finishes, rows bound later skip the slide-in.
                    PayVipAdapter.this.animationStep = 1;
                }
            });
            translateAnimation.cancel();
        }
        return inflate;
    }
}
