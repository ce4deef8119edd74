/*
 * Draws a square grid of dots and records, in touch order, each dot whose centre the finger comes
 * within a quarter cell of, redrawing the connecting line as it grows. On lift, a drawing shorter
 * than minCount is cleared. A longer one becomes a List.toString string that is checked against
 * answer in verify mode, or, in set mode, stored and then compared with the next drawing. The
 * listener for the mode in use must be set before the first drawing ends.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势图案锁: dotCount x dotCount dots, ids row by row from 0. Mode 0 sets a pattern (drawn twice
 * and compared), mode 1 verifies a drawing against the answer (a List<Integer>.toString()).
 */
public class GestureLockLayout extends View {

    public interface OnLockResetListener {
        void onLockReset(boolean isMatch, List<Integer> ids);
    }

    public interface OnLockVerifyListener {
        void onGestureFinished(boolean isMatched);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> ids = new ArrayList<>();
    private int dotCount = 3;
    private int minCount = 3;
    private int mode;
    /**
     * Matched as a string, e.g. "[0, 4, 8]"; a null answer never matches.
     */
    private String answer;
    // the first drawing in set mode, null until it is drawn
    private String firstIds;
    private OnLockResetListener resetListener;
    private OnLockVerifyListener verifyListener;

    public GestureLockLayout(Context context) {
        super(context);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        resetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        verifyListener = listener;
    }

    /**
     * firstIds is kept, so set mode still waits for the confirming drawing.
     */
    public void reset() {
        ids.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float cell() {
        return getWidth() / (float) dotCount;
    }

    /**
     * The column is id % dotCount: with 300-pixel cells and 3 dots per row, id 5 is column 2, so x
     * = 300 * 2.5 = 750.
     */
    private float cx(int id) {
        return cell() * (id % dotCount + 0.5f);
    }

    /**
     * The row is id / dotCount: id 5 is row 1, so y = 300 * 1.5 = 450.
     */
    private float cy(int id) {
        return cell() * (id / dotCount + 0.5f);
    }

    /**
     * DOWN clears the old drawing, then falls through to the hit test like MOVE; UP and CANCEL
     * return before it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                finishDrawing();
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            case MotionEvent.ACTION_DOWN:
                ids.clear();
                break;
        }
        // Each dot counts once, and dots the finger passes without entering their radius are not
        // added.
        for (int i = 0; i < dotCount * dotCount; i++) {
            if (!ids.contains(i) && Math.hypot(event.getX() - cx(i), event.getY() - cy(i)) <= cell() / 4) {
                ids.add(i);
            }
        }
        invalidate();
        return true;
    }

    private void finishDrawing() {
        // Too few dots: not accepted, drawn again from scratch.
        if (ids.size() < minCount) {
            reset();
            return;
        }
        String drawn = ids.toString();
        if (mode == 1) {
            // No reset in verify mode; the drawing stays until the listener acts.
            verifyListener.onGestureFinished(drawn.equals(answer));
        } else if (firstIds == null) {
            firstIds = drawn;
            reset();
        } else {
            // A match keeps firstIds, and the listener gets a copy of ids that a later reset
            // cannot empty.
            boolean isMatch = drawn.equals(firstIds);
            // after a mismatch the next drawing is a new first drawing
            if (!isMatch) firstIds = null;
            resetListener.onLockReset(isMatch, new ArrayList<>(ids));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line width is a twentieth of a cell; lines are drawn first, so the dots sit on top.
        paint.setStrokeWidth(cell() / 20);
        paint.setColor(Color.parseColor("#3D7EFF"));
        for (int i = 1; i < ids.size(); i++) {
            canvas.drawLine(cx(ids.get(i - 1)), cy(ids.get(i - 1)), cx(ids.get(i)), cy(ids.get(i)), paint);
        }
        for (int i = 0; i < dotCount * dotCount; i++) {
            paint.setColor(Color.parseColor(ids.contains(i) ? "#3D7EFF" : "#999999"));
            canvas.drawCircle(cx(i), cy(i), cell() / 4, paint);
        }
    }
}
