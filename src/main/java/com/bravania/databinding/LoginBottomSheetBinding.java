/*
 * Binds the login_bottom_sheet layout, a LinearLayout holding eleven child views: one
 * AppCompatButton, two TextInputEditTexts, two TextInputLayouts, two ImageViews and four
 * TextViews. bind finds each by id in a fixed order and constructs the binding only when all
 * eleven are present, so every public field is non-null. The inflate overloads create the view
 * tree and route it through bind; the private constructor only stores what bind verified.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravania.R;

public final class LoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText etInputEmail;

  @NonNull
  public final TextInputEditText etInputPassword;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView lnkForgotPassword;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Despite its prefix this field is typed TextInputLayout, not TextView, and must match the view
   * type in the layout.
   */
  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextView tvLinkSignup;

  /**
   * Like tvEmail, this is a TextInputLayout, so code treating it as a TextView will not compile.
   */
  @NonNull
  public final TextInputLayout tvPassword;

  @NonNull
  public final ImageView useLogo;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private LoginBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText etInputEmail,
      @NonNull TextInputEditText etInputPassword, @NonNull ImageView icClose,
      @NonNull TextView lnkForgotPassword, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextInputLayout tvEmail, @NonNull TextView tvLinkSignup,
      @NonNull TextInputLayout tvPassword, @NonNull ImageView useLogo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etInputEmail = etInputEmail;
    this.etInputPassword = etInputPassword;
    this.icClose = icClose;
    this.lnkForgotPassword = lnkForgotPassword;
    this.title1 = title1;
    this.title2 = title2;
    this.tvEmail = tvEmail;
    this.tvLinkSignup = tvLinkSignup;
    this.tvPassword = tvPassword;
    this.useLogo = useLogo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Adding to parent is done explicitly, so
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs btn_login through useLogo, matching the constructor parameters. If several
    // views are missing, only the earliest one in this order is reported, e.g. a layout lacking
    // both ic_close and title2 reports ic_close.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_input_email;
      TextInputEditText etInputEmail = rootView.findViewById(id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      TextInputEditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.lnk_forgot_password;
      TextView lnkForgotPassword = rootView.findViewById(id);
      if (lnkForgotPassword == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // If this id names a view of another type, the assignment throws ClassCastException instead
      // of yielding null, so the missing-view message does not cover type mismatches.
      id = R.id.tv_email;
      TextInputLayout tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_link_signup;
      TextView tvLinkSignup = rootView.findViewById(id);
      if (tvLinkSignup == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextInputLayout tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.useLogo;
      ImageView useLogo = rootView.findViewById(id);
      if (useLogo == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found, so a missing child is reported
      // before any wrong root type.
      return new LoginBottomSheetBinding((LinearLayout) rootView, btnLogin, etInputEmail,
          etInputPassword, icClose, lnkForgotPassword, title1, title2, tvEmail, tvLinkSignup,
          tvPassword, useLogo);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // makes the message show the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
