/*
 * Adds nothing to BookCityPagerAdapter; it passes the fragment manager, pages and titles straight
 * to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The classification tab's pages.
 */
public class FragmentAdapter extends BookCityPagerAdapter {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
