/*
 * Gauge view that draws a round-capped 270-degree track, an overlay arc in proportion to progress,
 * and the progress number centred inside. The paints are set up once in the constructor, with
 * stroke and text sizes scaled by screen density. setProgress stores the value and invalidates.
 * onDraw recomputes the arc bounds from the current size and padding on every pass.
 */
package com.dorlarex.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorlarex.pro.R;

/**
 * 信号仪表盘：灰色底弧上画出 0..100 的进度弧，中间显示数值
 */
public class InstrumentView extends View {
    /**
     * Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves a 90-degree
     * gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int progress;

    public InstrumentView(Context context) {
        this(context, null);
    }

    public InstrumentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(Color.parseColor("#DDE3EE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(12 * density);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.color_057AEF));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40 * density);
    }

    /**
     * @param progress 进度 0..100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width plus one pixel keeps the stroke inside the view; at density 2 the
        // stroke is 24 px and the inset 13 px.
        float inset = trackPaint.getStrokeWidth() / 2 + 1;
        // The smaller content side bounds the circle: a 300 x 200 view without padding gives size
        // 200 and, with that inset, radius 87, centred at (150, 100).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - inset;
        // Covers tiny or unmeasured views, where the inset leaves no positive radius.
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The sweep scales linearly: progress 50 sweeps 135 degrees and 100 the full 270.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their half-sum lowers the
        // baseline until the digits' middle sits on cy.
        canvas.drawText(String.valueOf(progress), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
