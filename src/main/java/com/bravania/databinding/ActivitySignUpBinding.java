/*
 * Gives typed references to the views of the sign-up layout. inflate builds
 * R.layout.activity_sign_up and passes its root to bind, which looks up thirteen child views by id
 * in a fixed order and throws at the first one absent. If all are found, it hands them to the
 * private constructor. As a result, an instance exists only when every view is present, and each
 * public field then refers to a view inside the tree returned by getRoot.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravania.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText editTextCnfPassword;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView termsLbl;

  @NonNull
  public final TextInputLayout textCnfInputPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Private, so instances come only from bind; the arguments are stored in the same order in which
   * bind looks them up, apart from the root.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText editTextCnfPassword,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextPassword,
      @NonNull ImageView icBack, @NonNull TextView termsLbl,
      @NonNull TextInputLayout textCnfInputPassword, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputMobile, @NonNull TextInputLayout textInputName,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editTextCnfPassword = editTextCnfPassword;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.icBack = icBack;
    this.termsLbl = termsLbl;
    this.textCnfInputPassword = textCnfInputPassword;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added by hand,
    // so parent must then be non-null or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step first stores the id in id, so a break leaves id naming exactly the view whose
      // lookup returned null.
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editTextCnfPassword;
      TextInputEditText editTextCnfPassword = rootView.findViewById(id);
      if (editTextCnfPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      TextInputEditText editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      // terms_lbl is looked up as a plain TextView; if the layout gave that id to a view of
      // another type, the assignment would fail with a ClassCastException, not with the
      // missing-view error.
      id = R.id.terms_lbl;
      TextView termsLbl = rootView.findViewById(id);
      if (termsLbl == null) {
        break missingId;
      }

      id = R.id.textCnfInputPassword;
      TextInputLayout textCnfInputPassword = rootView.findViewById(id);
      if (textCnfInputPassword == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = rootView.findViewById(id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = rootView.findViewById(id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = rootView.findViewById(id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all thirteen lookups succeed; a root of another
      // type with every child present fails here with a ClassCastException.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnLogin, editTextCnfPassword,
          editTextEmail, editTextMobile, editTextName, editTextPassword, icBack, termsLbl,
          textCnfInputPassword, textInputEmail, textInputMobile, textInputName, textInputPassword);
    }
    // Only reached after a break. For example, if both editTextPassword and textInputName are
    // missing, the lookup order stops at editTextPassword first, so only that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
