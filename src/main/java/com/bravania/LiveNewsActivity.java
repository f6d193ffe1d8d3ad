/*
 * Shows the live news layout through view binding and nothing more. The bottom bar's second item
 * opens it.
 */
package com.bravania;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravania.databinding.ActivityLiveNewsBinding;

public class LiveNewsActivity extends AppCompatActivity {

    ActivityLiveNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
