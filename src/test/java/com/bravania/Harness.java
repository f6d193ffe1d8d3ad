package com.bravania;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravania.Api.APIClient;
import com.bravania.Utils.SharePrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Starts a fresh news server for each test and runs the app against it from its launcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start();
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.url());
        // The app keeps these for the life of its process; each test is a new process.
        Field client = APIClient.class.getDeclaredField("apiInterface");
        client.setAccessible(true);
        client.set(null, null);
        AppManager.UserData = null;
        AppManager.SelectedPost = null;
        AppManager.CategoriesList = new ArrayList<>();
        AppManager app = (AppManager) RuntimeEnvironment.getApplication();
        SharePrefManager.getInstance(app).clearPreferences(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while network calls finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Launches the manifest's launcher and follows it to the activity it starts next. */
    protected <T extends AppCompatActivity> T startFrom(AppCompatActivity from, Class<T> next) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!next.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0]);
        }
        return Robolectric.buildActivity(next, started[0]).setup().get();
    }

    protected MainActivity launch() {
        return startFrom(Robolectric.buildActivity(ActivitySplashScreen.class).setup().get(), MainActivity.class);
    }

    /** The news list of a tab, once its first page has come. */
    protected static RecyclerView postsOf(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        RecyclerView[] posts = new RecyclerView[1];
        waitFor(() -> {
            View page = ((MainActivity.Adapter) pager.getAdapter()).getItem(tab).getView();
            posts[0] = page == null ? null : page.findViewById(R.id.postsView);
            return posts[0] != null && posts[0].getAdapter().getItemCount() > 0;
        });
        return posts[0];
    }

    /** A news row as the list binds it: title, age, likes, comments, views; null for a banner. */
    protected static String[] row(RecyclerView posts, int position) {
        RecyclerView.Adapter adapter = posts.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(posts, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        if (holder.itemView.findViewById(R.id.txt_title) == null) {
            return null;
        }
        String[] texts = new String[5];
        int[] ids = {R.id.txt_title, R.id.txt_last_posted, R.id.txt_likes_count, R.id.txt_comments_count, R.id.txt_views_count};
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) holder.itemView.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    /** The text of the latest toast, whose view is a TextView or holds one. */
    protected static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view).getText().toString();
    }
}
