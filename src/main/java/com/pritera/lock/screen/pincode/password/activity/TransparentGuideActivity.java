// Translucent guide shown over the system settings screen that PermissionActivity opens.
package com.pritera.lock.screen.pincode.password.activity;

import android.os.Bundle;

import com.pritera.lock.screen.pincode.password.databinding.ActivityTransparentGuideBinding;

/**
 * Runs with Theme.Transparent from the manifest, so the settings screen below stays visible; it
 * does not call Common.setThemeForActivity, whose opaque themes would cover it. A tap anywhere
 * closes the guide.
 */
public class TransparentGuideActivity extends FullScreenActivity {
    ActivityTransparentGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransparentGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.parent.setOnClickListener(v -> finish());
    }
}
