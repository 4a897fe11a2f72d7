/*
 * Layout that, while the shared swipeEnabled flag is set, lets the user drag it to the right. On
 * release it either slides off screen and notifies its listener (or opens the home screen), or
 * slides back. It starts an AutoLockTimer when built and cancels it when detached.
 */
package com.jalmezo.oe.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import timer.AutoLockTimer;

public class LockView extends RelativeLayout {

    public float downX;
    public float downY;
    /**
     * Static, so it applies to every LockView at once. While false, both touch methods return
     * false, so touches are neither intercepted nor consumed.
     */
    public static boolean swipeEnabled;
    public Context context;
    public int screenWidth;
    public OnLockListener listener;
    public AutoLockTimer timer;

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Width in pixels, used both for the 40% unlock threshold and as the off-screen target.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (timer != null) {
            timer.cancel();
        }
        // A timer is started for each constructed view and only cancelled in onDetachedFromWindow.
        timer = new AutoLockTimer();
        timer.start();
    }

    public void setListener(OnLockListener l) {
        listener = l;
    }

    /**
     * Animates translationX to an absolute target over 250 ms. Only with closeStyle does the end
     * of the animation trigger the unlock path.
     */
    public final void animateTranslation(float translation, boolean closeStyle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", translation);
        animator.addUpdateListener(new EmptyUpdateListener());
        animator.setDuration(250).start();
        if (closeStyle) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (listener != null) {
                        // The listener (the lock screen) reports the close and finishes itself.
                        listener.onUnlock();
                    } else {
                        // With no listener set, the home screen is launched instead. NEW_TASK is
                        // set because the context may not be an activity.
                        Intent launchNew = new Intent(Intent.ACTION_MAIN);
                        launchNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchNew.addCategory(Intent.CATEGORY_HOME);
                        context.startActivity(launchNew);
                    }
                }
            });
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        // DOWN only records the start point and falls through to super. MOVE steals the gesture
        // once horizontal travel exceeds vertical, so taps and vertical scrolls still reach
        // children.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                return Math.abs(deltaX) > Math.abs(deltaY);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        switch (event.getAction()) {
            // DOWN has no break, so it falls into MOVE with zero deltas and moves nothing.
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Leftward drags are clamped to 0, so the view only ever moves right of its
                    // resting place.
                    setTranslationX(deltaX < 0 ? 0 : deltaX);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                deltaX = event.getRawX() - downX;
                // With a 1080 px screen the threshold is 432. Releasing 500 px right animates to
                // 1080 - left, off screen. Releasing 300 px right returns to -left, which is 0 for
                // a view at left 0.
                if (deltaX > screenWidth * 0.4) {
                    animateTranslation(screenWidth - getLeft(), true);
                } else {
                    animateTranslation(-getLeft(), false);
                }
                break;
        }
        return true;
    }

    public interface OnLockListener {
        /** The view was swiped off the screen. */
        void onUnlock();
    }
}
