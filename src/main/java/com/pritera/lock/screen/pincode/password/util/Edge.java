package com.pritera.lock.screen.pincode.password.util;

import android.graphics.Rect;

/**
 * The four edges of the crop window. Each holds its own coordinate in view pixels: x for LEFT and
 * RIGHT, y for TOP and BOTTOM.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Moves the edge by distance; positive is right or down.
     */
    public void offset(float distance) {
        coordinate += distance;
    }

    /**
     * True when the edge lies past the image's matching side or within margin inside it.
     */
    public boolean isOutsideMargin(Rect rect, float margin) {
        switch (this) {
            case LEFT:
                return coordinate - rect.left < margin;
            case TOP:
                return coordinate - rect.top < margin;
            case RIGHT:
                return rect.right - coordinate < margin;
            default:
                return rect.bottom - coordinate < margin;
        }
    }

    /**
     * Puts the edge on the image's matching side and returns how far it moved, new minus old;
     * e.g. LEFT at 90 snapping to a left side of 100 returns 10.
     */
    public float snapToRect(Rect rect) {
        float old = coordinate;
        switch (this) {
            case LEFT:
                coordinate = rect.left;
                break;
            case TOP:
                coordinate = rect.top;
                break;
            case RIGHT:
                coordinate = rect.right;
                break;
            default:
                coordinate = rect.bottom;
                break;
        }
        return coordinate - old;
    }
}
