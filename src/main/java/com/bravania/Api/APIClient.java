/*
 * Builds the one Retrofit service the app uses for every server call: login, signup, categories,
 * paged posts, comments and views. The first getInstance call fixes the base URL, both
 * interceptors and the callback executor, and later calls return that same object. Every request
 * passes the connectivity check first, then gets the saved token as its Authorization header.
 */
package com.bravania.Api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravania.Api.APIModels.Login;
import com.bravania.Api.Models.CategoryModel;
import com.bravania.Api.Models.LoginModel;
import com.bravania.Api.Models.NewsRequestModel;
import com.bravania.Api.Models.Post;
import com.bravania.Utils.ConstantValues;
import com.bravania.Utils.SharePrefManager;
import com.bravania.models.CommentsModel;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class APIClient {

    /** Java system property that points the app at another server than ConstantValues.API_END_POINT. */
    public static final String BASE_URL_PROPERTY = "bravania.api.url";

    /**
     * Created on first use and shared by every caller. Setting it back to null makes the next
     * getInstance rebuild the service from the current base URL property.
     */
    private static APIInterface apiInterface;

    /**
     * Paths are relative to the base URL. Most calls POST a JSON body, and several endpoints share
     * Post as their answer type.
     */
    public interface APIInterface {
        @POST("api/login")
        Call<Login> LoginRequest(@Body LoginModel loginModel);

        @POST("api/signup")
        Call<ApiResponse.LoginResponse> SignupRequest(@Body JsonObject data);

        @GET("api/categories")
        Call<CategoryModel> getCategories();

        @POST("api/posts")
        Call<Post> getPosts(@Body NewsRequestModel newsRequestModel);

        @POST("api/comments")
        Call<CommentsModel> FetchComments(@Body JsonObject data);

        @POST("api/comments/add")
        Call<Post> AddComment(@Body JsonObject data);

        @POST("api/views")
        Call<Post> recordView(@Body JsonObject data);
    }

    /**
     * synchronized so that two threads calling at the same moment cannot build two clients.
     */
    public static synchronized APIInterface getInstance(Context context) {
        if (apiInterface == null) {
            // The application context is kept instead of the caller's, so the long-lived client
            // never holds an activity. Interceptors run in the order they are added, so an offline
            // device fails before the token is read. The token is read inside the lambda on every
            // request, so a token saved at login applies to the next call without a rebuild.
            final Context appContext = context.getApplicationContext();
            // The saved access token tells the server who is calling (set at login, "-" before).
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetworkConnectionInterceptor(appContext))
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", SharePrefManager.getInstance(appContext).getAccessToken())
                            .build()))
                    .build();
            // The property is read only here, on first build. Retrofit rejects a base URL that
            // does not end in "/".
            apiInterface = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, ConstantValues.API_END_POINT))
                    .client(client)
                    // the screens touch their views in the callbacks: deliver them on the main thread
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(APIInterface.class);
        }
        return apiInterface;
    }
}
