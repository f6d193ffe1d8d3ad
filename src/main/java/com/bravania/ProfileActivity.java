/*
 * Shows the email, name and phone of AppManager.UserData in editable fields through view binding,
 * and closes when the back icon is tapped.
 */
package com.bravania;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravania.databinding.ActivityProfileBinding;

public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // UserData is read without a check, so it has to be set before this screen starts; the
        // fields are only filled here and edits are not saved.
        binding.editTextEmail.setText(AppManager.UserData.getEmail());
        binding.editTextName.setText(AppManager.UserData.getName());
        binding.editTextMobile.setText(AppManager.UserData.getPhone());
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
