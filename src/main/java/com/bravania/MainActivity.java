/*
 * Home screen: it checks for an in-app update and builds one swipeable tab per news category from
 * the shared list in AppManager. Each tab is a NewsFragment told its category id. A bottom bar
 * opens live news, or either the profile screen or, when no user is stored in AppManager, a login
 * bottom sheet. The sheet's view references, checks and network call live in one click-listener
 * object. A successful login stores the user in preferences and in AppManager.UserData, and a
 * status-100 reply sends the user to ChangePassword for account activation.
 */
package com.bravania;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravania.Api.APIClient;
import com.bravania.Api.APIModels.Login;
import com.bravania.Api.Models.CategoryModel;
import com.bravania.Api.Models.LoginModel;
import com.bravania.CustomViews.BottomNavigationBar;
import com.bravania.Fragments.NewsFragment;
import com.bravania.Utils.SharePrefManager;
import com.bravania.Utils.Utility;
import com.bravania.databinding.ActivityMainBinding;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements BottomNavigationBar.BottomNavigationMenuClickListener, InAppUpdateManager.InAppUpdateHandler {

    TabLayout tabLayout;
    Toolbar toolbar;
    ViewPager viewPager;
    /**
     * Refers to the same list object as AppManager.CategoriesList, not a copy, unless that field
     * was null.
     */
    List<CategoryModel.Category> _categoriesList;

    ActivityMainBinding binding;


    /**
     * Passed to the update manager and matched in onActivityResult to tell the update flow's
     * result apart from other results.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Held at activity level so the login callback can close the sheet once the server accepts the
     * credentials.
     */
    BottomSheetDialog dialog;
    private static final String TAG = "LoginScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Flexible mode lets the update download in the background. When it finishes, a snackbar
        // with RESTART asks for the install, and errors and status changes come back through this
        // activity's handler methods.
        InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true) // Resume the update if it was stalled
                .mode(Constants.UpdateMode.FLEXIBLE)
                .useCustomNotification(false)
                .snackBarMessage("An update has just been downloaded.")
                .snackBarAction("RESTART")
                .handler(this)
                .checkForAppUpdate();

        viewPager = findViewById(R.id.viewpager);


        tabLayout = this.findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlack));
        // The height is in pixels.
        tabLayout.setSelectedTabIndicatorHeight(8);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));

        // Must run after viewPager and tabLayout are found above, because it uses both.
        LoadMenuData();

        findViewById(R.id.linearLayoutBar2).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this,LiveNewsActivity.class));
        });

        // Anonymous listener that also holds the login sheet's view references and helpers; they
        // are set again each time the sheet is shown.
        binding.linearLayoutBar3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(AppManager.UserData!=null)
                    startActivity(new Intent(MainActivity.this,ProfileActivity.class));
                else
                    showLoginDialogue();
            }


            TextInputLayout Email, Password;
            EditText InputEmail, InputPassword;
            TextView tv_link_signup;

            void showLoginDialogue(){
                View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.login_bottom_sheet, null);

                Email = view.findViewById(R.id.tv_email);
                InputEmail = view.findViewById(R.id.et_input_email);
                Password = view.findViewById(R.id.tv_password);
                InputPassword = view.findViewById(R.id.et_input_password);
                tv_link_signup = view.findViewById(R.id.tv_link_signup);

                // The new sheet replaces the activity field, so later dismissal in the login
                // callback targets the sheet shown most recently.
                dialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialog);
                dialog.setTitle("Login");
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {

                    }
                });

                view.findViewById(R.id.ic_close).setOnClickListener(v -> {
                    dialog.dismiss();
                });

                view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        login();
                    }
                });



                tv_link_signup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MainActivity.this,ActivitySignUp.class));
                    }
                });

                dialog.show();
            }
            void login() {
                Log.d(TAG, "Login");
                // An invalid entry shows the field errors plus a "Login failed" toast, and no
                // request is made.
                if (!validate()) {
                    onLoginFailed();
                    return;
                }


                loginProcessWithRetrofit(InputEmail.getText().toString(),
                        InputPassword.getText().toString());
            }


            public void onLoginFailed() {
                Toast.makeText(getBaseContext(), "Login failed", Toast.LENGTH_LONG).show();
            }


            private void loginProcessWithRetrofit(final String email, final String password) {
                final KProgressHUD progressBar=Utility.DeterminateDialog(MainActivity.this,"Validating Credential's");
                progressBar.setCancellable(false);

                // The FCM token goes with the credentials so the server can link this device to
                // the account.
                LoginModel loginModel=new LoginModel(email,password, SharePrefManager.getInstance(MainActivity.this.getApplicationContext()).getFcmToken());

                APIClient.getInstance(getApplicationContext()).LoginRequest(loginModel).enqueue(new Callback<Login>() {
                    @Override
                    public void onResponse(Call<Login> call, Response<Login> response) {
                        progressBar.dismiss();
                        // A null body covers non-2xx replies, so the generic message is shown
                        // instead of a server message.
                        if(response.body()==null){
                            Utility.ShowToast(getApplicationContext(),"Something went to wrong. Please try again");
                        }else if(response.body().getStatusCode()==200){

                            // Credentials and user data are saved first, then the token from the
                            // same user object, and only then is UserData set, so the profile
                            // check sees a logged-in user.
                            SharePrefManager.getInstance(MainActivity.this.getApplication()).saveUserData(response.body().getUserData(),password,email);
                            SharePrefManager.getInstance(MainActivity.this.getApplication()).saveAccessToken(response.body().getUserData().getToken());

                            AppManager.UserData=response.body().getUserData();

                            Utility.ShowToast(getApplicationContext(),"Login Success");

                            if(dialog!=null && dialog.isShowing())
                                dialog.dismiss();


                        }else if (response.body().getStatusCode()==100){

                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("Alert")
                                    .setMessage(response.body().getMessage())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.this.finish();
                                            Intent intent = new Intent(MainActivity.this, ChangePassword.class);
                                            // CLEAR_TOP removes any activities above an existing
                                            // ChangePassword instance in the task.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("is_account_activation", true);
                                            intent.putExtra("mobile_number", email);
                                            intent.putExtra("user_id",response.body().getUserData().getId());
                                            MainActivity.this.startActivity(intent);
                                        }
                                    })
                                    .show();
                        }else{
                            Utility.ShowErrorToast(getApplicationContext(),response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Login> call, Throwable t) {
                        progressBar.dismiss();
                        Log.e("Error", t.getMessage()+" "+t.fillInStackTrace().toString());
                        call.cancel();
                        Utility.ShowToast(getApplicationContext(),"Something went to wrong. Please try again");

                    }
                });
            }

            // Both checks always run. The first field needs at least 10 characters, and the
            // password must be 4 to 10 characters inclusive, so "abc" fails and "abcd" passes.
            private Boolean validate() {
                boolean valid = true;
                int length =  InputEmail.getText().toString().length();

                if (length < 10) {
                    Email.setErrorEnabled(true);
                    Email.setError("Mobile Number should be 10 digits");
                    valid = false;
                } else {
                    Email.setErrorEnabled(false);
                }

                // EditText.length() is the length of its current text, so this check does not
                // trim.
                if (InputPassword.getText().toString().isEmpty() || InputPassword.length() < 4 || InputPassword.length() > 10) {
                    Password.setErrorEnabled(true);
                    Password.setError("Password between 4 and 10 alphanumeric characters");
                    valid = false;
                } else {
                    // Clearing the error text hides the previous error while keeping the error
                    // slot enabled, unlike the first field's check.
                    Password.setError(null);
                }

                return valid;
            }

        });

    }




    /**
     * Falls back to an empty list when the shared field is null, which gives a pager with no tabs.
     */
    private void LoadMenuData() {
        if (AppManager.CategoriesList == null) {
            _categoriesList = new ArrayList<>();
        } else {
            _categoriesList = AppManager.CategoriesList;
        }

        if (viewPager != null) {
            setupViewPager(viewPager);
            try {
                // The exception is only printed, so a failure here leaves the pager without tabs
                // but keeps the activity running.
                tabLayout.setupWithViewPager(viewPager);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    /**
     * Tab order follows list order, and each fragment gets its category id under the "type" key.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        for (int i = 0; i < _categoriesList.size(); i++) {

            NewsFragment newsFragment=new NewsFragment();
            Bundle bundle=new Bundle();
            bundle.putString("type", _categoriesList.get(i).getCategoryId());
            newsFragment.setArguments(bundle);
            // Removes every literal "<img" from the title, so a category named "Sports<img"
            // becomes the tab "Sports".
            adapter.addFragment(newsFragment, _categoriesList.get(i).getCategoryName().replace("<img", ""));
        }

        viewPager.setAdapter(adapter);
        // Setting the limit to the tab count keeps every category page and its fragment alive
        // instead of rebuilding them on swipe. ViewPager raises values below 1 to 1, so an empty
        // list does not fail here.
        viewPager.setOffscreenPageLimit(_categoriesList.size());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the update request is checked, and a result other than OK is only logged; every
        // result still goes to super, so fragments receive theirs.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.d(TAG, "Update flow failed! Result code: " + resultCode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {
        Log.d(TAG, "code: " + code, error);

    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {

    }

    @Override
    public void onClickedOnBottomNavigationMenu(int position) {

    }

    /**
     * Pager adapter built from two parallel lists that addFragment fills together, so a position
     * in one list matches the same position in the other.
     */
    static class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(@NonNull FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in setupViewPager, so the arguments set there reach the
            // page.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }


}
