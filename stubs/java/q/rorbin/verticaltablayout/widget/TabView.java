// Stands in for VerticalTabLayout's TabView: one tab, showing its title.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TabView extends TextView {
    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
