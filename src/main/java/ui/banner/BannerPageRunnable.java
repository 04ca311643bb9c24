/*
 * Runnable that holds a banner view pager; running it only checks that the pager reference is
 * non-null.
 */
package ui.banner;

import com.zenlavel.yunjiwan.widget.bannerview.BannerViewPager;

import java.util.Objects;

public final class BannerPageRunnable implements Runnable {
    public final BannerViewPager viewPager;

    public BannerPageRunnable(BannerViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.viewPager);
    }
}
