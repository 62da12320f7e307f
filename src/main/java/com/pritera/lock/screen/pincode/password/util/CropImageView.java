package com.pritera.lock.screen.pincode.password.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a photo, fitted and centred, with a crop window of the screen's shape over it. The window
 * starts centred and as large as fits the photo; dragging inside it moves it, and
 * getCroppedImage returns the part of the photo under it.
 */
public class CropImageView extends ImageView {
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final HandleHelper handle = new CenterHandleHelper();
    /**
     * Where the photo is drawn in this view, in pixels.
     */
    private final RectF displayRect = new RectF();
    private final Rect imageRect = new Rect();
    private final float snapMargin;
    private boolean dragging = false;
    private float touchOffsetX;
    private float touchOffsetY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        snapMargin = 3 * density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getDrawable() != null) {
            initCropWindow();
        }
    }

    /**
     * Centres the window on the photo with the screen's aspect ratio, as large as fits.
     */
    private void initCropWindow() {
        displayRect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(displayRect);
        displayRect.offset(getPaddingLeft(), getPaddingTop());
        displayRect.round(imageRect);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float aspectRatio = metrics.widthPixels / (float) metrics.heightPixels;
        float width = displayRect.width();
        float height = width / aspectRatio;
        if (height > displayRect.height()) {
            height = displayRect.height();
            width = height * aspectRatio;
        }
        Edge.LEFT.setCoordinate(displayRect.centerX() - width / 2);
        Edge.RIGHT.setCoordinate(displayRect.centerX() + width / 2);
        Edge.TOP.setCoordinate(displayRect.centerY() - height / 2);
        Edge.BOTTOM.setCoordinate(displayRect.centerY() + height / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getDrawable() == null
                        || x < Edge.LEFT.getCoordinate() || x > Edge.RIGHT.getCoordinate()
                        || y < Edge.TOP.getCoordinate() || y > Edge.BOTTOM.getCoordinate()) {
                    return false;
                }
                // The window keeps its place under the finger instead of jumping to centre on it.
                dragging = true;
                touchOffsetX = (Edge.LEFT.getCoordinate() + Edge.RIGHT.getCoordinate()) / 2 - x;
                touchOffsetY = (Edge.TOP.getCoordinate() + Edge.BOTTOM.getCoordinate()) / 2 - y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    handle.updateCropWindow(x + touchOffsetX, y + touchOffsetY, imageRect, snapMargin);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        // Dim everything outside the window: above, below, then left and right of it.
        canvas.drawRect(0, 0, getWidth(), top, dimPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, top, left, bottom, dimPaint);
        canvas.drawRect(right, top, getWidth(), bottom, dimPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }

    /**
     * The part of the photo under the crop window, at the photo's own resolution.
     */
    public Bitmap getCroppedImage() {
        Bitmap source = ((BitmapDrawable) getDrawable()).getBitmap();
        float scaleX = source.getWidth() / displayRect.width();
        float scaleY = source.getHeight() / displayRect.height();
        int x = Math.max(0, Math.round((Edge.LEFT.getCoordinate() - displayRect.left) * scaleX));
        int y = Math.max(0, Math.round((Edge.TOP.getCoordinate() - displayRect.top) * scaleY));
        int width = Math.min(source.getWidth() - x,
                Math.round((Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate()) * scaleX));
        int height = Math.min(source.getHeight() - y,
                Math.round((Edge.BOTTOM.getCoordinate() - Edge.TOP.getCoordinate()) * scaleY));
        return Bitmap.createBitmap(source, x, y, width, height);
    }
}
