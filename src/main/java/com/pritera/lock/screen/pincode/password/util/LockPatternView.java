/*
 * Turns touches into an ordered pattern of distinct cells and draws it. onTouchEvent clears the
 * old attempt on a finger down, samples each move segment through addCellsAlong, and lets hitCell
 * and addCell grow the shared pattern list and the selected grid together. On lifting it reports a
 * copy of the list to the listener. onDraw reads the same pattern, selected and drawing state, the
 * last touch point and the display mode, and looks up the style colours on every draw. Geometry
 * comes from cellSize, centerX and centerY, so touch hits and drawing always use the same dot
 * positions.
 */
package com.pritera.lock.screen.pincode.password.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.activity.LockActivity2;
import com.pritera.lock.screen.pincode.password.ads.Applovin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The 3x3 pattern grid. A finger down starts a pattern, every cell the finger passes over is added
 * once, and lifting the finger reports the cells in order. The dots and the path take the colours
 * of the pattern style that the host lock screen names in its patternCode, or of the saved
 * "PatternType".
 */
public class LockPatternView extends View {

    /**
     * Dot and path colours of the pattern styles 0 to 20, one pair per style.
     */
    private static final int[][] STYLE_COLORS = {
            {0xFFFFFFFF, 0xCCFFFFFF},
            {0xFF00E5FF, 0xFF00B8D4},
            {0xFFFFD600, 0xFFFFAB00},
            {0xFF76FF03, 0xFF64DD17},
            {0xFFFF4081, 0xFFF50057},
            {0xFFE040FB, 0xFFAA00FF},
            {0xFF448AFF, 0xFF2962FF},
            {0xFFFF6E40, 0xFFFF3D00},
            {0xFF1DE9B6, 0xFF00BFA5},
            {0xFFFFFFFF, 0xFF00E5FF},
            {0xFFFFD600, 0xFFFFFFFF},
            {0xFFB388FF, 0xFF6200EA},
            {0xFF84FFFF, 0xFFFF4081},
            {0xFFFFE57F, 0xFFFF6D00},
            {0xFFCCFF90, 0xFF00C853},
            {0xFFFF80AB, 0xFFFFFFFF},
            {0xFF80D8FF, 0xFF0091EA},
            {0xFFFFD180, 0xFF8D6E63},
            {0xFFEEEEEE, 0xFF9E9E9E},
            {0xFFA7FFEB, 0xFF7C4DFF},
            {0xFFFF8A80, 0xFFFFEB3B},
    };
    /**
     * In Wrong mode this one colour replaces both the dot and the path colour, whatever the style.
     */
    private static final int WRONG_COLOR = 0xFFF44336;

    /**
     * One cell of the grid; there is a single shared instance per row and column.
     */
    public static final class Cell {
        /**
         * Built once in the static block, so Cell.of hands out the same instance for a given row
         * and column, and cells can be compared by identity.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Rows and columns must be 0 to 2; anything else throws ArrayIndexOutOfBoundsException
         * from the array access.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Correct draws the style's colours, Wrong draws the dots and path in red.
     */
    public enum DisplayMode {
        Correct,
        Wrong
    }

    /**
     * Order within one gesture: onPatternCleared (from clearPattern), then onPatternStart, then
     * both onPatternCellAdded overloads for each new cell, then one onPatternDetected on lift if
     * any cell was hit.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        /**
         * Receives the live list, not a copy, so it keeps changing as more cells are added.
         */
        void onPatternCellAdded(List<Cell> pattern);

        void onPatternCellAdded(List<Cell> pattern, MotionEvent event);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * pattern holds the order and selected mirrors its membership; hitCell skips selected cells,
     * so each cell enters at most once and a pattern has at most 9 cells.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * Stealth hides the path, the tail and the enlarged selected dots, so every dot looks alike.
     */
    private boolean inStealthMode = false;
    private boolean tactileFeedbackEnabled = true;
    /**
     * True from finger down until lift or cancel; while true, onDraw also draws a tail from the
     * last cell to the finger.
     */
    private boolean drawing = false;
    /**
     * The last touch point: the start of the next sampled segment and the far end of the tail.
     */
    private float lastX;
    private float lastY;

    /**
     * Only stroke shape is set here; colour and width are set in onDraw because they depend on the
     * style and the view's size.
     */
    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * Kept across clearPattern and new gestures until set again.
     */
    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    /**
     * Empties the pattern; the display mode stays until the caller changes it.
     */
    public void clearPattern() {
        // Also run on each finger down and on cancel, so the listener hears onPatternCleared at
        // the start of every attempt.
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        drawing = false;
        invalidate();
        if (onPatternListener != null) {
            onPatternListener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact size a side takes the other side's length, so the grid stays square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(width, height);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * A third of the smaller content side; e.g. 720 x 900 with no padding gives 240. It is 0
     * before layout.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // Leftover space on the longer side is split evenly. For 720 x 900 with no padding, column
        // 0 is centred at 120, and rows start at (900 - 720) / 2 = 90, so row 0 is centred at 210.
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cellSize()) / 2;
        return left + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        float top = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cellSize()) / 2;
        return top + cellSize() * (row + 0.5f);
    }

    /**
     * The cell whose dot lies within reach of (x, y) and is not yet in the pattern, or null.
     */
    private Cell hitCell(float x, float y) {
        // The radius is 0.35 of a cell (84 px when a cell is 240), less than half a cell, so dot
        // circles never overlap and at most one cell can match.
        float radius = cellSize() * 0.35f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (!selected[row][column]
                        && Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    /**
     * Adds every cell on the way from the last touch point to (x, y), in the order passed.
     */
    private void addCellsAlong(float x, float y, MotionEvent event) {
        // Samples the segment every eighth of a cell, so a fast move still passes over the dots
        // between two touch events. With a 240 px cell the step is 30, so a 100 px move gives
        // ceil(3.33) = 4 samples at 25, 50, 75 and 100 percent. The step > 0 guard avoids dividing
        // by zero before layout.
        float step = cellSize() / 8;
        int steps = step > 0 ? (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / step) : 0;
        for (int i = 1; i <= steps; i++) {
            addCell(hitCell(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps), event);
        }
        // When steps is 0 this is the only check. Otherwise the last sample is already (x, y), and
        // a cell hit there is selected, so this call finds nothing new.
        addCell(hitCell(x, y), event);
        lastX = x;
        lastY = y;
    }

    /**
     * A null from hitCell means no new cell and is ignored. Otherwise marks the cell, appends it,
     * gives feedback, then calls both listener overloads in that order.
     */
    private void addCell(Cell cell, MotionEvent event) {
        if (cell == null) {
            return;
        }
        selected[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        if (tactileFeedbackEnabled) {
            // FLAG_IGNORE_VIEW_SETTING makes the view's own haptic setting irrelevant; only
            // setTactileFeedbackEnabled turns this off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
        if (onPatternListener != null) {
            onPatternListener.onPatternCellAdded(pattern);
            onPatternListener.onPatternCellAdded(pattern, event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view; other
        // actions return false.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // isTouch is set true here and back to false on lift or cancel.
                Applovin.INSTANCE.isTouch().setValue(true);
                clearPattern();
                drawing = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                lastX = event.getX();
                lastY = event.getY();
                // The down point can itself land on a dot and start the pattern there.
                addCell(hitCell(lastX, lastY), event);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellsAlong(event.getX(), event.getY(), event);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                Applovin.INSTANCE.isTouch().setValue(false);
                // The last stretch before lifting is sampled too, so a dot passed just before
                // lifting is still added.
                addCellsAlong(event.getX(), event.getY(), event);
                drawing = false;
                invalidate();
                // Lifting without ever touching a dot reports nothing.
                if (!pattern.isEmpty() && onPatternListener != null) {
                    // A copy, so the caller may clear or keep it.
                    onPatternListener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            // Cancel clears the pattern (which also ends drawing and reports onPatternCleared) and
            // never reports a detected pattern.
            case MotionEvent.ACTION_CANCEL:
                Applovin.INSTANCE.isTouch().setValue(false);
                clearPattern();
                return true;
        }
        return false;
    }

    /**
     * The style named by the host lock screen's patternCode, else the saved "PatternType".
     */
    private int[] styleColors() {
        // Unwraps ContextWrapper layers until it reaches an Activity, so a view inflated with a
        // wrapped context still finds its host lock screen.
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // -1 means no lock screen host. A host patternCode below 0 also falls back to the saved
        // "PatternType", which defaults to 0.
        int code = -1;
        if (context instanceof LockActivity) {
            code = ((LockActivity) context).patternCode;
        } else if (context instanceof LockActivity2) {
            code = ((LockActivity2) context).patternCode;
        }
        if (code < 0) {
            code = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getInt("PatternType", 0);
        }
        // Codes above 20 wrap around; e.g. 23 % 21 gives style 2.
        return STYLE_COLORS[code % STYLE_COLORS.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        // Looked up on every draw, so a new patternCode or saved style shows on the next
        // invalidate.
        int[] colors = styleColors();
        boolean wrong = displayMode == DisplayMode.Wrong;
        int dotColor = wrong ? WRONG_COLOR : colors[0];
        int pathColor = wrong ? WRONG_COLOR : colors[1];
        boolean showPath = !inStealthMode;

        // Joins the centres of consecutive cells in the order they were added.
        if (showPath && !pattern.isEmpty()) {
            pathPaint.setColor(pathColor);
            pathPaint.setStrokeWidth(cell * 0.06f);
            Cell previous = null;
            for (Cell c : pattern) {
                if (previous != null) {
                    canvas.drawLine(centerX(previous.getColumn()), centerY(previous.getRow()),
                            centerX(c.getColumn()), centerY(c.getRow()), pathPaint);
                }
                previous = c;
            }
            if (drawing) {
                canvas.drawLine(centerX(previous.getColumn()), centerY(previous.getRow()),
                        lastX, lastY, pathPaint);
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // Selected dots are drawn in the path colour at 0.16 of a cell instead of 0.1. In
                // stealth mode every dot uses the plain dot colour and size.
                boolean on = showPath && selected[row][column];
                dotPaint.setColor(on ? pathColor : dotColor);
                canvas.drawCircle(centerX(column), centerY(row), cell * (on ? 0.16f : 0.1f), dotPaint);
            }
        }
    }
}
