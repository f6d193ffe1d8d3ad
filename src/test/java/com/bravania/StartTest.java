package com.bravania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

public class StartTest extends Harness {

    @Test
    public void launcherLoadsCategoriesAndOpensMain() {
        MainActivity main = launch();
        assertEquals(3, AppManager.CategoriesList.size());
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("Sports", pager.getAdapter().getPageTitle(1));
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
    }
}
