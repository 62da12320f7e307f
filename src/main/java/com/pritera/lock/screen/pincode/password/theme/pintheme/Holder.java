/*
 * Holds the child views of one pin-theme grid cell for reuse by PinThemeAdapter.
 */
package com.pritera.lock.screen.pincode.password.theme.pintheme;

import android.widget.FrameLayout;
import android.widget.ImageView;

class Holder {
    ImageView selectedImage;
    FrameLayout rewardFrame;
    ImageView backgroundImage;
    FrameLayout frame;
}
