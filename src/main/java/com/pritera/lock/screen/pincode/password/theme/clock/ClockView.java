/*
 * Common base for the clock layouts: a FrameLayout whose subclasses inflate their own content and
 * implement updateTime, so callers can refresh any clock through this type.
 */
package com.pritera.lock.screen.pincode.password.theme.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClockView extends FrameLayout {
    public ClockView(@NonNull Context context) {
        super(context);
    }

    public ClockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public abstract void updateTime();
}
