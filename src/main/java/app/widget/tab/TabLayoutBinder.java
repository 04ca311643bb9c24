package app.widget.tab;

import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

/**
 * Made once the fragment's tab layout is bound. It adds no behaviour of its own.
 */
public class TabLayoutBinder {

    /**
     * The tab layout is accepted but not kept. Nothing refers to it afterwards.
     */
    public TabLayoutBinder(DslTabLayout tabLayout) {
    }
}
