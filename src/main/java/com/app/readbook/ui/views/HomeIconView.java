/*
 * Builds a horizontal row of five icon tiles and reports taps on them by label. At construction
 * each index of the icons and texts arrays becomes one IconView. The tiles share one click handler
 * that forwards the tapped tile's label text to the HomeIconCallback set last; taps before any
 * callback is set are ignored.
 */
package com.app.readbook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.readbook.R;

import unnamed.HomeIconCallback;

public class HomeIconView extends LinearLayout {

    /**
     * Paired by index with texts: entry i gives the image of tile i, so both arrays must keep the
     * same length and order.
     */
    private final int[] icons = new int[]{R.mipmap.ranking, R.mipmap.end, R.mipmap.limited_immunity, R.mipmap.newbook, R.mipmap.iv_shudang};
    @BindView(R.id.iv_go)
    public ImageView ivGo;
    @BindView(R.id.tv_text)
    public TextView tvText;

    private HomeIconCallback homeIconCallback;


    public HomeIconView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }


    /**
     * Though declared after the constructors, this initializer runs after super() and before the
     * rest of each constructor body, so initView already sees all five labels.
     */
    private final String[] texts = new String[]{"排行", "完结", "新书", "免费", "书单"};

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // The loop bound comes from texts alone; a texts array longer than icons would throw
        // ArrayIndexOutOfBoundsException at icons[i].
        for (int i = 0; i < texts.length; i++) {
            IconView iconView = new IconView(context);
            iconView.setImgsrc(icons[i]);
            iconView.setTexts(texts[i]);
            iconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeIconCallback != null){
                        // Reads the label back from the tapped tile, so the callback receives the
                        // displayed text rather than a position index.
                        homeIconCallback.onIconClick(((IconView)v).tvText.getText().toString());
                    }
                }
            });

            iconView.setWeight(1);
            addView(iconView);
        }

    }

    /**
     * The click handler reads this field at tap time, so replacing or clearing it takes effect on
     * the next tap without rebuilding the tiles.
     */
    public void setHomeIconCallback(HomeIconCallback homeIconCallback) {
        this.homeIconCallback = homeIconCallback;
    }
}
