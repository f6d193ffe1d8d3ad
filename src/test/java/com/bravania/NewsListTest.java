/*
 * Checks the first tab's news list against the test server: row text, age labels, banner
 * placement, paging to the end, error toasts, a page that arrives after its screen is gone, and
 * the offline case. Each test reaches the list through launch and postsOf, then reads rows with
 * row().
 */
package com.bravania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bravania.Api.Models.CategoryModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalTime;
import java.util.Collections;

public class NewsListTest extends Harness {

    @Test
    public void firstPageShowsRowsFromTheServer() {
        RecyclerView posts = postsOf(launch(), 0);
        // Position 1 is the first news row, because position 0 is a banner.
        String[] first = row(posts, 1);
        assertEquals("City council approves new river bridge", first[0]);
        assertEquals("0", first[2]);
        assertEquals("2", first[3]);
        assertEquals("40", first[4]);
    }

    @Test
    public void rowAgeTextCoversEveryUnit() throws Exception {
        // the list reads a post's time to the minute: date the posts clear of a minute's turn
        while (LocalTime.now().getSecond() > 50) {
            Thread.sleep(100);
        }
        // Restarting the server only now makes the posts' times count from this moment instead of
        // from setup.
        stopServer();
        startServer();
        RecyclerView posts = postsOf(launch(), 0);
        // Under a minute the age is given in seconds and depends on timing, so only its form is
        // checked.
        assertTrue(row(posts, 1)[1], row(posts, 1)[1].matches("\\d+s ago"));
        assertEquals("5m ago", row(posts, 2)[1]);
        assertEquals("3h ago", row(posts, 3)[1]);
        assertEquals("2d ago", row(posts, 4)[1]);
        // Row 5 is a banner, hence the jump from row 4 to row 6.
        assertEquals("1m ago", row(posts, 6)[1]);
        // The year label has a space before its unit, unlike the others.
        assertEquals("1 y ago", row(posts, 7)[1]);
    }

    @Test
    public void bannersSitAtEveryFifthRowOfAPage() {
        RecyclerView posts = postsOf(launch(), 0);
        // 13 rows for 10 news: banners at positions 0, 5 and 10 make 10 + 3.
        assertEquals(13, posts.getAdapter().getItemCount());
        for (int position = 0; position < 13; position++) {
            // position % 5 == 0 holds exactly for 0, 5 and 10, the banner rows.
            assertEquals("row " + position, position % 5 == 0, row(posts, position) == null);
        }
    }

    @Test
    public void reachingTheEndLoadsNextPageUntilServerHasNoMore() {
        RecyclerView posts = postsOf(launch(), 0);
        // Bringing the last row into view triggers the next page.
        posts.scrollToPosition(12);
        // 16 = 13 + 3: the second page starts with a banner at 13, then two news rows at 14 and
        // 15.
        waitFor(() -> posts.getAdapter().getItemCount() == 16);
        assertNull(row(posts, 13));
        assertEquals("Library adds evening reading hours", row(posts, 14)[0]);
        posts.scrollToPosition(15);
        // An always-true condition idles the looper once, so any further load has a chance to be
        // posted.
        waitFor(() -> true);
        // The count stays at 16 because the server reports no page after the second.
        assertEquals(16, posts.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorShowsErrorToastButBadRequestDoesNot() {
        Gson gson = new Gson();
        // A category without an id gets a bad-request answer, which must not show a toast.
        AppManager.CategoriesList = Collections.singletonList(gson.fromJson("{categoryName:'No id'}", CategoryModel.Category.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        // settle runs a full second because there is no visible change to wait for.
        settle();
        assertNull(latestToast());
        // The unknown id 99 makes the server fail, and that must show the generic error toast.
        AppManager.CategoriesList = Collections.singletonList(gson.fromJson("{categoryId:'99',categoryName:'Gone'}", CategoryModel.Category.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "Something went to wrong".equals(latestToast()));
    }

    @Test
    public void pageThatComesAfterTheScreenClosedIsDropped() {
        AppManager.CategoriesList = Collections.singletonList(new Gson().fromJson("{categoryId:'1',categoryName:'Top'}", CategoryModel.Category.class));
        // the server answers one call at a time: holding it keeps the first page back until the screen is gone
        synchronized (server) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirms the first tab's fragment has its view before the screen is torn down.
            assertNotNull(((MainActivity.Adapter) main.get().viewPager.getAdapter()).getItem(0).getView());
            main.pause().stop().destroy();
        }
        // The held answer arrives during settle, and the test passes only if delivering it to the
        // destroyed screen throws nothing.
        settle();
    }

    @Test
    public void noConnectionShowsInternetNotAvailable() {
        RecyclerView posts = postsOf(launch(), 0);
        // Disconnecting after the first page makes only the next-page request fail.
        disconnect();
        posts.scrollToPosition(12);
        waitFor(() -> "Internet Not Available.".equals(latestToast()));
        // The failed load adds no rows, so the count stays at the first page's 13.
        assertEquals(13, posts.getAdapter().getItemCount());
    }
}
