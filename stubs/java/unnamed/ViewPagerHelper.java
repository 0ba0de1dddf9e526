// Stands in for MagicIndicator's ViewPagerHelper: lets the indicator follow a ViewPager.
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /**
     * Unlike MagicIndicator's helper, this drops scroll-state changes and turns a page selection
     * into a zero-offset scroll.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageScrolled(position, 0);
            }
        });
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0);
    }
}
