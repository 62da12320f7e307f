package com.pritera.lock.screen.pincode.password.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text carries a moving highlight: a gradient, brighter in the middle, that a
 * Shimmer slides across the text.
 */
public class ShimmerTextView extends TextView {
    private final Matrix gradientMatrix = new Matrix();
    private LinearGradient gradient;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The text colour at half strength, full strength in the middle of the band. The band is
        // one view wide and starts just left of the text. The paint's own alpha still applies.
        int bright = getCurrentTextColor() | 0xFF000000;
        int dim = (bright & 0x00FFFFFF) | 0x80000000;
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{dim, bright, dim},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    /**
     * Moves the highlight: 0 puts it left of the text, 1 right of it.
     */
    void setShimmerProgress(float progress) {
        if (gradient == null) {
            return;
        }
        gradientMatrix.setTranslate(progress * 2 * getWidth(), 0);
        gradient.setLocalMatrix(gradientMatrix);
        invalidate();
    }
}
