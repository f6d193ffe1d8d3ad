/*
 * Binds the main screen layout: a RelativeLayout root holding an app bar, toolbar, tabs, a view
 * pager and a bottom bar of four numbered slots. inflate creates the tree, and bind looks up all
 * twenty-one required children by id in a fixed order, handing them to the private constructor. If
 * any lookup finds nothing, bind stops at that view and throws a NullPointerException carrying its
 * resource name, so every id must stay in the layout.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravania.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are non-null once bind succeeds; each of slots 1 to 4 has a LinearLayout,
   * ImageView, TextView and a plain View sharing the same number.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView imageViewBar1;

  @NonNull
  public final ImageView imageViewBar2;

  @NonNull
  public final ImageView imageViewBar3;

  @NonNull
  public final ImageView imageViewBar4;

  @NonNull
  public final LinearLayout linearLayoutBar1;

  @NonNull
  public final LinearLayout linearLayoutBar2;

  @NonNull
  public final LinearLayout linearLayoutBar3;

  @NonNull
  public final LinearLayout linearLayoutBar4;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textViewBar1;

  @NonNull
  public final TextView textViewBar2;

  @NonNull
  public final TextView textViewBar3;

  @NonNull
  public final TextView textViewBar4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The viewBar fields are typed as plain View, so any view class in the layout fits them without
   * a cast failure.
   */
  @NonNull
  public final View viewBar1;

  @NonNull
  public final View viewBar2;

  @NonNull
  public final View viewBar3;

  @NonNull
  public final View viewBar4;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances only come from bind; it stores the references without checks.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomBar, @NonNull ImageView imageViewBar1,
      @NonNull ImageView imageViewBar2, @NonNull ImageView imageViewBar3,
      @NonNull ImageView imageViewBar4, @NonNull LinearLayout linearLayoutBar1,
      @NonNull LinearLayout linearLayoutBar2, @NonNull LinearLayout linearLayoutBar3,
      @NonNull LinearLayout linearLayoutBar4, @NonNull TabLayout tabs,
      @NonNull TextView textViewBar1, @NonNull TextView textViewBar2, @NonNull TextView textViewBar3,
      @NonNull TextView textViewBar4, @NonNull Toolbar toolbar, @NonNull View viewBar1,
      @NonNull View viewBar2, @NonNull View viewBar3, @NonNull View viewBar4,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.imageViewBar1 = imageViewBar1;
    this.imageViewBar2 = imageViewBar2;
    this.imageViewBar3 = imageViewBar3;
    this.imageViewBar4 = imageViewBar4;
    this.linearLayoutBar1 = linearLayoutBar1;
    this.linearLayoutBar2 = linearLayoutBar2;
    this.linearLayoutBar3 = linearLayoutBar3;
    this.linearLayoutBar4 = linearLayoutBar4;
    this.tabs = tabs;
    this.textViewBar1 = textViewBar1;
    this.textViewBar2 = textViewBar2;
    this.textViewBar3 = textViewBar3;
    this.textViewBar4 = textViewBar4;
    this.toolbar = toolbar;
    this.viewBar1 = viewBar1;
    this.viewBar2 = viewBar2;
    this.viewBar3 = viewBar3;
    this.viewBar4 = viewBar4;
    this.viewpager = viewpager;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical field order and id is updated before each, so on a break it
    // names the first missing view: a layout lacking tabs reports tabs even if later ids are also
    // gone.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The layout id is bottom_bar in snake_case, while the field is bottomBar.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // The image views of the four slots are checked before their LinearLayouts, so the first
      // absent image is reported before any absent container.
      id = R.id.imageViewBar1;
      ImageView imageViewBar1 = rootView.findViewById(id);
      if (imageViewBar1 == null) {
        break missingId;
      }

      id = R.id.imageViewBar2;
      ImageView imageViewBar2 = rootView.findViewById(id);
      if (imageViewBar2 == null) {
        break missingId;
      }

      id = R.id.imageViewBar3;
      ImageView imageViewBar3 = rootView.findViewById(id);
      if (imageViewBar3 == null) {
        break missingId;
      }

      id = R.id.imageViewBar4;
      ImageView imageViewBar4 = rootView.findViewById(id);
      if (imageViewBar4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar1;
      LinearLayout linearLayoutBar1 = rootView.findViewById(id);
      if (linearLayoutBar1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar2;
      LinearLayout linearLayoutBar2 = rootView.findViewById(id);
      if (linearLayoutBar2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar3;
      LinearLayout linearLayoutBar3 = rootView.findViewById(id);
      if (linearLayoutBar3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar4;
      LinearLayout linearLayoutBar4 = rootView.findViewById(id);
      if (linearLayoutBar4 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views can sit at any depth under the
      // root.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textViewBar1;
      TextView textViewBar1 = rootView.findViewById(id);
      if (textViewBar1 == null) {
        break missingId;
      }

      id = R.id.textViewBar2;
      TextView textViewBar2 = rootView.findViewById(id);
      if (textViewBar2 == null) {
        break missingId;
      }

      id = R.id.textViewBar3;
      TextView textViewBar3 = rootView.findViewById(id);
      if (textViewBar3 == null) {
        break missingId;
      }

      id = R.id.textViewBar4;
      TextView textViewBar4 = rootView.findViewById(id);
      if (textViewBar4 == null) {
        break missingId;
      }

      // toolbar comes after textViewBar4, so a missing toolbar is only reported when all four bar
      // text views exist.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar1;
      View viewBar1 = rootView.findViewById(id);
      if (viewBar1 == null) {
        break missingId;
      }

      id = R.id.viewBar2;
      View viewBar2 = rootView.findViewById(id);
      if (viewBar2 == null) {
        break missingId;
      }

      id = R.id.viewBar3;
      View viewBar3 = rootView.findViewById(id);
      if (viewBar3 == null) {
        break missingId;
      }

      id = R.id.viewBar4;
      View viewBar4 = rootView.findViewById(id);
      if (viewBar4 == null) {
        break missingId;
      }

      // viewpager is the last lookup, so reaching the constructor means all twenty-one views were
      // found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, appbar, bottomBar, imageViewBar1,
          imageViewBar2, imageViewBar3, imageViewBar4, linearLayoutBar1, linearLayoutBar2,
          linearLayoutBar3, linearLayoutBar4, tabs, textViewBar1, textViewBar2, textViewBar3,
          textViewBar4, toolbar, viewBar1, viewBar2, viewBar3, viewBar4, viewpager);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
