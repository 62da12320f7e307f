package com.pritera.lock.screen.pincode.password.util;

import android.graphics.Rect;

/**
 * Base of the crop window's handles: a handle moves the edges of the crop window when dragged to
 * (x, y), keeping them within the image rect.
 */
public abstract class HandleHelper {
    /**
     * The edges this handle moves on each axis, or null when it moves the whole window.
     */
    protected final Edge horizontalEdge;
    protected final Edge verticalEdge;

    HandleHelper(Edge horizontalEdge, Edge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    public abstract void updateCropWindow(float x, float y, Rect imageRect, float snapMargin);

    public abstract void updateCropWindow(float x, float y, float targetAspectRatio,
                                          Rect imageRect, float snapMargin);
}
