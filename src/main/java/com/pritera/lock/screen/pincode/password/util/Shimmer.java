/*
 * Drives a ShimmerTextView with an endlessly repeating linear animator from 0 to 1, passing each
 * value to setShimmerProgress, and cancels it when the view is detached.
 */
package com.pritera.lock.screen.pincode.password.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Runs a ShimmerTextView's highlight across its text, from left to right, over and over, until
 * the view leaves its window.
 */
public class Shimmer {
    /**
     * One sweep lasts 1500 ms; with the linear interpolator, progress 0.5 comes at 750 ms.
     */
    private static final long DURATION = 1500;

    public void start(final ShimmerTextView view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation ->
                view.setShimmerProgress((float) animation.getAnimatedValue()));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Without this cancel, the infinitely repeating animator would keep updating the
                // detached view.
                animator.cancel();
            }
        });
        animator.start();
    }
}
