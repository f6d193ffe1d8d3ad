/*
 * Robolectric tests of startup: the splash screen loads the categories and hands over to the main
 * screen, or stays with a message when the load fails. The main screen then builds one news tab
 * per category.
 */
package com.bravania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends Harness {

    @Test
    public void launcherLoadsCategoriesThenOpensMainAndCloses() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        startFrom(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The stored name keeps its "<img" tail, while the tab for the same category shows only
        // "Sports".
        assertEquals("Sports<img", AppManager.CategoriesList.get(1).getCategoryName());
    }

    @Test
    public void failedLoadShowsNoConnectionMessageAndStays() {
        // Cutting the connection makes the category load fail, so the splash screen must start no
        // activity.
        disconnect();
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        waitFor(() -> "Internet Not Available.".equals(latestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainScreenHasTitleAndOneNewsTabPerCategory() {
        MainActivity main = launch();
        assertEquals(main.getString(R.string.app_name), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ViewPager pager = main.findViewById(R.id.viewpager);
        MainActivity.Adapter tabs = (MainActivity.Adapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("Sports", tabs.getPageTitle(1));
        // Each tab's fragment receives its category's id as the "type" argument; the third tab
        // here has id "3".
        assertEquals("3", tabs.getItem(2).getArguments().getString("type"));
    }
}
