/*
 * Drives the login, signup, profile and live-news screens through their real views against the
 * test news server. It checks what ends up in preferences, in AppManager and in toasts. Each test
 * starts from launch, taps views as a user would, then waits with waitFor so that network answers
 * reach the main looper before it asserts. The helpers find the latest alert, press its OK button,
 * read a field's error, fill the signup form and open signup from the login sheet.
 */
package com.bravania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravania.Utils.SharePrefManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends Harness {

    /**
     * Waits because the alert only appears once the server's answer has been delivered to the main
     * thread.
     */
    private static AlertDialog alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted, such as finishing the activity or starting the
        // next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(BottomSheetDialog sheet, int id) {
        // String.valueOf turns a missing error into "null", so a field with no error never equals
        // an expected message.
        return String.valueOf(((TextInputLayout) sheet.findViewById(id)).getError());
    }

    private static void fill(ActivitySignUp signUp, String name, String mobile, String email, String password, String confirm) {
        ((TextView) signUp.findViewById(R.id.editTextName)).setText(name);
        ((TextView) signUp.findViewById(R.id.editTextMobile)).setText(mobile);
        ((TextView) signUp.findViewById(R.id.editTextEmail)).setText(email);
        ((TextView) signUp.findViewById(R.id.editTextPassword)).setText(password);
        ((TextView) signUp.findViewById(R.id.editTextCnfPassword)).setText(confirm);
        // The validation and the signup request both start from this click.
        signUp.findViewById(R.id.btn_login).performClick();
    }

    private ActivitySignUp openSignUp(MainActivity main) {
        // With no saved user, the third bottom item opens the login sheet; with one saved, it
        // opens the profile, as the restart test relies on.
        main.findViewById(R.id.linearLayoutBar3).performClick();
        // The sheet's signup link leaves MainActivity and starts ActivitySignUp.
        main.dialog.findViewById(R.id.tv_link_signup).performClick();
        return startFrom(main, ActivitySignUp.class);
    }

    @Test
    public void loginSavesUserAndTokenAndClosesSheet() {
        MainActivity main = launch();
        BottomSheetDialog sheet = logIn(main, "9876543210", "pass1234");
        waitFor(() -> "Login Success".equals(latestToast()));
        assertFalse(sheet.isShowing());
        assertEquals("Asha Verma", AppManager.UserData.getName());
        // Checks that a token was saved, by its length only, along with the user id stored beside
        // it.
        assertEquals(36, SharePrefManager.getInstance(app()).getAccessToken().length());
        assertEquals(1, SharePrefManager.getInstance(app()).getUId());
        // The password must not reach the saved user JSON, which is what the transient field in
        // UserModel ensures.
        assertFalse(app().getSharedPreferences(app().getPackageName(), 0).getString("user_info", "").contains("pass1234"));
    }

    @Test
    public void loginValidatesMobileAndPassword() {
        BottomSheetDialog sheet = logIn(launch(), "98765", "abc");
        // One submit flags both fields: a 5-digit mobile number and a 3-character password. The
        // toast is asserted without waitFor, so the failure is reported on the click itself, with
        // no network round trip.
        assertEquals("Mobile Number should be 10 digits", error(sheet, R.id.tv_email));
        assertEquals("Password between 4 and 10 alphanumeric characters", error(sheet, R.id.tv_password));
        assertEquals("Login failed", latestToast());
    }

    @Test
    public void inactiveAccountIsSentToChangePassword() {
        MainActivity main = launch();
        logIn(main, "9123456780", "pass5678");
        // For this account, login answers with an alert instead of the success toast.
        AlertDialog alert = alert();
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().contains("not activated"));
        // Confirming the alert finishes MainActivity and starts ChangePassword with the activation
        // flag, the mobile number and the user id as a string.
        ok(alert);
        assertTrue(main.isFinishing());
        ChangePassword changePassword = startFrom(main, ChangePassword.class);
        Intent intent = changePassword.getIntent();
        assertTrue(intent.getBooleanExtra("is_account_activation", false));
        assertEquals("9123456780", intent.getStringExtra("mobile_number"));
        assertEquals("2", intent.getStringExtra("user_id"));
        // These checks depend on ChangePassword calling setSupportActionBar and on its layout
        // holding a fab.
        assertNotNull(changePassword.getSupportActionBar());
        assertNotNull(changePassword.findViewById(R.id.fab));
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        logIn(launch(), "9876543210", "wrong99");
        waitFor(() -> "Invalid mobile number or password".equals(latestToast()));
        // A refused login must leave no user in AppManager.
        assertEquals(null, AppManager.UserData);
    }

    @Test
    public void httpErrorOrUnreachableServerShowsTryAgain() throws Exception {
        MainActivity main = launch();
        // A path the server does not serve gives an HTTP error. pointAt also drops the cached
        // client, so the next call uses this URL.
        pointAt(server.url() + "gone/");
        logIn(main, "9876543210", "pass1234");
        waitFor(() -> "Something went to wrong. Please try again".equals(latestToast()));
        // Reset so that the second wait cannot pass on the first toast.
        ShadowToast.reset();
        // With the server stopped, the connection itself fails and goes to onFailure instead of
        // onResponse; both paths must show the same toast.
        server.stop();
        logIn(main, "9876543210", "pass1234");
        waitFor(() -> "Something went to wrong. Please try again".equals(latestToast()));
    }

    @Test
    public void signUpCreatesAnAccountThatCanLogIn() {
        MainActivity main = launch();
        ActivitySignUp signUp = openSignUp(main);
        // Values that pass every signup check, with a mobile number the server does not hold yet.
        fill(signUp, "Kiran Rao", "9000000001", "kiran@example.com", "abcd", "abcd");
        AlertDialog alert = alert();
        assertTrue(alert.isShowing());
        ok(alert);
        // Confirming the success alert closes signup, and the new account can then log in from the
        // MainActivity still open.
        assertTrue(signUp.isFinishing());
        logIn(main, "9000000001", "abcd");
        waitFor(() -> "Login Success".equals(latestToast()));
        assertEquals("kiran@example.com", AppManager.UserData.getEmail());
    }

    @Test
    public void signUpValidatesEveryField() {
        ActivitySignUp signUp = openSignUp(launch());
        // Each value breaks exactly one rule: a 3-letter name, 5 digits, an address without a
        // domain, a 2-character password and a confirmation that differs. The loop checks that all
        // five errors appear in form order after one submit.
        fill(signUp, "Kir", "90000", "kiran@", "ab", "abc");
        int[] fields = {R.id.textInputName, R.id.textInputMobile, R.id.textInputEmail, R.id.textInputPassword, R.id.textCnfInputPassword};
        String[] errors = {"Name should be minimum 4 characters", "Mobile Number should be 10 digits", "Enter valid email ID",
                "Password should be 4 digits", "Password and Confirm Passwords are incorrect"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(errors[i], String.valueOf(((TextInputLayout) signUp.findViewById(fields[i])).getError()));
        }
    }

    @Test
    public void signUpRefusedOrFailedKeepsTheScreen() throws Exception {
        ActivitySignUp signUp = openSignUp(launch());
        fill(signUp, "Kiran Rao", "9876543210", "kiran@example.com", "abcd", "abcd");
        // The first submit reuses a mobile number the server already has, so the server's refusal
        // message is shown.
        waitFor(() -> "This mobile number is already registered".equals(latestToast()));
        pointAt(server.url() + "gone/");
        // The second submit goes to a dead path and fails. In neither case may the signup screen
        // finish.
        fill(signUp, "Kiran Rao", "9000000001", "kiran@example.com", "abcd", "abcd");
        waitFor(() -> "Something went to wrong. Please try again".equals(latestToast()));
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void profileShowsTheLoginKeptAcrossARestart() {
        logIn(launch(), "9876543210", "pass1234");
        waitFor(() -> "Login Success".equals(latestToast()));
        // Clearing the in-memory user stands in for a process restart, so the next launch must
        // restore the user from preferences in the splash screen.
        AppManager.UserData = null;
        MainActivity main = launch();
        main.findViewById(R.id.linearLayoutBar3).performClick();
        ProfileActivity profile = startFrom(main, ProfileActivity.class);
        assertEquals("asha@example.com", ((TextView) profile.findViewById(R.id.editTextEmail)).getText().toString());
        assertEquals("Asha Verma", ((TextView) profile.findViewById(R.id.editTextName)).getText().toString());
        assertEquals("9876543210", ((TextView) profile.findViewById(R.id.editTextMobile)).getText().toString());
        // The back icon must finish the profile screen.
        profile.findViewById(R.id.ic_back).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void liveNewsOpensFromTheBottomBar() {
        MainActivity main = launch();
        main.findViewById(R.id.linearLayoutBar2).performClick();
        LiveNewsActivity live = startFrom(main, LiveNewsActivity.class);
        // Checks only that the live news layout was inflated, by looking up one of its view ids.
        assertNotNull(live.findViewById(R.id.activity_youtube));
    }
}
