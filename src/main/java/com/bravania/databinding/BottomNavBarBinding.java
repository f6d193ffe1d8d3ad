/*
 * Gives typed references to the views of the bottom navigation bar layout. The layout has four
 * numbered entries, each with an ImageView, a LinearLayout, a TextView and a plain View, plus one
 * further LinearLayout, panelAddress. inflate builds R.layout.bottom_nav_bar and passes the root
 * to bind. bind looks the seventeen children up grouped by kind rather than by entry, throws at
 * the first one absent, and otherwise passes them to the private constructor along with the root
 * cast to CardView.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class BottomNavBarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Fields are grouped by kind and numbered 1 to 4; fields sharing a number belong to the same
   * entry only as far as the layout's ids pair them, which is not checked here.
   */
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
  public final LinearLayout panelAddress;

  @NonNull
  public final TextView textViewBar1;

  @NonNull
  public final TextView textViewBar2;

  @NonNull
  public final TextView textViewBar3;

  @NonNull
  public final TextView textViewBar4;

  /**
   * The viewBar fields are typed as plain View, so any widget with these ids passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewBar1;

  @NonNull
  public final View viewBar2;

  @NonNull
  public final View viewBar3;

  @NonNull
  public final View viewBar4;

  /**
   * Private, so every instance comes out of bind with all seventeen child references found.
   */
  private BottomNavBarBinding(@NonNull CardView rootView, @NonNull ImageView imageViewBar1,
      @NonNull ImageView imageViewBar2, @NonNull ImageView imageViewBar3,
      @NonNull ImageView imageViewBar4, @NonNull LinearLayout linearLayoutBar1,
      @NonNull LinearLayout linearLayoutBar2, @NonNull LinearLayout linearLayoutBar3,
      @NonNull LinearLayout linearLayoutBar4, @NonNull LinearLayout panelAddress,
      @NonNull TextView textViewBar1, @NonNull TextView textViewBar2, @NonNull TextView textViewBar3,
      @NonNull TextView textViewBar4, @NonNull View viewBar1, @NonNull View viewBar2,
      @NonNull View viewBar3, @NonNull View viewBar4) {
    this.rootView = rootView;
    this.imageViewBar1 = imageViewBar1;
    this.imageViewBar2 = imageViewBar2;
    this.imageViewBar3 = imageViewBar3;
    this.imageViewBar4 = imageViewBar4;
    this.linearLayoutBar1 = linearLayoutBar1;
    this.linearLayoutBar2 = linearLayoutBar2;
    this.linearLayoutBar3 = linearLayoutBar3;
    this.linearLayoutBar4 = linearLayoutBar4;
    this.panelAddress = panelAddress;
    this.textViewBar1 = textViewBar1;
    this.textViewBar2 = textViewBar2;
    this.textViewBar3 = textViewBar3;
    this.textViewBar4 = textViewBar4;
    this.viewBar1 = viewBar1;
    this.viewBar2 = viewBar2;
    this.viewBar3 = viewBar3;
    this.viewBar4 = viewBar4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only lends layout parameters.
    // With attachToParent true the root is added by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is all images, then the four layouts, then panelAddress, then the texts,
      // then the plain views. With several ids missing, the earliest one in this order is the one
      // reported.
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

      // panelAddress is checked between the numbered layouts and the texts, so it is reported
      // before any missing text or plain view.
      id = R.id.panelAddress;
      LinearLayout panelAddress = rootView.findViewById(id);
      if (panelAddress == null) {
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

      // The CardView cast runs only after all seventeen lookups succeed, so a root of another type
      // with every child present fails here with a ClassCastException.
      return new BottomNavBarBinding((CardView) rootView, imageViewBar1, imageViewBar2,
          imageViewBar3, imageViewBar4, linearLayoutBar1, linearLayoutBar2, linearLayoutBar3,
          linearLayoutBar4, panelAddress, textViewBar1, textViewBar2, textViewBar3, textViewBar4,
          viewBar1, viewBar2, viewBar3, viewBar4);
    }
    // Reached only through a break. For example, if imageViewBar3 and textViewBar1 are both
    // absent, the image lookup fails first, so id holds R.id.imageViewBar3 and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
