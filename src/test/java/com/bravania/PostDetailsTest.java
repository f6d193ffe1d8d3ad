/*
 * Robolectric tests of the post details screen, opened from a tapped row of the main list. They
 * cover its fields, the view count the server records, the comments bottom sheet, sending a
 * comment and sharing a screenshot. Each test starts the app through the Harness helpers, drives
 * the screen by clicking views, and checks both what is shown and what the in-memory news server
 * now holds. Server-side effects are polled with waitFor, because they land only after the app's
 * network calls finish.
 */
package com.bravania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class PostDetailsTest extends Harness {

    @Test
    public void tappedRowOpensDetailsAndCountsTheView() throws Exception {
        PostDetailsActivity details = openPost(launch(), 1);
        assertEquals("City council approves new river bridge", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        // Only the label prefix is checked, because the date part comes from the post's newsDate,
        // which the server sets relative to the current time and so changes on every run.
        assertTrue(((TextView) details.findViewById(R.id.txt_last_posted)).getText().toString().startsWith("Posted On :"));
        assertTrue(((TextView) details.findViewById(R.id.txt_description)).getText().toString().contains("More on this story"));
        // Only the presence of an AdView as the container's first child is checked, not that an ad
        // loaded.
        assertTrue(((RelativeLayout) details.findViewById(R.id.ad_unit_container)).getChildAt(0) instanceof AdView);
        // The count is polled rather than read once, because it changes only when the app's view
        // call reaches the server. Each call adds exactly one, so a duplicate call would leave the
        // count past 41 and the wait would fail.
        waitFor(() -> {
            try {
                return "41".equals(serverPosts("1").get(0).getViews());
            } catch (Exception e) {
                // Rethrown unchecked so that a failed server read ends the test instead of being
                // taken as not yet true.
                throw new RuntimeException(e);
            }
        });
        // The toolbar's up arrow must finish the details activity.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void commentsSheetListsThePostsComments() {
        PostDetailsActivity details = openPost(launch(), 1);
        // Pending work is let finish first, so that the sheet is read after the post's comments
        // have loaded.
        settle();
        // The views icon is what opens the comments sheet, which is held in details.dialog.
        details.findViewById(R.id.ic_views).performClick();
        RecyclerView comments = details.dialog.findViewById(R.id.rv_messages);
        assertEquals(View.VISIBLE, comments.getVisibility());
        // The adapter count can be read at once, but the row views exist only after layout, hence
        // the wait before reading them.
        assertEquals(2, comments.getAdapter().getItemCount());
        waitFor(() -> comments.getChildCount() == 2);
        // Rows keep the server's order, which lists a post's comments in the order they are
        // stored.
        assertEquals("Ravi Kumar", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Will it have a footpath?", ((TextView) comments.getChildAt(1).findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void commentsSheetShowsNoResultsWhenThereAreNone() {
        PostDetailsActivity details = openPost(launch(), 2);
        settle();
        details.findViewById(R.id.ic_views).performClick();
        // With no comments, the list is hidden and the no-results view is shown in its place.
        assertEquals(View.GONE, details.dialog.findViewById(R.id.rv_messages).getVisibility());
        assertEquals(View.VISIBLE, details.dialog.findViewById(R.id.no_results).getVisibility());
    }

    @Test
    public void sendStoresCommentUnderTheLoggedInUser() throws Exception {
        MainActivity main = launch();
        // Login makes the server issue a fresh token for the account. addComment stores a comment
        // only when the request's Authorization header carries that token, and answers 401
        // otherwise.
        logIn(main, "9876543210", "pass1234");
        // Waiting for the success toast ensures the login has finished before the comment is sent.
        waitFor(() -> "Login Success".equals(latestToast()));
        PostDetailsActivity details = openPost(main, 2);
        details.findViewById(R.id.ic_views).performClick();
        ((EditText) details.dialog.findViewById(R.id.edt_add_comment)).setText("Good to know");
        details.dialog.findViewById(R.id.send_comment).performClick();
        // The sheet closing is taken as the sign that the send has completed.
        waitFor(() -> !details.dialog.isShowing());
        // The name is not typed by the user: the server fills it from the account matching the
        // token. get(0) is the new comment because p2 has no comments before this test.
        assertEquals("Asha Verma", serverComments("p2").get(0).getName());
        assertEquals("Good to know", serverComments("p2").get(0).getComment());
    }

    @Test
    public void blankCommentIsRefusedAndNotSent() throws Exception {
        PostDetailsActivity details = openPost(launch(), 2);
        details.findViewById(R.id.ic_views).performClick();
        ((EditText) details.dialog.findViewById(R.id.edt_add_comment)).setText("   ");
        details.dialog.findViewById(R.id.send_comment).performClick();
        // Lets any send that was started finish, so the emptiness check below would see it.
        settle();
        assertEquals("Please add few comments", latestToast());
        // The sheet stays open so the user can type again.
        assertTrue(details.dialog.isShowing());
        assertTrue(serverComments("p2").isEmpty());
    }

    @Test
    public void shareSavesScreenshotAndOffersIt() {
        // With both permissions already held, Permissions.check calls onGranted at once, so the
        // share goes ahead without a request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PostDetailsActivity details = openPost(launch(), 1);
        details.findViewById(R.id.share_post).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("City council approves new river bridge", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot is offered as a content URI with a read grant, since a receiving app
        // cannot open the app's own file path.
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the file as the app's provider serves it to the receiving app
        try (Cursor shot = app().getContentResolver().query(stream, null, null, null, null)) {
            // A row must come back for the URI, and a size above zero shows the screenshot was
            // actually written.
            assertTrue(shot.moveToFirst());
            assertEquals("screenshotFULL.jpg", shot.getString(shot.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue(shot.getLong(shot.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    @Test
    public void shareWithoutPermissionAsksForIt() {
        // No permission is granted here, so Permissions.check requests the missing ones and calls
        // onDenied at once, where the app is expected to show the toast.
        PostDetailsActivity details = openPost(launch(), 1);
        details.findViewById(R.id.share_post).performClick();
        assertEquals("Please grant permissions to proceed", latestToast());
        // Index 1 is checked, so the write permission must be passed second in the array, after
        // the read permission; denied ones are requested in the order given.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(details).getLastRequestedPermission().requestedPermissions[1]);
    }
}
