/*
 * Turns an optional QuateTorStyle into pixel sizes for the chain ad. Each getter converts the
 * style's dp value when it is set (positive for ints, non-null for the other fields). Otherwise it
 * returns a fixed default in dp, or 0. Only the Context/QuateTorStyle constructor gives the
 * getters fields they can use.
 */
package app.quatetor;

import android.content.Context;

import app.observer.AppHelper;
import app.report.AppUtils;

import com.dorvanor.sdk.model.QuateTorStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Fields are typed Object so one class can hold a context and style, a builder and task, or two
 * maps. The getters cast to Context and QuateTorStyle, so a non-null style from the other
 * constructors throws ClassCastException.
 */
public final class QuateTorStyleResolver  {

    public final Object context;
    public final Object style;

    /**
     * The icon size is picWidth in dp. When no style is set or picWidth is 0 or below, it is 0.
     */
    public int getIconSize() {
        if ((style != null) && (((QuateTorStyle) style).picWidth > 0)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picWidth);
        }
        return 0;
    }

    /**
     * Defaults to 15 dp: a style with textSize 0 still gives dpToPx(15).
     */
    public int getTextSize() {
        if ((style != null) && (((QuateTorStyle) style).textSize > 0)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).textSize);
        }
        return AppUtils.dpToPx((Context) context, 15);
    }

    /**
     * Left and right padding default to 4 dp, converted with AppHelper rather than AppUtils. Top
     * and bottom padding default to 0.
     */
    public int getPaddingLeft() {
        if ((style != null) && (((QuateTorStyle) style).backgroundLeftPadding != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).backgroundLeftPadding);
        }
        return AppHelper.dpToPx((Context) context, 4);
    }
    public int getPaddingRight() {
        if ((style != null) && (((QuateTorStyle) style).backgroundRightPadding != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).backgroundRightPadding);
        }
        return AppHelper.dpToPx((Context) context, 4);
    }
    public int getPaddingTop() {
        if ((style != null) && (((QuateTorStyle) style).backgroundTopPadding != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).backgroundTopPadding);
        }
        return 0;
    }
    /**
     * The right and left icon margins and the background corner radius all default to 3 dp.
     */
    public int getIconRightMargin() {
        if ((style != null) && (((QuateTorStyle) style).picRightMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picRightMargin);
        }
        return AppUtils.dpToPx((Context) context, 3);
    }
    public int getPaddingBottom() {
        if ((style != null) && (((QuateTorStyle) style).backgroundBottomPadding != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).backgroundBottomPadding);
        }
        return 0;
    }
    public int getBackgroundCornerRadius() {
        if ((style != null) && (((QuateTorStyle) style).backgroundCorners != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).backgroundCorners);
        }
        return AppUtils.dpToPx((Context) context, 3);
    }
    /**
     * The icon corner radius defaults to 15 dp.
     */
    public int getIconCornerRadius() {
        if ((style != null) && (((QuateTorStyle) style).picCorners != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picCorners);
        }
        return AppUtils.dpToPx((Context) context, 15);
    }
    /**
     * Without an explicit top margin, only layoutTypesetting 1 gets 3 dp.
     */
    public int getIconTopMargin() {
        if ((style != null) && (((QuateTorStyle) style).picTopMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picTopMargin);
        }
        // Example: a style with layoutTypesetting 1 and no picTopMargin gets dpToPx(3) here, and 0
        // from getIconBottomMargin.
        if ((style != null ? ((QuateTorStyle) style).layoutTypesetting : 0) == 1) {
            return AppHelper.dpToPx((Context) context, 3);
        }
        return 0;
    }
    /**
     * A null style counts as layoutTypesetting 0, so with no style the bottom margin is 3 dp and the top
     * margin is 0.
     */
    public int getIconBottomMargin() {
        if ((style != null) && (((QuateTorStyle) style).picBottomMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picBottomMargin);
        }
        if ((style != null ? ((QuateTorStyle) style).layoutTypesetting : 0) == 0) {
            return AppHelper.dpToPx((Context) context, 3);
        }
        return 0;
    }

    public int getIconLeftMargin() {
        if ((style != null) && (((QuateTorStyle) style).picLeftMargin != null)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picLeftMargin);
        }
        return AppUtils.dpToPx((Context) context, 3);
    }


    /**
     * Follows picWidth like getIconSize, but defaults to 25 dp instead of 0. For example, picWidth
     * 20 gives dpToPx(20) from both getters.
     */
    public int getHeight() {
        if ((style != null) && (((QuateTorStyle) style).picWidth > 0)) {
            return AppUtils.dpToPx((Context) context, ((QuateTorStyle) style).picWidth);
        }
        return AppUtils.dpToPx((Context) context, 25);
    }

    public QuateTorStyleResolver(Context context, QuateTorStyle style) {
        this.context = context;
        this.style = style;
    }

    /**
     * The Kotlin checks throw at once when the builder or the task is null.
     */
    public QuateTorStyleResolver(PermissionBuilder pb, ChainTask chainTask) {
        Intrinsics.checkNotNullParameter(pb, "pb");
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        context = pb;
        style = chainTask;
    }

    /**
     * Both fields start as empty HashMaps.
     */
    public QuateTorStyleResolver() {
        context = new HashMap();
        style = new HashMap();
    }
}
