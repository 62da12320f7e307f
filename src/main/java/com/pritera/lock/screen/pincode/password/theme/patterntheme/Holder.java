/*
 * Caches the child views of one pattern-theme grid cell, so a recycled cell skips repeated
 * findViewById lookups.
 */
package com.pritera.lock.screen.pincode.password.theme.patterntheme;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

class Holder {

    ImageView selectedImage;
    CardView cardView;
    FrameLayout frame;
    ImageView backgroundImage;
    FrameLayout rewardFrame;
    RelativeLayout selectedLayout;
}
