package app.quatetor;

import android.content.Context;

import app.observer.AppHelper;
import app.report.AppUtils;

import com.dorvanor.sdk.model.QuateTorStyle;

import runtime.Intrinsics;

import java.util.HashMap;

import pipeline.ChainTask;
import pipeline.PipelineBuilder;

/**
 * Fields are typed Object so one class can hold a context and style, a builder and task, or two
 * maps. The getters cast to Context and QuateTorStyle, so a non-null style from the other
 * constructors throws ClassCastException.
 */
public final class QuateTorStyleResolver  {

    public final Object context;
    public final Object style;

    public int getIconSize() {
        if ((style != null) && (((QuateTorStyle) style).iconSize != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).iconSize);
        }
        return 0;
    }

    /**
     * A null style or null size falls back to 15 dp.
     */
    public int getTextSize() {
        if ((style != null) && (((QuateTorStyle) style).textSize != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).textSize);
        }
        return AppUtils.dpToPx((Context) context, 15);
    }

    /**
     * Left and right padding default to 4 dp through AppHelper rather than AppUtils.
     */
    public int getPaddingLeft() {
        if ((style != null) && (((QuateTorStyle) style).paddingLeft != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).paddingLeft);
        }
        return AppHelper.dpToPx((Context) context, 4);
    }
    public int getPaddingRight() {
        if ((style != null) && (((QuateTorStyle) style).paddingRight != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).paddingRight);
        }
        return AppHelper.dpToPx((Context) context, 4);
    }
    public int getPaddingBottom() {
        if ((style != null) && (((QuateTorStyle) style).paddingBottom != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).paddingBottom);
        }
        return 0;
    }
    public int getCornerRadius() {
        if ((style != null) && (((QuateTorStyle) style).cornerRadius != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).cornerRadius);
        }
        return AppUtils.dpToPx((Context) context, 3);
    }
    public int getStrokeWidth() {
        if ((style != null) && (((QuateTorStyle) style).strokeWidth != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).strokeWidth);
        }
        return AppUtils.dpToPx((Context) context, 15);
    }
    /**
     * Without an explicit top margin, only layoutMode 1 gets 3 dp.
     */
    public int getTopMargin() {
        if ((style != null) && (((QuateTorStyle) style).topMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).topMargin);
        }
        if ((style != null ? ((QuateTorStyle) style).layoutMode : 0) == 1) {
            return AppHelper.dpToPx((Context) context, 3);
        }
        return 0;
    }
    /**
     * A null style counts as layoutMode 0, so with no style the bottom margin is 3 dp and the top
     * margin is 0.
     */
    public int getBottomMargin() {
        if ((style != null) && (((QuateTorStyle) style).bottomMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).bottomMargin);
        }
        if ((style != null ? ((QuateTorStyle) style).layoutMode : 0) == 0) {
            return AppHelper.dpToPx((Context) context, 3);
        }
        return 0;
    }

    public int getSpacing() {
        if ((style != null) && (((QuateTorStyle) style).spacing != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).spacing);
        }
        return AppUtils.dpToPx((Context) context, 3);
    }


    /**
     * Height checks for a value above 0 rather than null, so 0 or negative heights fall back to 25
     * dp.
     */
    public int getHeight() {
        if ((style != null) && (((QuateTorStyle) style).height > 0)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).height);
        }
        return AppUtils.dpToPx((Context) context, 25);
    }

    public QuateTorStyleResolver(Context context, QuateTorStyle style) {
        this.context = context;
        this.style = style;
    }

    public QuateTorStyleResolver(PipelineBuilder pb, ChainTask chainTask) {
        Intrinsics.checkNotNullParameter(pb, "pb");
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        context = pb;
        style = chainTask;
    }

    public QuateTorStyleResolver() {
        context = new HashMap();
        style = new HashMap();
    }
}
