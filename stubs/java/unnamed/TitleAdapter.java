// Stands in for MagicIndicator's navigator adapter under its other names (generateIndicator/generateTitleView).
package unnamed;

import android.content.Context;

public abstract class TitleAdapter extends CommonNavigatorAdapter {
    public abstract PagerIndicator generateIndicator(Context context);

    public abstract PagerTitleView generateTitleView(Context context, int index);

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return generateIndicator(context);
    }

    @Override
    public IPagerTitleView createTitleView(Context context, int index) {
        return generateTitleView(context, index);
    }
}
