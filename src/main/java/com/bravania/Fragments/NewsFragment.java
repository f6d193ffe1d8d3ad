/*
 * Shows a paged, scrollable list of news posts for one category, with banner ads mixed in among
 * them. onCreateView sets up the list and requests the first page. Each successful response takes
 * that page's posts, inserts AdViews every ITEMS_PER_AD places, appends the result to the list the
 * adapter reads, and then loads those ads one after another. Scrolling to the last item requests
 * the next page while the server reports more pages. The fragment's resume, pause and destroy
 * callbacks are passed on to every AdView held, and tapping a post opens the detail screen.
 */
package com.bravania.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bravania.Api.APIClient;
import com.bravania.Api.Models.NewsRequestModel;
import com.bravania.Api.Models.Post;
import com.bravania.Api.NetworkConnectionInterceptor;
import com.bravania.AppManager;
import com.bravania.PostDetailsActivity;
import com.bravania.R;
import com.bravania.Utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {
    /**
     * The list the adapter draws from; the adapter's positions index straight into _posts_full.
     */
    RecyclerView mPostsView;
    ProgressBar progressBar;
    /**
     * _posts holds only the page currently being handled, news items plus its inserted AdViews.
     * _posts_full holds every page appended so far and is what the adapter and the ad lifecycle
     * callbacks use.
     */
    List<Object> _posts,_posts_full;
    /**
     * _page is the page number sent with the next request; it starts at 1 and is then replaced by
     * the server's next page number. has_more_pages stays false until a response says otherwise,
     * so scrolling cannot load a page before the first response arrives.
     */
    int _page_size=10, _page=1;    boolean isLoading=false, has_more_pages=false;
    PostAdapter adapter;
    /**
     * Spacing of banner ads within each page. It is also the step loadBannerAd uses to reach the
     * next ad, so the two must agree.
     */
    public static final int ITEMS_PER_AD = 5;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_news,viewGroup,false);

        // Expects arguments holding a "type" string; getArguments() is null if none were set. The
        // value is captured here and sent as the category with every page request.
        final String category_id= getArguments().getString("type");
        progressBar=view.findViewById(R.id.progressBar);

        mPostsView= view.findViewById(R.id.postsView);
        mPostsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPostsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(!isLoading)
                {
                    if(linearLayoutManager!=null)
                    {
                            // Fires only when the last completely visible row is the final item of
                            // _posts_full, that is, when the list has been scrolled to the very
                            // end.
                            if(linearLayoutManager.findLastCompletelyVisibleItemPosition()==_posts_full.size()-1)
                            {
                                if(has_more_pages)
                                {
                                    LoadData(category_id);
                                }
                                // This is set even when no further page exists. In that case
                                // nothing clears it again, so later scrolls skip the check and no
                                // more requests are made.
                                isLoading=true;
                            }
                    }
                }
            }
        });

        adapter = new PostAdapter();

        // The lists are created after the adapter but before any request is sent. getItemCount
        // reads _posts_full, so it must exist before the RecyclerView first asks for items.
        _posts= new ArrayList<>();
        _posts_full= new ArrayList<>();

        mPostsView.setAdapter(adapter);
        LoadData(category_id);

        // Post rows, which use SimpleDraweeView, are only bound once the asynchronous response has
        // added items, so initialising Fresco after the request is started still comes before any
        // image is set.
        Fresco.initialize(getActivity());

        return view;
    }

    /**
     * Sends one page request for the category and handles the reply on the callback. isLoading
     * stays true until a response or failure arrives, which blocks the scroll listener from
     * sending a second request at the same time.
     */
    private void LoadData(String category_id)
    {
        isLoading=true;
        progressBar.setVisibility(View.VISIBLE);


        NewsRequestModel newsRequestModel = new NewsRequestModel();
        newsRequestModel.CategoryId = category_id;
        newsRequestModel.PageSize = _page_size;
        newsRequestModel.PageNumber=_page;

        // Clearing here means loadBannerAd only sees this page's items. Earlier pages stay in
        // _posts_full, which the ad lifecycle loops walk.
        _posts.clear();


        APIClient.getInstance(getActivity())
                .getPosts(newsRequestModel)
                .enqueue(new Callback<Post>() {
                    @Override
                    public void onResponse(Call<Post> call, Response<Post> response) {
                        // Stops if the fragment has been detached by the time the reply arrives;
                        // the code below needs getActivity() and the views.
                        if(!isAdded()) return;
                        isLoading=false;
                        progressBar.setVisibility(View.GONE);
                        if(response.isSuccessful())
                        {
                            if(response.body()!=null)
                            {
                                //The Code for adding banner ads
                                _posts.addAll(response.body().getData().getList());
                                // Called after this page's news items are in _posts and before
                                // they are copied to _posts_full. As a result, the ad positions
                                // are counted within this page only, and the AdViews are appended
                                // together with the page's posts.
                                addBannerAds();
                                _posts_full.addAll(_posts);
                                // Ad loading starts from index 0 of _posts, which at this point
                                // still holds exactly this page.
                                loadBannerAds();
                                adapter.notifyDataSetChanged();
                                //The Ads Code ends Here

                                _page = response.body().getData().getNextPageNumber();
                                // Together with the next page number above, this decides whether
                                // the scroll listener sends another request.
                                has_more_pages = response.body().getData().getHasNextPage();

                            }

                            Log.e("", _posts.toArray().toString());
                            Log.e("size", String.valueOf(_posts.size()));
                        }
                        else
                        {
                            // A 400 response shows nothing; any other unsuccessful code shows the
                            // generic error toast.
                            if(response.code()==400)
                            {

                            }
                            else
                            {
                                Utility.ShowErrorToast(getActivity());
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<Post> call, Throwable t) {
                        if(!isAdded()) return;
                        isLoading=false;
                        progressBar.setVisibility(View.GONE);
                        // A missing connection gets its own message; any other failure shows the
                        // exception's message.
                        if(t instanceof NetworkConnectionInterceptor.NoConnectivityException)
                        {
                            t.printStackTrace();
                            Utility.ShowErrorToast(getActivity(), "Internet Not Available.");
                        }
                        else
                        {
                            Utility.ShowErrorToast(getActivity(), t.getMessage());
                            Log.e("Error",String.valueOf(t.getMessage()));
                        }

                    }
                });

    }



    @Override
    public void onResume() {
        // Ad lifecycle calls reach the AdViews of every page loaded, in _posts_full.
        for(Object o:_posts_full)
        {
            if(o instanceof AdView){
                AdView adView = (AdView) o;
                adView.resume();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the AdViews of all loaded pages, not just the last one, because _posts_full is
        // what holds them all.
        for (Object item :
                _posts_full) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys every AdView held before the fragment itself is destroyed.
        for (Object item:_posts_full
             ) {
            if(item instanceof AdView)
            {
                AdView adView = (AdView) item;
                adView.destroy();
            }
        }
        super.onDestroy();
    }


    /**
     * Inserts an AdView at index 0 and at every ITEMS_PER_AD after it, while the loop bound grows
     * with each insert. With 10 posts: an ad is inserted at 0 (size 11), at 5 (size 12) and at 10
     * (size 13); then 15 > 13 ends the loop. That gives ad, 4 posts, ad, 4 posts, ad, 2 posts. An
     * empty page still receives one ad at index 0.
     */
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= _posts.size(); i += ITEMS_PER_AD) {
            // Each AdView is created with the activity context and stays in the list, so the same
            // instance is reused whenever its row is bound again.
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
            _posts.add(i, adView);
        }
    }

    /**
     * Sets up and loads the banner ads.
     */
    private void loadBannerAds() {
        // Load the first banner ad in the items list (subsequent ads will be loaded automatically
        // in sequence.
        loadBannerAd(0);
    }

    /**
     * Loads the banner ads in the items list.
     */
    private void loadBannerAd(final int index) {

        // If all banners have been loaded, exit recursive method
        if (index >= _posts.size()) {
            return;
        }

        // Every ITEMS_PER_AD-th element in the list must be an AdView
        Object item = _posts.get(index);
        // Positions reached here are 0, 5, 10 and so on, which are exactly where addBannerAds
        // inserted ads.
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }




    /**
     * Renders _posts_full. The row type is taken from each element's class: news objects become
     * post rows and AdView objects become ad rows.
     */
    public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {


        private static final int POST_VIEW_TYPE = 0;

        private static final int BANNER_AD_VIEW_TYPE = 1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Any view type other than POST_VIEW_TYPE gets an empty ad container, which is
                // filled at bind time.
                if(viewType==POST_VIEW_TYPE)
                {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_posts_row,parent,false);
                    return new PostViewHolder(view);
                }
                else
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container,parent,false);
                    return new AdViewHolder(view);
                }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            int viewType = getItemViewType(position);
            switch (viewType)
            {
                case POST_VIEW_TYPE:
                    PostViewHolder viewHolder=(PostViewHolder)holder;
                            final Post.Data.News news = (Post.Data.News)_posts_full.get(position);

                            // Any exception while binding is caught and printed, so a bad item
                            // leaves its row only partly filled instead of crashing the list.
                            try {
                                String calculated_date = calcDiff(news.getNewsDate());

                                viewHolder.post_title.setText(news.getTitle());

                                // The media URL from the post is appended to a fixed host to form
                                // the image address.
                                Uri uri = Uri.parse("http://newsapp.example/" + news.getMediaUrl());
                                viewHolder.post_image.setImageURI(uri);

                                viewHolder.root_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The intent carries no extras; the tapped post is left in
                                        // AppManager.SelectedPost instead.
                                        AppManager.SelectedPost= news;

                                        Intent detailIntent = new Intent(getActivity(), PostDetailsActivity.class);
                                        getActivity().startActivity(detailIntent);
                                    }
                                });

                                viewHolder.txt_last_posted.setText(calculated_date);
                                viewHolder.txt_likes_count.setText(news.getLikes());
                                viewHolder.txt_comments_count.setText(news.getComments());
                                viewHolder.txt_views_count.setText(news.getViews());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    break;

                case BANNER_AD_VIEW_TYPE:
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    AdView adView = (AdView) _posts_full.get(position);
                    ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                    // The AdViewHolder recycled by the RecyclerView may be a different
                    // instance than the one used previously for this position. Clear the
                    // AdViewHolder of any subviews in case it has a different
                    // AdView associated with it, and make sure the AdView for this position doesn't
                    // already have a parent of a different recycled AdViewHolder.
                    if (adCardView.getChildCount() > 0) {
                        adCardView.removeAllViews();
                    }
                    // A View can have only one parent, so the AdView is detached from any earlier
                    // container before it is added here.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }

                    // Add the banner ad to the ad view.
                    adCardView.addView(adView);

            }

        }

        @Override
        public int getItemViewType(int position) {
            // The cast succeeds only for news objects. An AdView makes it throw, the exception is
            // swallowed, and the row becomes a banner.
            try {
                final Post.Data.News news = (Post.Data.News)_posts_full.get(position);


                    return POST_VIEW_TYPE;

            }
            catch (Exception e)
            {

            }
            return BANNER_AD_VIEW_TYPE;
        }

        @Override
        public int getItemCount() {
            return _posts_full.size();
        }

        /**
         * Looks up the row's child views once, so binding only sets their values.
         */
        public class PostViewHolder extends RecyclerView.ViewHolder
        {
            public SimpleDraweeView post_image;
            public View root_view;
            public TextView post_title, txt_last_posted, txt_likes_count, txt_comments_count, txt_views_count;


            public PostViewHolder(@NonNull View itemView) {
                super(itemView);
                post_image = itemView.findViewById(R.id.post_image);
                post_title = itemView.findViewById(R.id.txt_title);
                root_view = itemView.findViewById(R.id.root_view);

                txt_last_posted = itemView.findViewById(R.id.txt_last_posted);
                txt_likes_count = itemView.findViewById(R.id.txt_likes_count);
                txt_comments_count = itemView.findViewById(R.id.txt_comments_count);
                txt_views_count = itemView.findViewById(R.id.txt_views_count);
            }
        }

        /**
         * Its item view is the container that onBindViewHolder fills with the AdView for that
         * position.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {

            AdViewHolder(View view) {
                super(view);
            }
        }


        /**
         * Turns a post timestamp into a short age label. Seconds and minutes are taken modulo 60,
         * and the branches pick the largest unit that is not zero. For example, 90 minutes gives
         * seconds 0, minutes 30 and hours 1, so neither of the first two branches matches and the
         * result is "1h ago". 45 seconds gives "45s ago", and 400 days gives 400 / 364 = 1, which
         * is "1 y ago".
         */
        private String calcDiff(String news_date)
        {
            String diff_str="";
            long diff_seconds,diff_minutes,diff_hours;
            int diff_days=0;
            try
            {
                Date start_date=new Date();
                Calendar calendar = Calendar.getInstance();
                try
                {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Replacing 'T' with a space lets ISO-style values match the pattern.
                    // DateFormat.parse reads from the start of the string, so trailing seconds are
                    // ignored. On a parse failure start_date stays the current time and the label
                    // comes out near "0s ago".
                    start_date =simpleDateFormat.parse(news_date.replace("T"," "));
                }
                catch (ParseException e)
                {

                }

                // Compares against the current time; Calendar.getInstance() is created just before
                // parsing, so the difference reflects the moment of the call.
                long diff = calendar.getTimeInMillis() - start_date.getTime();
                diff_seconds = ((diff / DateUtils.SECOND_IN_MILLIS) % 60);
                diff_minutes= ((diff / DateUtils.MINUTE_IN_MILLIS) % 60);
                diff_hours = (diff / DateUtils.HOUR_IN_MILLIS);
                diff_days= (int)(diff / DateUtils.DAY_IN_MILLIS);

                if(diff_days==0)
                {
                    if(diff_seconds>=0 && diff_minutes==0 && diff_hours==0)
                    {
                        diff_str = ""+diff_seconds+"s";
                    }
                    else if(diff_minutes>0 && diff_hours==0)
                    {
                        diff_str = ""+diff_minutes+"m";
                    }
                    else {
                        diff_str = ""+diff_hours+"h";
                    }
                }
                else if(diff_days>0 && diff_days<31)
                {
                    diff_str = ""+diff_days+"d";
                }
                else if(diff_days>=31 && diff_days<364)
                {
                    // Whole months use the same "m" suffix as minutes. For example, 45 days gives
                    // 45/30 = 1, shown as "1m ago".
                    diff_str= diff_days / 30 + "m";
                }
                else
                {
                    diff_str= diff_days / 364 + " y";
                }

                diff_str=diff_str+" ago";
            }
            catch (Exception e)
            {
                // Reached for exceptions other than ParseException, such as a null news_date
                // failing at replace; the label then becomes "just now" with no "ago" appended.
                e.printStackTrace();
                diff_str="just now";
            }

            return diff_str;
        }
    }
}
