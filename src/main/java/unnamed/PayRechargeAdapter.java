/*
 * Adapts a list of recharge packages for an AdapterView, showing each description and price, with
 * the cell at selectedPosition drawn with white text and the rest with green and red text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.PayInfolist;
import com.app.readbook.utils.AppUtils;

import java.util.List;

/**
 * Recharge packages in a grid; the selected one (the first until setSelected) is highlighted.
 */
public class PayRechargeAdapter extends BaseAdapter {
    Context context;
    List<PayInfolist> payList;
    /**
     * Defaults to 0, so the first package is selected until setSelected; a position outside the
     * list leaves no cell selected.
     */
    int selectedPosition;

    public PayRechargeAdapter(Context context, List<PayInfolist> payList) {
        this.context = context;
        this.payList = payList;
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        // Redraws all cells so the old and new selection both change.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return payList == null ? 0 : payList.size();
    }

    @Override
    public Object getItem(int position) {
        return payList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View cell = View.inflate(context, R.layout.vip_pay_item, null);
        TextView name = cell.findViewById(R.id.vip_pay_item_name);
        TextView money = cell.findViewById(R.id.vip_pay_item_money);
        name.setText(payList.get(position).getDes());
        // Money 30 shows as "30元".
        money.setText(payList.get(position).getMoney() + "元");
        boolean selected = position == selectedPosition;
        cell.findViewById(R.id.pay_vip_item_layout).setBackgroundResource(selected ? R.drawable.pay_item_bg : R.drawable.pay_item_select_bg);
        name.setTextColor(AppUtils.getColor(selected ? R.color.text_color_white : R.color.theme_green_color));
        money.setTextColor(AppUtils.getColor(selected ? R.color.text_color_white : R.color.red));
        // The choose icon is hidden in every cell, selected or not.
        cell.findViewById(R.id.pay_vip_item_choose_iv).setVisibility(View.GONE);
        return cell;
    }
}
