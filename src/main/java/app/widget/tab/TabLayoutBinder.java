package app.widget.tab;

import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

/**
 * Holds the fragment's tab layout once it is bound. It adds no behaviour of its own.
 */
public class TabLayoutBinder {

    public final DslTabLayout tabLayout;

    public TabLayoutBinder(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
