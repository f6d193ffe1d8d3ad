/*
 * Reading the saved user happens synchronously in onCreate, but the category call is asynchronous.
 * Its callback, which APIClient delivers on the main thread, both stores the list in
 * AppManager.CategoriesList and starts MainActivity, so MainActivity is never started without it.
 * Every failure path only shows a toast and leaves the splash on screen, with nothing that
 * retries.
 */
package com.bravania;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravania.Api.APIClient;
import com.bravania.Api.Models.CategoryModel;
import com.bravania.Api.NetworkConnectionInterceptor;
import com.bravania.Utils.SharePrefManager;
import com.bravania.Utils.Utility;
import com.bravania.databinding.ActivitySplashScreenBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: restores a saved login, loads the categories that MainActivity makes its tabs from,
 * then hands over to MainActivity.
 */
public class ActivitySplashScreen extends AppCompatActivity {

    ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Done before the category request, so the saved login is already in AppManager whichever
        // screen comes next; a later launch relies on this to show the profile without logging in
        // again.
        AppManager.UserData = SharePrefManager.getInstance(getApplicationContext()).getUserData();
        LoadCategories();
    }

    private void LoadCategories() {
        APIClient.getInstance(getApplicationContext()).getCategories().enqueue(new Callback<CategoryModel>() {
            @Override
            public void onResponse(@NonNull Call<CategoryModel> call, @NonNull Response<CategoryModel> response) {
                // Both a non-2xx status and a 2xx answer with no body take the else branch, which
                // shows the generic error toast and keeps the splash showing.
                if (response.isSuccessful() && response.body() != null) {
                    AppManager.CategoriesList = response.body().getData();
                    startActivity(new Intent(ActivitySplashScreen.this, MainActivity.class));
                    // finish() removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                } else {
                    Utility.ShowErrorToast(getApplicationContext());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryModel> call, @NonNull Throwable t) {
                // The interceptor throws this before anything is sent when the device is offline.
                // Any other IO error shows its own message and is logged.
                if (t instanceof NetworkConnectionInterceptor.NoConnectivityException) {
                    Utility.ShowErrorToast(getApplicationContext(), "Internet Not Available.");
                } else {
                    Utility.ShowErrorToast(getApplicationContext(), t.getMessage());
                    Log.e("Error", String.valueOf(t.getMessage()));
                }
            }
        });
    }
}
