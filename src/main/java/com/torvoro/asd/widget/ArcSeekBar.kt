/*
 * Draws a fixed arc track and a second arc over it whose sweep is progress's share of max. Styled
 * attributes set the angles, strokes, colours and starting values once in init. Setting progress
 * clamps it and asks for a redraw, and onDraw fits both arcs inside the padding.
 */
package com.torvoro.asd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torvoro.asd.R

/**
 * The step tab's goal arc: a background arc and a progress arc over it (R.styleable.ArcSeekBar:
 * start/sweep angle, stroke widths and cap, normal/progress colours, max and progress).
 */
class ArcSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var startAngle = 135
    private var sweepAngle = 270
    var max = 100

    var progress = 0
        set(value) {
            // Clamped when set, e.g. with max 100 a value of 150 becomes 100 and -5 becomes 0; a
            // later change to max does not clamp the stored value again.
            field = value.coerceIn(0, max)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar)
        startAngle = a.getInt(R.styleable.ArcSeekBar_arcStartAngle, startAngle)
        sweepAngle = a.getInt(R.styleable.ArcSeekBar_arcSweepAngle, sweepAngle)
        // Read before progress below, so the starting progress is clamped against the styled max,
        // not the default 100.
        max = a.getInt(R.styleable.ArcSeekBar_arcMax, max)
        val width = a.getDimension(R.styleable.ArcSeekBar_arcStrokeWidth, 12 * resources.displayMetrics.density)
        // The attribute is an index into Paint.Cap: 0 BUTT, 1 ROUND, 2 SQUARE; the default 1 gives
        // round ends.
        val cap = Paint.Cap.values()[a.getInt(R.styleable.ArcSeekBar_arcStrokeCap, 1)]
        for (paint in arrayOf(normalPaint, progressPaint)) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = width
            paint.strokeCap = cap
        }
        // The progress arc may be drawn thicker than the track; by default it takes the track's
        // width.
        progressPaint.strokeWidth = a.getDimension(R.styleable.ArcSeekBar_arcStrokeProgressWidth, width)
        normalPaint.color = a.getColor(R.styleable.ArcSeekBar_arcNormalColor, Color.LTGRAY)
        progressPaint.color = a.getColor(R.styleable.ArcSeekBar_arcProgressColor, Color.GREEN)
        progress = a.getInt(R.styleable.ArcSeekBar_arcProgress, 0)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes are centred on the arc's path, so the oval is inset by half the wider stroke;
        // with widths 12 and 16 the inset is 8 and neither stroke is clipped.
        val inset = Math.max(normalPaint.strokeWidth, progressPaint.strokeWidth) / 2
        rect.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(rect, startAngle.toFloat(), sweepAngle.toFloat(), false, normalPaint)
        // Sweep scales with progress: 270 degrees, progress 40, max 100 gives 270 * 40 / 100 = 108
        // degrees from the same start angle.
        canvas.drawArc(rect, startAngle.toFloat(), sweepAngle.toFloat() * progress / max, false, progressPaint)
    }
}
