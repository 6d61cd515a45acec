/*
 * Feeds a ViewPager from two parallel lists: fragments supplies the pages and the count, and
 * titles supplies the title at the same index. The two lists must stay the same length, because
 * getPageTitle throws for a position that has no title.
 */
package app.screen;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentStackAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ArrayList<String> titles = new ArrayList<>();

    public FragmentStackAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
