/*
 * App-wide process state and helpers. On start it installs multidex and starts the Mobile Ads SDK.
 * Static fields hold data shared across screens for the life of the process: MainActivity builds
 * its tabs from CategoriesList and checks UserData to pick between the profile screen and the
 * login sheet. The remaining static methods show a dismissible snackbar and report whether an
 * active, connected network exists.
 */
package com.bravania;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.bravania.Api.Models.CategoryModel;
import com.bravania.Api.Models.Post;
import com.bravania.Api.Models.UserModel;

import java.util.ArrayList;
import java.util.List;

public class AppManager extends Application{

    private static AppManager instance;

    /**
     * Shared, mutable list that MainActivity uses directly as its tab source, so a change here
     * changes its categories.
     */
    public static List<CategoryModel.Category> CategoriesList = new ArrayList<>();

    /**
     * Null means no one is logged in; MainActivity sets it after a successful login.
     */
    public static UserModel UserData;

    /**
     * Process-wide slot for a single news item, kept while the process lives.
     */
    public static Post.Data.News SelectedPost;

    @Override
    public void onCreate() {
        super.onCreate();

        // Installing multidex first lets classes from secondary dex files load before the ads SDK
        // starts.
        MultiDex.install(this);

        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("ad_mob", initializationStatus.toString());
            }



        });
    }


    public static void ShowSnackBar(View view, String str) {
        // The OK action only dismisses the snackbar, and it closes by itself after the long
        // duration.
        final Snackbar snackBar = Snackbar.make(view, str, Snackbar.LENGTH_LONG);
        snackBar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public static AppManager getInstance() {
        // Locking on the class means concurrent first calls create only one instance, which is
        // then reused.
        synchronized (AppManager.class) {
            if (instance == null) {
                instance = new AppManager();
            }
            return instance;
        }
    }

    public boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so this returns false in that case.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


}
