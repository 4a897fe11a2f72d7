/*
 * Plays three looping guide animations on views the caller supplies, using property animators.
 * Each method returns without doing anything if any view is null. Otherwise it builds keyframe
 * tracks over a 0 to 1 fraction of one cycle, starts the animation, and then makes a target view
 * visible; a listener hides that view once every repeat has finished. With repeat count 4, each
 * animation plays five cycles, so playSlideFade and playScaleBounce run 7.5 s (5 × 1500 ms) and
 * playFingerGuide runs 6 s (5 × 1200 ms).
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dorvanor.sdk.R;

/**
 * 视图动画
 * 封装了多种视图动画效果
 */
public final class ViewAnimations
{
    /**
     * 滑动 + 淡出动画
     * 视图从右下方滑到原位，再滑回右下方并淡出
     *
     * @param rotateView 旋转视图（摆动效果）
     * @param slideView 滑动视图（滑动 + 淡出）
     */
    public static void playSlideFade(View rotateView, View slideView)
    {
        // If either view is missing, no animator is built and no visibility changes.
        if (rotateView == null || slideView == null)
        {
            return;
        }

        // 1. 水平平移动画：右侧滑入 → 居中 → 右侧滑出
        PropertyValuesHolder translateX =
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, 250f),   // 初始在右侧
                        Keyframe.ofFloat(0.5f, 0f),    // 中间居中
                        Keyframe.ofFloat(1f, 250f));   // 结束在右侧

        // 2. 垂直平移动画：下方滑入 → 居中 → 下方滑出
        PropertyValuesHolder translateY =
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                        Keyframe.ofFloat(0f, 100f),   // 初始在下方
                        Keyframe.ofFloat(0.5f, 0f),    // 中间居中
                        Keyframe.ofFloat(1f, 100f));   // 结束在下方

        // 3. 旋转动画关键帧：增加旋转细节
        PropertyValuesHolder rotation =
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),     // 初始水平
                        Keyframe.ofFloat(0.5f, 0f),    // 中间水平
                        Keyframe.ofFloat(0.6f, 6f),    // 向右倾斜
                        Keyframe.ofFloat(0.7f, -6f),   // 向左倾斜
                        Keyframe.ofFloat(0.8f, 3f),    // 小幅回弹
                        Keyframe.ofFloat(0.9f, -3f),   // 小幅回弹
                        Keyframe.ofFloat(1f, 0f));     // 结束水平

        // 4. 透明度动画关键帧
        PropertyValuesHolder alpha =
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0.5f),    // 初始透明度
                        Keyframe.ofFloat(0.5f, 1f),    // 居中时完全不透明
                        Keyframe.ofFloat(1f, 0.05f)); // 结束时几乎透明

        // 5. 旋转视图动画（摆动效果）
        final ValueAnimator rotateAnim =
                ObjectAnimator.ofPropertyValuesHolder(rotateView, rotation);
        // RESTART snaps each cycle back to its first keyframe, so the wiggle starts again from 0°
        // rather than playing backwards.
        rotateAnim.setRepeatMode(ValueAnimator.RESTART);  // 从头重新播放
        rotateAnim.setRepeatCount(4);                     // 重复 4 次

        // 6. 滑动视图动画（平移 + 透明度）
        final ValueAnimator slideAnim =
                ObjectAnimator.ofPropertyValuesHolder(slideView,
                        translateX,
                        translateY,
                        alpha);
        // Each of the five cycles starts with slideView offset 250 px right and 100 px down at
        // half opacity, reaches its place fully opaque at the midpoint, and slides back out nearly
        // transparent.
        slideAnim.setRepeatMode(ValueAnimator.RESTART);
        slideAnim.setRepeatCount(4);

        // 7. 线性插值器（保持匀速）
        final LinearInterpolator interpolator = new LinearInterpolator();

        // 8. 组合动画集合
        final AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides both children, so one cycle is 1500 ms: slideView is in
        // place at 750 ms, and the wiggle runs from 750 to 1500 ms, reaching 6° at 900 ms and -6°
        // at 1050 ms.
        animatorSet.setDuration(1500);  // 每次时长 1.5 秒
        // The set passes this interpolator to both children, so keyframe fractions map linearly to
        // time.
        animatorSet.setInterpolator(interpolator);
        animatorSet.playTogether(rotateAnim, slideAnim);  // 同时执行
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            // The set ends only after both children have finished all repeats; slideView is hidden
            // while holding the last frame's values (offset 250, 100 and alpha 0.05).
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // 动画结束后隐藏 slideView
                slideView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                // 动画被取消时的回调
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
                // 动画重复时的回调
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                // 动画开始时的回调
            }
        });

        // 9. 开始动画并显示视图
        animatorSet.start();
        // slideView is shown right after start and hidden by the end listener, so it is visible
        // only while the set runs; rotateView's visibility is left unchanged.
        slideView.setVisibility(View.VISIBLE);
    }

    /**
     * 缩放 + 放大淡出动画
     * 第一个视图缩小后恢复，第二个视图逐渐放大并淡出
     *
     * @param scaleView 缩放视图
     * @param bounceView 放大视图
     * @param targetView 目标视图（动画结束后隐藏）
     */
    public static void playScaleBounce(View scaleView, View bounceView, View targetView)
    {
        // All three views are required; if any is null, the whole animation is skipped.
        if (scaleView == null || bounceView == null || targetView == null)
        {
            return;
        }

        // 1. 第一个视图缩放动画：正常 → 缩小 → 恢复
        PropertyValuesHolder scaleX1 =
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),      // 初始正常大小
                        Keyframe.ofFloat(0.25f, 0.8f), // 缩小到 80%
                        Keyframe.ofFloat(0.4f, 1f),    // 恢复到 100%
                        Keyframe.ofFloat(1f, 1f));     // 保持 100%

        // Y uses the same keyframes as X, so scaleView shrinks and regrows evenly: 80% at 375 ms
        // and back to full size at 600 ms of each 1500 ms cycle.
        PropertyValuesHolder scaleY1 =
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.25f, 0.8f),
                        Keyframe.ofFloat(0.4f, 1f),
                        Keyframe.ofFloat(1f, 1f));

        // 2. 第二个视图放大动画：隐藏 → 等待 → 开始放大 → 放大到 120%
        PropertyValuesHolder scaleX2 =
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 0f),      // 初始隐藏
                        Keyframe.ofFloat(0.4f, 0f),    // 等待
                        Keyframe.ofFloat(0.5f, 0.1f),  // 开始放大
                        Keyframe.ofFloat(1f, 1.2f)); // 结束时放大 120%

        // bounceView stays at scale 0 until 600 ms, the moment scaleView is full size again, then
        // grows to 0.1 at 750 ms and to 1.2 at 1500 ms.
        PropertyValuesHolder scaleY2 =
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.4f, 0f),
                        Keyframe.ofFloat(0.5f, 0.1f),
                        Keyframe.ofFloat(1f, 1.2f));

        // 3. 第二个视图透明度动画
        PropertyValuesHolder alpha =
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),      // 初始完全透明
                        Keyframe.ofFloat(0.4f, 0f),    // 等待时保持透明
                        Keyframe.ofFloat(0.5f, 1f),    // 开始放大时完全不透明
                        Keyframe.ofFloat(1f, 0.25f)); // 结束时 25% 不透明度

        // 4. 第一个视图缩放动画
        final ValueAnimator scaleAnim1 =
                ObjectAnimator.ofPropertyValuesHolder(scaleView, scaleX1, scaleY1);
        scaleAnim1.setRepeatMode(ValueAnimator.RESTART);
        scaleAnim1.setRepeatCount(4);

        // 5. 第二个视图放大动画
        final ValueAnimator scaleAnim2 =
                ObjectAnimator.ofPropertyValuesHolder(bounceView, scaleX2, scaleY2, alpha);
        // RESTART drops bounceView back to scale 0 and alpha 0 at the start of every cycle, so
        // each cycle shows one fresh growth, fading from full opacity at 750 ms to 25% at 1500 ms.
        scaleAnim2.setRepeatMode(ValueAnimator.RESTART);
        scaleAnim2.setRepeatCount(4);

        // 6. 线性插值器
        final LinearInterpolator interpolator = new LinearInterpolator();

        // 7. 组合动画集合
        final AnimatorSet animatorSet = new AnimatorSet();
        // As in playSlideFade, this duration applies to both children, and the end listener runs
        // after their five cycles.
        animatorSet.setDuration(1500);
        animatorSet.setInterpolator(interpolator);
        animatorSet.playTogether(scaleAnim1, scaleAnim2);
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // 动画结束后隐藏目标视图
                targetView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
            }
        });

        // 8. 开始动画并显示目标视图
        animatorSet.start();
        // targetView, which may differ from scaleView and bounceView, is the only view made
        // visible here and later hidden.
        targetView.setVisibility(View.VISIBLE);
    }

    /**
     * 手指引导动画
     * 播放帧动画 + 手指旋转动画组合
     *
     * @param imageView 帧动画 ImageView
     * @param targetView 目标视图（动画结束后隐藏）
     * @param rotateView 旋转视图
     */
    public static void playFingerGuide(ImageView imageView, View targetView, View rotateView)
    {
        // If any view is null, the image resource and all visibilities are left untouched.
        if (imageView == null || rotateView == null || targetView == null)
        {
            return;
        }

        // 1. 加载帧动画资源
        imageView.setImageResource(R.drawable.wgs_video_finger_anims);
        // The cast requires the drawable resource to be an animation-list; getDrawable returns the
        // AnimationDrawable that setImageResource just set.
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // The frame animation runs on its own timing from the resource, independent of the
        // rotation, until the end listener stops it.
        animationDrawable.start();  // 开始播放帧动画

        // 2. 构建手指旋转动画
        // 关键帧描述：静止 → 右倾 → 左倾 → 小幅摆动 → 恢复水平
        final ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(rotateView,
                        PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                Keyframe.ofFloat(0f, 0f),      // 初始水平
                                Keyframe.ofFloat(0.5f, 0f),    // 中间保持水平
                                Keyframe.ofFloat(0.6f, 6f),    // 向右倾斜 6 度
                                Keyframe.ofFloat(0.7f, -6f),   // 向左倾斜 6 度
                                Keyframe.ofFloat(0.8f, 3f),    // 小幅向右摆动 3 度
                                Keyframe.ofFloat(0.9f, -3f),   // 小幅向左摆动 3 度
                                Keyframe.ofFloat(1f, 0f)));    // 结束水平

        // One cycle is 1200 ms: the finger holds level for 600 ms, tilts to 6° at 720 ms and -6°
        // at 840 ms, swings to 3° at 960 ms and -3° at 1080 ms, then is level again at 1200 ms.
        animator.setDuration(1200);                      // 动画时长 1.2 秒
        animator.setRepeatMode(ValueAnimator.RESTART);   // 从头重新播放
        animator.setRepeatCount(4);                      // 重复 4 次

        // 3. 添加动画监听器
        animator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // 动画结束后隐藏视图并停止帧动画
                targetView.setVisibility(View.INVISIBLE);
                // Hiding imageView and stopping the frame drawable here ties both to the end of
                // the fifth rotation cycle.
                imageView.setVisibility(View.INVISIBLE);
                animationDrawable.stop();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
            }
        });

        // 4. 开始动画并显示目标视图
        animator.start();
        // Only targetView is made visible here; imageView keeps whatever visibility the caller
        // gave it until the end listener hides it.
        targetView.setVisibility(View.VISIBLE);
    }
}
