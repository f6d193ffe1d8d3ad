/*
 * Gives typed references to the views of the profile layout so callers need not look them up by
 * id. inflate builds R.layout.activity_profile and hands its root to bind, which finds the eight
 * child views by id, throws at the first one that is absent, and otherwise passes them all to the
 * private constructor. Since the constructor is private, every instance comes out of bind, so
 * every field is set once an object exists.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravania.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * Private so that objects are only built by bind after each view has been found; it only stores
   * the references it is given.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextName, @NonNull ImageView icBack,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.icBack = icBack;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: a non-null parent only lends its layout
    // parameters, and attaching is done by hand below. attachToParent true with a null parent
    // therefore throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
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

      // The cast runs only after all eight lookups succeed, so a root of the wrong type with every
      // child present gets a ClassCastException, not the missing-view error.
      return new ActivityProfileBinding((LinearLayout) rootView, btnLogin, editTextEmail,
          editTextMobile, editTextName, icBack, textInputEmail, textInputMobile, textInputName);
    }
    // Reached only through a break. For example, if the button and the three edit texts are found
    // but ic_back is not, id still holds R.id.ic_back and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
