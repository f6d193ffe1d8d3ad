/*
 * Before each test it starts a NewsServer, points APIClient at it and clears the app's static
 * state and preferences; after each test it stops the server. Network calls run on OkHttp threads
 * while the test thread owns the main looper, so every wait is a loop that idles the looper and
 * polls a condition. The other helpers follow startActivity intents into new Robolectric
 * activities and read lists, rows and toasts as the user would see them.
 */
package com.bravania;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravania.Api.APIClient;
import com.bravania.Api.Models.NewsRequestModel;
import com.bravania.Api.Models.Post;
import com.bravania.models.CommentsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.bravania.Utils.SharePrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Starts a fresh news server for each test and runs the app against it from its launcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start();
        // Must run before anything calls APIClient.getInstance, so that the cached service is
        // built for this server's URL.
        pointAt(server.url());
        // The app keeps these for the life of its process; each test is a new process.
        AppManager.UserData = null;
        AppManager.SelectedPost = null;
        AppManager.CategoriesList = new ArrayList<>();
        // Clearing preferences drops any login a previous test saved, so launch starts logged out.
        SharePrefManager.getInstance(app()).clearPreferences(app());
    }

    /** Points the app at a base URL, as a new process would read it. */
    protected static void pointAt(String url) throws Exception {
        // APIClient reads this only when it builds its service.
        System.setProperty(APIClient.BASE_URL_PROPERTY, url);
        Field client = APIClient.class.getDeclaredField("apiInterface");
        client.setAccessible(true);
        // Nulling the static field by reflection makes the next getInstance build a fresh client
        // for the new URL.
        client.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while network calls finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Fails the test after 10 seconds of polling instead of letting it hang.
        if (!runLooper(condition, 10_000)) {
            fail("timed out");
        }
    }

    /** Runs the main looper for a second, so that answers that change nothing visible have come. */
    protected static void settle() {
        // The condition never holds, so this always runs the full second. It serves where nothing
        // visible changes but late callbacks must already have run or been dropped.
        runLooper(() -> false, 1_000);
    }

    private static boolean runLooper(BooleanSupplier condition, long millis) {
        // Milliseconds are turned into nanoseconds in long arithmetic: 10_000 ms becomes
        // 10_000_000_000 ns, which is past int range.
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            // Idling runs everything already posted to the main looper, where APIClient delivers
            // its callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short sleep gives network threads time between polls, so a condition is
                // checked roughly every 10 ms plus the idle time.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    protected static AppManager app() {
        return (AppManager) RuntimeEnvironment.getApplication();
    }

    protected static void disconnect() {
        // Removes the active network from Robolectric's ConnectivityManager, which makes later
        // requests fail in NetworkConnectionInterceptor, as the offline test shows.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Opens the login sheet from the bottom bar and sends the given credentials. */
    protected static BottomSheetDialog logIn(MainActivity main, String mobile, String password) {
        // The same item opens the profile when someone is logged in, so this helper depends on a
        // logged-out state, in which main.dialog is the login sheet.
        main.findViewById(R.id.linearLayoutBar3).performClick();
        ((TextView) main.dialog.findViewById(R.id.et_input_email)).setText(mobile);
        ((TextView) main.dialog.findViewById(R.id.et_input_password)).setText(password);
        main.dialog.findViewById(R.id.btn_login).performClick();
        // The sheet is returned at once, while login finishes later; callers wait for its outcome.
        return main.dialog;
    }

    /** Taps a row of the first tab and follows it to the details screen. */
    protected PostDetailsActivity openPost(MainActivity main, int position) {
        RecyclerView posts = postsOf(main, 0);
        // A row gets a view holder only after the layout pass that follows the scroll, hence the
        // wait.
        posts.scrollToPosition(position);
        waitFor(() -> posts.findViewHolderForAdapterPosition(position) != null);
        posts.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap must start PostDetailsActivity, otherwise startFrom fails the test.
        return startFrom(main, PostDetailsActivity.class);
    }

    /** The news of the first page of a category, as the server holds it now. */
    protected static List<Post.Data.News> serverPosts(String categoryId) throws IOException {
        NewsRequestModel request = new NewsRequestModel();
        request.CategoryId = categoryId;
        request.PageSize = 10;
        request.PageNumber = 1;
        // Runs the app's own client synchronously on the test thread for page 1 of size 10, so
        // tests can compare what the server holds with what the screens show.
        return APIClient.getInstance(app()).getPosts(request).execute().body().getData().getList();
    }

    protected static List<CommentsModel.Comment> serverComments(String postId) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("postId", postId);
        // Same synchronous use of the app's client, for the comments of one post.
        return APIClient.getInstance(app()).FetchComments(data).execute().body().getData();
    }

    /** Follows an activity to the one it starts next, which must be of the given class, and sets that up. */
    protected <T extends AppCompatActivity> T startFrom(AppCompatActivity from, Class<T> next) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // followed only once.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Compared by class name, because the intent carries only the component name.
        if (!next.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0]);
        }
        // setup runs create, start, post-create, resume and visible, so views and callbacks are
        // live. The activity gets the very intent the previous screen sent, extras included.
        T activity = Robolectric.buildActivity(next, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Launches the manifest's launcher and follows it to MainActivity. */
    protected MainActivity launch() {
        // The splash starts MainActivity only after the categories answer arrives, so this waits
        // on the real server.
        return startFrom(Robolectric.buildActivity(ActivitySplashScreen.class).setup().get(), MainActivity.class);
    }

    /** The news list of a tab, once its first page has come. */
    protected static RecyclerView postsOf(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // setCurrentItem only asks for the tab. Its fragment's view and list may come later, hence
        // the polling.
        pager.setCurrentItem(tab);
        RecyclerView[] posts = new RecyclerView[1];
        waitFor(() -> {
            View page = ((MainActivity.Adapter) pager.getAdapter()).getItem(tab).getView();
            // page stays null until the tab's fragment has created its view.
            posts[0] = page == null ? null : page.findViewById(R.id.postsView);
            // The first page counts as arrived once the adapter holds any item at all.
            return posts[0] != null && posts[0].getAdapter().getItemCount() > 0;
        });
        return posts[0];
    }

    /** A news row as the list binds it: title, age, likes, comments, views; null for a banner. */
    protected static String[] row(RecyclerView posts, int position) {
        RecyclerView.Adapter adapter = posts.getAdapter();
        // A fresh holder is bound off screen instead of reading a visible one, so any position can
        // be read without scrolling to it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(posts, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Banner rows have no title view and return null, which the banner test checks at every
        // fifth position.
        if (holder.itemView.findViewById(R.id.txt_title) == null) {
            return null;
        }
        String[] texts = new String[5];
        // The order of ids fixes the array layout: 0 is the title, 1 the age, 2 likes, 3 comments
        // and 4 views.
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
        // Descends through first children only, so a custom toast layout must keep its text as the
        // first leaf.
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // With no custom view, the text the shadow recorded is used instead.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view).getText().toString();
    }
}
