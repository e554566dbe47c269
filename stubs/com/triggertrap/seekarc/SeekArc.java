/*
 * Stands in for SeekArc (com.triggertrap.seekarc.SeekArc), an arc-shaped seek bar that isn't served here: draws its
 * arc, the progress along it and a thumb, takes touch (angle -> progress) and reports progress to its listener.
 */
package com.triggertrap.seekarc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Arc of SWEEP_ANGLE degrees, clockwise from START_ANGLE (0 = 3 o'clock), open at the bottom. Progress runs from 0 to
 * max, max being read from android:max in the layout (100 by default).
 */
public class SeekArc extends View {

    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    /**
     * Start and sweep are fixed here, and the thumb is a drawn circle, whereas the library's
     * SeekArc takes its angles and thumb drawable from layout attributes.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float thumbRadius;

    private int max = 100;
    private int progress = 0;
    private OnSeekArcChangeListener listener;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        max = Math.max(1, a.getInt(0, 100));
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;

        TypedValue accent = new TypedValue();
        int progressColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.WHITE;

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(progressColor);
        thumbPaint.setColor(progressColor);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..max; the listener is told (fromUser false) even when the value is unchanged.
     */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int value, boolean fromUser) {
        progress = Math.max(0, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        float radius = Math.max(0, Math.min(width, height) / 2 - thumbRadius);
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sweep = SWEEP_ANGLE * progress / max;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        double thumbAngle = Math.toRadians(START_ANGLE + sweep);
        float radius = arcRect.width() / 2;
        canvas.drawCircle(arcRect.centerX() + (float) (radius * Math.cos(thumbAngle)),
                arcRect.centerY() + (float) (radius * Math.sin(thumbAngle)), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - arcRect.centerX();
        float dy = event.getY() - arcRect.centerY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // touches in the inner half of the circle are not for the arc
                if (Math.hypot(dx, dy) < arcRect.width() / 4) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateFromTouch(dx, dy);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Angle of the touch from the arc's start, clockwise; a touch in the open gap goes to the nearer end.
    private void updateFromTouch(float dx, float dy) {
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        if (fromStart > SWEEP_ANGLE) {
            fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        int value = Math.round(fromStart / SWEEP_ANGLE * max);
        if (value != progress) {
            updateProgress(value, true);
        }
    }
}
