package com.galbelix.mkfeature.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import loading.LoadingType;

/**
 * Stand-in for ZLoading's ZLoadingView (com.zyao89:zloading, not served here), under the name the
 * app's layout uses: an ImageView showing an endless spinner (two arcs turning), tinted through
 * setColorFilter. setLoadingBuilder picks the style; mZLoadingBuilder.durationPercent scales the
 * speed (1.0 = one turn in 1.5 s).
 */
public class ZLoadingView_LIB extends ImageView {

    /** The running spinner of this view. */
    public static class LoadingBuilder extends Drawable {
        public final LoadingType type;
        public double durationPercent = 1.0;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF box = new RectF();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

        LoadingBuilder(LoadingType type) {
            this.type = type;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> invalidateSelf());
        }

        void start() {
            animator.setDuration((long) (1500 * Math.max(0.1, durationPercent)));
            if (!animator.isStarted()) animator.start();
        }

        void stop() {
            animator.cancel();
        }

        @Override
        public void draw(Canvas canvas) {
            // The type is kept but never read here, so every LoadingType draws these same arcs,
            // unlike ZLoading, where each type has its own builder and animation.
            float angle = (Float) animator.getAnimatedValue();
            float size = Math.min(getBounds().width(), getBounds().height());
            float stroke = Math.max(2f, size / 12f);
            paint.setStrokeWidth(stroke);
            box.set(getBounds().centerX() - size / 2 + stroke, getBounds().centerY() - size / 2 + stroke,
                    getBounds().centerX() + size / 2 - stroke, getBounds().centerY() + size / 2 - stroke);
            canvas.drawArc(box, angle, 90f, false, paint);
            canvas.drawArc(box, angle + 180f, 90f, false, paint);
            box.inset(size / 5, size / 5);
            canvas.drawArc(box, -angle, 120f, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return 150;
        }

        @Override
        public int getIntrinsicHeight() {
            return 150;
        }
    }

    public LoadingBuilder mZLoadingBuilder;

    public ZLoadingView_LIB(Context context) {
        this(context, null);
    }

    public ZLoadingView_LIB(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZLoadingView_LIB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLoadingBuilder(LoadingType.CIRCLE);
    }

    public void setLoadingBuilder(LoadingType type) {
        if (mZLoadingBuilder != null) mZLoadingBuilder.stop();
        mZLoadingBuilder = new LoadingBuilder(type);
        setImageDrawable(mZLoadingBuilder);
        if (isAttachedToWindow() && getVisibility() == VISIBLE) mZLoadingBuilder.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mZLoadingBuilder != null) mZLoadingBuilder.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mZLoadingBuilder != null) mZLoadingBuilder.stop();
        super.onDetachedFromWindow();
    }
}
