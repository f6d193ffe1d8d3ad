/*
 * Registration screen: it collects name, mobile, email and password, checks them locally, and
 * posts them with the stored push token to the signup endpoint. The sign-up button runs validate()
 * first and calls doSignup() only when every field passes. doSignup() shows a blocking progress
 * HUD, sends the JSON body asynchronously and reacts to the server's own status code. A 200 status
 * shows a confirmation dialog that closes the screen, and any other outcome leaves the user on the
 * form with a toast.
 */
package com.bravania;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravania.Api.APIClient;
import com.bravania.Api.ApiResponse;
import com.bravania.Utils.SharePrefManager;
import com.bravania.Utils.Utility;
import com.bravania.databinding.ActivitySignUpBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySignUp extends AppCompatActivity {
    /**
     * View binding created in onCreate; doSignup() and validate() read every field and error
     * container through it, so neither may run before onCreate.
     */
    ActivitySignUpBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both parts are HTML fragments from Utility, so the label must go through Html.fromHtml
        // below for the colours to show.
        String beforeText=Utility.getColoredSpanned("By registering you agree to ","#444444");
        String afterText=Utility.getColoredSpanned("Terms & Conditions","#C80000");

        binding.termsLbl.setText(Html.fromHtml(
                beforeText+" "+ afterText+"\n"+afterText+" of the Nigha News"
        ));

        binding.icBack.setOnClickListener(v -> {
            finish();
        });



        // Nothing is sent unless validate() returns true; a failed check leaves its error text on
        // the matching input layout.
        binding.btnLogin.setOnClickListener(v -> {
            if (validate()){
                doSignup();
            }
        });
    }

    private void doSignup() {

        // The HUD cannot be cancelled, so the form stays blocked until one of the two callbacks
        // dismisses it.
        final KProgressHUD progressBar=Utility.DeterminateDialog(ActivitySignUp.this,"Creating Account");
        progressBar.setCancellable(false);

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("Name",binding.editTextName.getText().toString());
        jsonObject.addProperty("PhoneNumber",binding.editTextMobile.getText().toString());
        jsonObject.addProperty("EmailId",binding.editTextEmail.getText().toString());
        // The password is sent untrimmed, while validate() judges only its trimmed length.
        jsonObject.addProperty("Password",binding.editTextPassword.getText().toString());

        // The FCM token stored in preferences is sent under the GcmToken key so the server can
        // link the new account to this device.
        jsonObject.addProperty("GcmToken", SharePrefManager.getInstance(getApplicationContext()).getFcmToken());

        Call<ApiResponse.LoginResponse> call= APIClient.getInstance(getApplicationContext()).SignupRequest(jsonObject);
        // The HUD is shown before enqueue, and both callbacks dismiss it, so it never outlives the
        // request.
        progressBar.show();
        call.enqueue(new Callback<ApiResponse.LoginResponse>() {
            @Override
            public void onResponse(Call<ApiResponse.LoginResponse> call, Response<ApiResponse.LoginResponse> response) {
                progressBar.dismiss();
                // Retrofit leaves the body null for non-2xx replies or an empty body, so this case
                // gets a generic message instead of the server's.
                if (response.body()==null){
                    Utility.ShowErrorToast(getApplicationContext(),"Something went to wrong. Please try again");
                }else if (response.body().getStatusCode()==200){
                    // On status 200 the user must confirm the dialog, and OK finishes this
                    // activity so the user returns to the previous screen to log in.
                    new AlertDialog.Builder(ActivitySignUp.this)
                            .setTitle("Congratulation's")
                            .setMessage("Your account has been created successfully. Please Login")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .show();
                }else{
                    // Any other status code shows the message text the server returned.
                    Utility.ShowErrorToast(getApplicationContext(),response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse.LoginResponse> call, Throwable t) {
                // onFailure covers transport errors, such as no connection or a timeout, and also
                // a response that could not be converted.
                Log.e("Error",  t.getMessage()+" "+t.fillInStackTrace().toString());
                call.cancel();
                Utility.ShowErrorToast(getApplicationContext(),"Something went to wrong. Please try again");
                progressBar.dismiss();
            }
        });
    }

    /**
     * All five checks always run, so every bad field is marked at once, and fixing a field clears
     * its error on the next press. The mobile check needs only 10 or more characters, so a
     * 12-character entry passes. The name check counts raw characters, so "Al  " with two spaces
     * passes. The password is trimmed first, so " ab " counts as 2 and fails. The confirm field
     * must equal the password after both are trimmed.
     */
    private Boolean validate() {
        boolean valid = true;

        int length = binding.editTextMobile.getText().toString().length();
        if (length < 10) {
            binding.textInputMobile.setErrorEnabled(true);
            binding.textInputMobile.setError("Mobile Number should be 10 digits");
            valid = false;
        } else {
            binding.textInputMobile.setErrorEnabled(false);
        }

        if (binding.editTextEmail.getText().toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.editTextEmail.getText().toString()).matches()) {
            binding.textInputEmail.setErrorEnabled(true);
            binding.textInputEmail.setError("Enter valid email ID");
            valid = false;
        } else {
            binding.textInputEmail.setErrorEnabled(false);
        }

        if (binding.editTextName.getText().toString().length()<4){
            binding.textInputName.setErrorEnabled(true);
            binding.textInputName.setError("Name should be minimum 4 characters");
            valid = false;
        }else{
            binding.textInputName.setErrorEnabled(false);
        }

        if (binding.editTextPassword.getText().toString().trim().length() < 4) {
            binding.textInputPassword.setErrorEnabled(true);
            binding.textInputPassword.setError("Password should be 4 digits");
            valid = false;
        } else {
            binding.textInputPassword.setErrorEnabled(false);
        }

        if (!binding.editTextPassword.getText().toString().trim().equals(binding.editTextCnfPassword.getText().toString().trim()) ) {
            binding.textCnfInputPassword.setErrorEnabled(true);
            binding.textCnfInputPassword.setError("Password and Confirm Passwords are incorrect");
            valid = false;
        } else {
            binding.textCnfInputPassword.setErrorEnabled(false);
        }

        return valid;
    }

}
