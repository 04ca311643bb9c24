/*
 * Pages a ViewPager through a list of fragments, one page per fragment in the order added. The
 * pager's fragment manager keeps each page it has made, so getItem runs only for a position it has
 * not made yet.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per added fragment, in the order added. Only the shown page is resumed.
 */
public class PagerFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {

    public final List<F> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
        // Tells the pager that the page count grew.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
