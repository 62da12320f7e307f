package com.pritera.lock.screen.pincode.password.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager under the lock screen's pages. It draws the chosen wallpaper behind its pages,
 * fixed while they slide, and can stop the user from swiping.
 */
public class BackgroundPager extends ViewPager {
    /**
     * The asset value that stands for the user's own image, pref "bgg".
     */
    private static final int OWN_IMAGE = 78;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap background;
    private boolean pagingEnabled = true;

    public BackgroundPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Keeps all of the n pages built while one of them shows.
     */
    public void set_max_pages(int n) {
        setOffscreenPageLimit(n - 1);
    }

    /**
     * Shows a drawable resource behind the pages, or the user's own image for 78.
     */
    public void setBackgroundAsset(int asset) {
        if (asset == OWN_IMAGE) {
            background = decodeBase64(PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("bgg", ""));
        } else {
            background = BitmapFactory.decodeResource(getResources(), asset);
        }
        invalidate();
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /**
     * Decodes a Base64 string of an encoded image, such as the PNG in pref "bgg".
     */
    public static Bitmap decodeBase64(String input) {
        byte[] bytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            // Scaled to cover the view, centred, and shifted by the scroll so it stays in place.
            float scale = Math.max(getWidth() / (float) background.getWidth(),
                    getHeight() / (float) background.getHeight());
            canvas.save();
            canvas.translate(getScrollX() + (getWidth() - background.getWidth() * scale) / 2,
                    (getHeight() - background.getHeight() * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawBitmap(background, 0, 0, paint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
