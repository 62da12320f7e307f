// Stand-in for me.itangqi.waveloadingview.WaveLoadingView (not served by any registry), written from
// Clock4View and clock_view_4: a circle filled with a sine wave up to the progress, 0 to 100.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private static final int WAVE_COLOR = 0xFF1E88E5;
    /** The empty part of the circle: the wave colour at a fifth of its opacity. */
    private static final int BACK_COLOR = 0x331E88E5;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private int progress;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(WAVE_COLOR);
        backPaint.setColor(BACK_COLOR);
        borderPaint.setColor(WAVE_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Fills the circle to progress percent: 0 is empty, 100 is full. */
    public void setProgressValue(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        float radius = size / 2f;
        float border = borderPaint.getStrokeWidth();

        circle.reset();
        circle.addCircle(left + radius, top + radius, radius - border / 2f, Path.Direction.CW);
        canvas.drawPath(circle, backPaint);

        // The wave's middle line runs from below the bottom (crests just hidden) at 0 up to above
        // the top (troughs just hidden) at 100.
        float amplitude = size * 0.05f;
        float level = top + size + amplitude - (size + 2 * amplitude) * progress / 100f;
        wave.reset();
        wave.moveTo(left, level);
        int steps = 48;
        for (int i = 1; i <= steps; i++) {
            float x = size * i / steps;
            wave.lineTo(left + x, level + amplitude * (float) Math.sin(2 * Math.PI * x / size));
        }
        wave.lineTo(left + size, top + size);
        wave.lineTo(left, top + size);
        wave.close();

        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawPath(circle, borderPaint);
    }
}
