/*
 * Animator update listener that ignores every frame it is sent.
 */
package com.jalmezo.oe.widget;

import android.animation.ValueAnimator;

public final  class EmptyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final  void onAnimationUpdate(ValueAnimator it) {}
}
