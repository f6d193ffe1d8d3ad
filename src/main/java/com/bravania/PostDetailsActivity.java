/*
 * Shows the post held in AppManager.SelectedPost, and finishes at once if none is selected.
 * Otherwise it records a view, places a banner ad, fills the title, date, image and HTML
 * description, and starts a fetch of the post's comments. Tapping the views icon opens a bottom
 * sheet whose list reads the shared commentsList field; the fetch callback fills that list and
 * refreshes a sheet that has already been opened. The sheet's send button posts a comment. The
 * share button captures the post content view, stores it as a JPEG and hands it to other apps
 * through a content URI.
 */
package com.bravania;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravania.Adapters.CommentsAdapter;
import com.bravania.Api.APIClient;
import com.bravania.Api.Models.Post;
import com.bravania.Api.NetworkConnectionInterceptor;
import com.bravania.Utils.ScreenshotUtils;
import com.bravania.Utils.Utility;
import com.bravania.models.CommentsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailsActivity extends AppCompatActivity {
    RelativeLayout ad_unit_container,AddButton;
    public TextView txt_last_posted, post_title, txt_description;
    RelativeLayout ProfilePic;
    public SimpleDraweeView post_image;
    /**
     * Stays null until the first sheet is opened; LoadCommentsData uses that to decide whether
     * there is a list to refresh.
     */
    private CommentsAdapter mAdapter;
    /**
     * One list for the whole activity: the comment fetch appends to it and every sheet's adapter
     * reads it.
     */
    private List<CommentsModel.Comment> commentsList = new ArrayList<>();
    /**
     * These two point at the views of the most recently opened sheet, so a late fetch updates that
     * sheet only.
     */
    RecyclerView recyclerView;
    View no_results;
    View rootContent;

    /**
     * The most recent sheet; a successful sendComment dismisses it.
     */
    BottomSheetDialog dialog;
    View  ad_unit;
    public View root_view;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_details);


        // An empty builder sets no detections or penalties, so this replaces the process VM policy
        // with one that reports nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Must come before RecordView and LoadPostDetails, which read SelectedPost without a
        // check.
        if(AppManager.SelectedPost==null){
            finish();
            return;
        }

        // Looks up the platform action bar title by resource name; getIdentifier gives 0 when
        // there is none, findViewById then returns null, and the check skips the recolour.
        int actionBarTitle = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView actionBarTextView = findViewById(actionBarTitle);
        if(actionBarTextView != null){
            actionBarTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        ad_unit_container = findViewById(R.id.ad_unit_container);

        rootContent = findViewById(R.id.post_content);

        txt_last_posted = findViewById(R.id.txt_last_posted);
        post_image = findViewById(R.id.post_image);
        post_title = findViewById(R.id.txt_title);
        txt_description = findViewById(R.id.txt_description);

        // Runs after the views above are bound, because LoadAd and LoadPostDetails write into
        // them.
        RecordView();
        LoadAd();
        LoadPostDetails();

        findViewById(R.id.ic_views).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new sheet and a new adapter over the same commentsList. The
                // empty-or-list choice below is made from the list as it is when the sheet opens,
                // and made again by LoadCommentsData when the comments come later.
                final View dialogView = LayoutInflater.from(PostDetailsActivity.this).inflate(R.layout.comments_bottom_sheet, null);
                dialog = new BottomSheetDialog(PostDetailsActivity.this, R.style.BottomSheetDialog);
                dialog.setContentView(dialogView);
                dialog.setCancelable(true);
                dialog.show();


                EditText  edt_add_comment=dialogView.findViewById(R.id.edt_add_comment);
                mAdapter = new CommentsAdapter(commentsList, PostDetailsActivity.this);
                recyclerView = dialogView.findViewById(R.id.rv_messages);
                no_results = dialogView.findViewById(R.id.no_results);
                dialogView.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.send_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View sendView) {
                        // Text that is empty or only whitespace is rejected, but the untrimmed
                        // text is what gets sent.
                        if (edt_add_comment.getText().toString().trim().length() == 0) {
                            Utility.ShowErrorToast(getApplicationContext(), "Please add few comments");
                            return;
                        }
                        sendComment(edt_add_comment.getText().toString());

                    }
                });
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(PostDetailsActivity.this);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(mAdapter);
                // With no comments fetched yet the sheet shows the empty view; if comments arrive
                // while it is open, LoadCommentsData switches it to the list.
                if (commentsList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    no_results.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    no_results.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });


        findViewById(R.id.share_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks the storage permission; if it is missing the user gets a toast and
                // nothing is requested here.
                if (Utility.getInstance().checkStoragePermission(PostDetailsActivity.this)) {
                    takeScreenshot(ScreenshotUtils.ScreenshotType.FULL);
                } else {
                    Toast.makeText(PostDetailsActivity.this, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar's up arrow is handled; any other item returns false so normal menu
        // handling goes on.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    void LoadAd()
    {
        final AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        // The ad view is placed in the container before it loads, so the banner shows as soon as
        // it is filled.
        ad_unit_container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Set an AdListener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(int error) {
                // Failure is the only ad event that produces output: its error code is logged.
                Log.e("Load Error", String.valueOf(error));
            }

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdLoaded() {
            }
        });
    }
    void LoadPostDetails() {

        // One catch covers every step, so a throw skips the rest; a date that fails to format, for
        // example, leaves the title, image and description unset. The comment fetch starts first,
        // so it runs anyway.
        try {
            LoadCommentsData(AppManager.SelectedPost.getPid());
            String dateStr =Utility.getInstance(). formatDate(AppManager.SelectedPost.getNewsDate());
            txt_last_posted.setText("Posted On :" + dateStr);
            post_title.setText(AppManager.SelectedPost.getTitle());


            // The post's media path is appended to a fixed base address to form the image URI.
            Uri imageUri = Uri.parse("http://news.example/" + AppManager.SelectedPost.getMediaUrl());
            post_image.setImageURI(imageUri);



            // API 24 and later take the mode flag; older releases have only the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_description.setText(Html.fromHtml(AppManager.SelectedPost.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txt_description.setText(Html.fromHtml(AppManager.SelectedPost.getDescription()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private  void sendComment(String comment) {
        // Not cancellable, so it stays up while the request runs; each of the two callbacks
        // dismisses it.
        final KProgressHUD progressBar = Utility.DeterminateDialog(this, "Adding Comment." );
        progressBar.setCancellable(false);
        JsonObject data = new JsonObject();
        data.addProperty("postId", AppManager.SelectedPost.getPid());
        data.addProperty("Comments", comment);
        Call<Post> call = APIClient.getInstance(getApplicationContext()).AddComment(data);
        progressBar.show();
        call.enqueue(new Callback<Post>() {
            @Override
            public void onResponse(@NonNull Call<Post> call, @NonNull Response<Post> response) {
                progressBar.dismiss();
                // Only a successful status closes the sheet; the sent comment is not added to
                // commentsList here.
                if (response.isSuccessful()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Post> call, @NonNull Throwable t) {
                progressBar.dismiss();

                // No connectivity gets a fixed message; any other failure shows and logs the
                // throwable's own message.
                if (t instanceof NetworkConnectionInterceptor.NoConnectivityException) {
                    t.printStackTrace();
                    Utility.ShowErrorToast(getApplicationContext(), "Internet Not Available.");
                } else {
                    Utility.ShowErrorToast(getApplicationContext(), t.getMessage());
                    Log.e("Error", String.valueOf(t.getMessage()));

                }
            }
        });

    }



    private void RecordView() {
        JsonObject data = new JsonObject();
        data.addProperty("postId", AppManager.SelectedPost.getPid());
        // Both callbacks are empty, so the outcome of recording the view has no effect on the
        // screen.
        APIClient.getInstance(getApplicationContext()).recordView(data).enqueue(new Callback<Post>() {
            @Override
            public void onResponse(@NonNull Call<Post> call, @NonNull Response<Post> response) {
            }

            @Override
            public void onFailure(@NonNull Call<Post> call, @NonNull Throwable t) {
            }
        });

    }


    private void takeScreenshot(ScreenshotUtils.ScreenshotType screenshotType) {
        Bitmap b = null;
        // Any type other than FULL leaves b null, which leads to the failure toast.
        switch (screenshotType) {
            case FULL:
                b = ScreenshotUtils.getScreenShot(rootContent);
                break;

        }
        if (b != null) {
            File savedFile = ScreenshotUtils.getMainDirectoryName(this);//get the path to save screenshot
            // The name comes from the enum constant, so FULL gives "screenshotFULL.jpg".
            File file = ScreenshotUtils.store(b, "screenshot" + screenshotType + ".jpg", savedFile);
            shareScreenshot(file);//finally share screenshot
        } else {
            Toast.makeText(this, "Failed to capture screen shot", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(File file) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);//Convert file path into a content Uri the receiving app may read
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Lets the app picked from the chooser read the content URI without holding storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, AppManager.SelectedPost.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, AppManager.SelectedPost.getTitle());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Nigha News"));
    }


    /**
     * Results are appended to commentsList without clearing it. A sheet opened afterwards picks
     * them up; one already open is shown them.
     */
    private void LoadCommentsData(String id) {
        JsonObject data = new JsonObject();
        data.addProperty("postId", id);
        APIClient.getInstance(this).FetchComments(data).enqueue(new Callback<CommentsModel>() {
            @Override
            public void onResponse(@NonNull Call<CommentsModel> call, @NonNull Response<CommentsModel> response) {
                if (response.isSuccessful()) {
                    if(response.body()!=null)
                    {
                        // A successful response with a null body adds nothing and shows no error.
                        commentsList.addAll(response.body().getData());
                        // A null adapter means no sheet has been opened; the next one to open
                        // reads the filled list. If nothing came back, an open sheet keeps its
                        // empty view.
                        if (mAdapter != null && commentsList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            no_results.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An unsuccessful status shows the one-argument error toast.
                    Utility.ShowErrorToast(getApplicationContext());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentsModel> call, @NonNull Throwable t) {

                if (t instanceof NetworkConnectionInterceptor.NoConnectivityException) {
                    t.printStackTrace();
                    Utility.ShowErrorToast(getApplicationContext(), "Internet Not Available.");
                } else {
                    Utility.ShowErrorToast(getApplicationContext(), t.getMessage());
                    Log.e("Error", String.valueOf(t.getMessage()));
                }
            }
        });
    }
}
