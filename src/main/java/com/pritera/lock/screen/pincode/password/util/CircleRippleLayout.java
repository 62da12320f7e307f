package com.pritera.lock.screen.pincode.password.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A clickable frame that shows a round ripple over its content when touched, as the keypad's
 * delete key.
 */
public class CircleRippleLayout extends FrameLayout {

    public CircleRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The oval mask keeps the ripple inside the circle that fits the frame.
        setForeground(new RippleDrawable(ColorStateList.valueOf(0x66FFFFFF), null,
                new ShapeDrawable(new OvalShape())));
    }
}
