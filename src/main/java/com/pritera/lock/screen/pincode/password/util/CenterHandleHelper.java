/*
 * Moves a crop window when its middle is dragged: all four shared static Edge coordinates shift by
 * the same amount, so the window's centre lands on the touch point and its size stays the same.
 * The window is then pushed back toward the image when one side crosses the snap margin. The
 * aspect-ratio overload ignores the ratio, since moving never changes the window's shape.
 */
package com.pritera.lock.screen.pincode.password.util;

import android.graphics.Rect;

public class CenterHandleHelper extends HandleHelper {
  public CenterHandleHelper() {
    super(null, null);
  }


  @Override
  public void updateCropWindow(
      float x, float y,
      Rect imageRect,
      float snapMargin)  {

    float left = Edge.LEFT.getCoordinate();
    float top = Edge.TOP.getCoordinate();
    float right = Edge.RIGHT.getCoordinate();
    float bottom = Edge.BOTTOM.getCoordinate();

    final float currentX = (left + right) / 2;
    final float currentY = (top + bottom) / 2;

    // Example: with left 100 and right 300 the centre is 200. A touch at x 250 gives an offset of
    // 50, so the edges become 150 and 350.
    final float offsetX = x - currentX;
    final float offsetY = y - currentY;

    Edge.LEFT.offset(offsetX);
    Edge.TOP.offset(offsetY);
    Edge.RIGHT.offset(offsetX);
    Edge.BOTTOM.offset(offsetY);

    // Only one side per axis is corrected, because of the else-if. The opposite edge is offset by
    // whatever snapToRect returns, so it follows the snapped side.
    if (Edge.LEFT.isOutsideMargin(imageRect, snapMargin)) {
      Edge.RIGHT.offset(Edge.LEFT.snapToRect(imageRect));
    } else if (Edge.RIGHT.isOutsideMargin(imageRect, snapMargin)) {
      Edge.LEFT.offset(Edge.RIGHT.snapToRect(imageRect));
    }

    if (Edge.TOP.isOutsideMargin(imageRect, snapMargin)) {
      Edge.BOTTOM.offset(Edge.TOP.snapToRect(imageRect));
    } else if (Edge.BOTTOM.isOutsideMargin(imageRect, snapMargin)) {
      Edge.TOP.offset(Edge.BOTTOM.snapToRect(imageRect));
    }
  }

  @Override
  public void updateCropWindow(
      float x, float y,
      float targetAspectRatio,
      Rect imageRect,
      float snapMargin) {
    // Delegates to the overload above; targetAspectRatio is not used.
    updateCropWindow(x, y, imageRect, snapMargin);
  }
}
