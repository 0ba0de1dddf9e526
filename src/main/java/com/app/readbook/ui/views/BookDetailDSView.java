/*
 * Shows six selectable amount tiles and reports the amount of whichever tile the user taps. The
 * layout is inflated once, its views are bound into the fields, and the tiles are styled from
 * currentindex. A tap sets currentindex, restyles every tile, then passes datas[currentindex] to
 * the listener if one is set. The tile order in the three view arrays, the click switch and datas
 * must stay aligned, since one index drives all of them.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.readbook.R;
import com.app.readbook.utils.AppUtils;

import unnamed.HotWordClickListener;

public class BookDetailDSView extends LinearLayout {

    @BindView(R.id.ll_tv_01)
    public TextView ll_tv_01;

    @BindView(R.id.ll_tv_02)
    public TextView ll_tv_02;

    @BindView(R.id.ll_tv_03)
    public TextView ll_tv_03;


    @BindView(R.id.ll_tv_04)
    public TextView ll_tv_04;

    @BindView(R.id.ll_tv_05)
    public TextView ll_tv_05;

    @BindView(R.id.ll_tv_06)
    public TextView ll_tv_06;

    @BindView(R.id.ll_01)
    public LinearLayout ll_01;

    @BindView(R.id.ll_02)
    public LinearLayout ll_02;

    @BindView(R.id.ll_03)
    public LinearLayout ll_03;

    @BindView(R.id.ll_04)
    public LinearLayout ll_04;

    @BindView(R.id.ll_05)
    public LinearLayout ll_05;

    @BindView(R.id.ll_06)
    public LinearLayout ll_06;

    @BindView(R.id.lll_tv_01)
    public TextView lll_tv_01;

    @BindView(R.id.lll_tv_02)
    public TextView lll_tv_02;

    @BindView(R.id.lll_tv_03)
    public TextView lll_tv_03;

    @BindView(R.id.lll_tv_04)
    public TextView lll_tv_04;

    @BindView(R.id.lll_tv_05)
    public TextView lll_tv_05;

    @BindView(R.id.lll_tv_06)
    public TextView lll_tv_06;


    /**
     * Index of the selected tile, 0 to 5. Starting at 0 marks the first tile as selected before
     * any tap, and the listener is not told about it.
     */
    private int currentindex =0;

    /**
     * Amount reported for each tile index; for example, tapping the third tile (index 2) reports
     * 1000.
     */
    private int[] datas = {100,500,1000,3000,5000,10000};

    public BookDetailDSView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BookDetailDSView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookDetailDSView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching so it can be bound first and then added as this layout's only
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_book_detail_ds,this,false);
        ButterKnife.bind(this,view);
        addView(view);
        // Must follow the bind call, otherwise the arrays in updataViews would hold null views.
        updataViews();
    }

    private void updataViews() {

        // The loop runs over values, so bgViews and gvTexts need at least as many entries as
        // values.
        TextView[] values = {ll_tv_01,ll_tv_02,ll_tv_03,ll_tv_04,ll_tv_05,ll_tv_06};
        TextView[] gvTexts = {lll_tv_01,lll_tv_02,lll_tv_03,lll_tv_04,lll_tv_05,lll_tv_06};
        LinearLayout[] bgViews = {ll_01,ll_02,ll_03,ll_04,ll_05,ll_06};

        for (int i = 0; i < values.length; i++) {
            // Exactly one tile gets the selected background and primary text colour; every other
            // tile is reset, so an earlier selection never stays highlighted.
            if (currentindex == i){
                bgViews[i].setBackgroundResource(R.drawable.bg_ds_selected);
                values[i].setTextColor(AppUtils.getColor(R.color.colorPrimary));
                gvTexts[i].setTextColor(AppUtils.getColor(R.color.colorPrimary));
            }else{
                bgViews[i].setBackgroundResource(R.drawable.bg_ds_normal);
                values[i].setTextColor(AppUtils.getColor(R.color.c_000000));
                gvTexts[i].setTextColor(AppUtils.getColor(R.color.c_000000));
            }
        }
    }

    @OnClick({R.id.ll_01,R.id.ll_02,R.id.ll_03,R.id.ll_04,R.id.ll_05,R.id.ll_06})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_01:
                currentindex = 0;
                break;
            case R.id.ll_02:
                currentindex = 1;
                break;
            case R.id.ll_03:
                currentindex = 2;
                break;
            case R.id.ll_04:
                currentindex = 3;
                break;
            case R.id.ll_05:
                currentindex = 4;
                break;
            case R.id.ll_06:
                currentindex = 5;
                break;

            // An unknown id leaves currentindex unchanged, so the listener receives the previously
            // selected amount again.
            default:
                break;
        }
        updataViews();
        // With no listener set, the highlight still moves but nothing is reported.
        if (amountClickListener != null){
            amountClickListener.onHotWordClick(datas[currentindex]);
        }
    }

    private HotWordClickListener amountClickListener;

    public void setOnAmountClickListener(HotWordClickListener amountClickListener) {
        this.amountClickListener = amountClickListener;
    }
}
