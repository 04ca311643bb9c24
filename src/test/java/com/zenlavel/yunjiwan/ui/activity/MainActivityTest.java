/*
 * Drives MainActivity's four-tab navigation. It covers which page the "fragmentClass" extra opens
 * and that item taps, new intents and recreation keep the pager page and the selected item in
 * step. It also checks that a second back press only finishes after a delay. tab performs the
 * shared check after letting the main looper run, using idleFor from HomeActivityTest.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static com.zenlavel.yunjiwan.ui.activity.HomeActivityTest.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.ui.fragment.AppsFragment;
import com.zenlavel.yunjiwan.ui.fragment.HomeFragment;
import com.zenlavel.yunjiwan.ui.fragment.MineFragment;
import com.zhengjieweather.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Puts a Class in the intent as a serializable extra. MineFragment maps to page 3 and
     * AppsFragment to page 1, while a class that is no page, such as SetActivity, leaves the
     * current page as it is.
     */
    private static Intent showing(Class<?> fragment) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragmentClass", fragment);
    }

    /** The pager's page, after checking that exactly that navigation item is marked. */
    private static int tab(MainActivity a) {
        // Letting 100 ms pass first gives delayed page and selection updates time to run before
        // the loop checks that only the current item is selected.
        idleFor(100);
        int page = a.mViewPager.getCurrentItem();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == page, a.mNavigationView.getChildAt(i).findViewById(R.id.tv_home_navigation_title).isSelected());
        }
        return page;
    }

    @Test
    public void navigationSwitchesPagesTheTabSurvivesRestoreAndBackTwiceLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                showing(MineFragment.class)).setup();
        MainActivity a = controller.get();
        assertEquals(3, tab(a));
        ((MineFragment) a.pagerAdapter.fragments.get(3)).rl_set.performClick();
        assertEquals(SetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.mNavigationView.getChildAt(1).performClick();
        assertEquals(1, tab(a));
        // Tapping the item that is already selected keeps page 1 and its marking.
        a.mNavigationView.getChildAt(1).performClick();
        assertEquals(1, tab(a));
        HomeFragment home = (HomeFragment) a.pagerAdapter.fragments.get(0);
        // Event code 10086 on the default bus reaches the HomeFragment at index 0 even though page
        // 1 is shown, and it moves that fragment's inner tab layout to index 1.
        EventBus.getDefault().post(new EventMessage<>(10086, null, null));
        idleFor(100);
        assertEquals(1, home.tab_layout_inside.currentItemIndex);

        // recreate saves and restores the instance state, and the restored activity must come back
        // on page 1.
        a = controller.recreate().get();
        assertEquals(1, tab(a));

        // Two seconds of idle pass before the first press, so it only shows the quite_tips toast
        // and does not leave.
        idleFor(2000);
        a.onBackPressed();
        idleFor(400);
        assertEquals(a.getString(R.string.quite_tips), ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertFalse(a.isFinishing()); // the activities finish 300 ms later
        idleFor(300);
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterIntentsAndRestoresPickTheirTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        assertEquals(0, tab(a));
        controller.newIntent(showing(AppsFragment.class));
        assertEquals(1, tab(a));
        // An activity class that is no tab page keeps page 1 from the previous intent.
        controller.newIntent(showing(SetActivity.class));
        assertEquals(1, tab(a));
        // A saved state without the index selects the first tab, whatever the intent asked for.
        a = Robolectric.buildActivity(MainActivity.class, showing(MineFragment.class)).setup(new Bundle()).get();
        assertEquals(0, tab(a));
    }
}
