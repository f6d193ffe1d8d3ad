/*
 * Inflates the change-password layout through view binding and installs its toolbar as the support
 * action bar, which is what getSupportActionBar returns afterwards.
 */
package com.bravania;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravania.databinding.ActivityChangePasswordBinding;

public class ChangePassword extends AppCompatActivity {

    ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs a theme without a window action bar, because AppCompat throws on
        // setSupportActionBar otherwise.
        setSupportActionBar(binding.toolbar);
    }
}
