/*
 * Builds a small ad strip as a RelativeLayout: a rounded background, an icon, one line of ad text,
 * an optional close button and a hidden mark label. The first constructor reads the close mode for
 * a unit id from the app-wide config and wraps the style in a QuateTorStyleResolver; the XML
 * constructor uses the resolver with a null style. A caller may hand in a FrameLayout through
 * setGdtNativeAdContainer and must then call buildLayout, which creates the child views, arranges
 * them one of two ways by layoutTypesetting, attaches the row under id 45461 and registers touch
 * tracking. The getters then expose the views and the layout params; onMeasure caps the width.
 */
package com.dorvanor.sdk.quatetor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.observer.AppHelper;
import app.config.InitConfigHolder;
import app.quatetor.QuateTorStyleResolver;
import app.ui.SequenceConstants;
import app.ui.TouchTracker;
import app.report.AppUtils;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.config.AppConfig;
import com.dorvanor.sdk.config.PositionConfig;
import com.dorvanor.sdk.model.QuateTorStyle;
import com.dorvanor.sdk.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Child views and params exist only after buildLayout has run; until then the view fields and
 * getters return null.
 */
public class QuateTorView extends RelativeLayout {

    /**
     * Row holding the icon, text and close views; in the layoutTypesetting 1 branch it is the
     * outer row around an inner text-and-icon row.
     */
    public LinearLayout quateTorLayout;
    public TextView adTextView;
    /**
     * Created with id 50012 and mark layout params, but buildLayout never adds it to a parent;
     * callers reach it through getTvAdMark and getMarkParams.
     */
    public TextView tvAdMark;


    /**
     * Rules that pin the mark to the bottom corner of whichever view holds id 45461; only
     * meaningful once the mark is added to this RelativeLayout.
     */
    public RelativeLayout.LayoutParams markParams;
    /**
     * Only the value 1 makes buildLayout create adCloseView; it stays 0 when unitId is null, no
     * config is loaded or the unit has no position config.
     */
    public int closeMode;
    public RoundImageView adImageView;
    /**
     * Its style field is cast to QuateTorStyle at every use and may be null, in which case each
     * setting falls back to a fixed default.
     */
    public QuateTorStyleResolver config;
    /**
     * Built and given a gravity here but applied to no view in this class; it is handed out
     * through getNativeAdParams.
     */
    public FrameLayout.LayoutParams nativeAdParams;
    public ImageView adCloseView;

    /**
     * Only prepares state; no child view exists until buildLayout is called.
     */
    public QuateTorView(@NonNull Context context, String unitId, QuateTorStyle style) {
        super(context);
        if (unitId != null) {
            AppConfig appConfig = InitConfigHolder.instance.config;
            PositionConfig positionConfig;
            int mode;
            // positionConfig is assigned inside the condition, so the lookup runs only when a
            // config is loaded.
            if (appConfig != null && (positionConfig = appConfig.getPositionConfig(unitId)) != null) {
                mode = positionConfig.closeStyle;
            } else {
                mode = 0;
            }
            closeMode = mode;
        }
        config = new QuateTorStyleResolver(context, style);
    }



    /**
     * 创建布局
     */
    public final void buildLayout() {
        LayoutParams layoutParams2;
        // WRAP_CONTENT in both directions; the width is capped later in onMeasure regardless.
        this.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        GradientDrawable gradient = new GradientDrawable();
        // Uses the style color when set, otherwise the fixed fallback color.
        gradient.setColor(((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).backgroundColor != null
                ? ((QuateTorStyle) config.style).backgroundColor : Color.parseColor("#80000000"));
        // With a radius of zero or less no shape or radii are set, so the background keeps square
        // corners.
        if (this.config.getBackgroundCornerRadius() > 0) {
            gradient.setShape(GradientDrawable.RECTANGLE);
            // An explicit backgroundCornerStyle wins; otherwise layoutTypesetting 1 gets 4 and
            // anything else, including a null style, gets 1. Example: null style and no corner
            // style gives 1, rounding the left corners.
            int style = ((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).backgroundCornerStyle != null
                    ? ((QuateTorStyle) config.style).backgroundCornerStyle : ((QuateTorStyle) config.style) == null
                    || ((QuateTorStyle) config.style).layoutTypesetting != 1 ? 1 : 4;
            // 0 rounds all four corners with one radius.
            if (style == 0) {
                // 四角统一圆角
                gradient.setCornerRadius(config.getBackgroundCornerRadius());
            } else {
                int LT = 0, RT = 0, RB = 0, LB = 0;
                // Cases 1 to 4 round two corners, 5 to 8 one corner and 9 to 12 three corners; any
                // other value leaves all four at 0, giving square corners.
                switch (style) {
                    case 1:// 左上、左下圆角
                        LT = config.getBackgroundCornerRadius();
                        LB = config.getBackgroundCornerRadius();
                        break;
                    case 2:
                        RB = config.getBackgroundCornerRadius();
                        LB = config.getBackgroundCornerRadius();
                        break;
                    case 3:
                        LT = config.getBackgroundCornerRadius();
                        RT = config.getBackgroundCornerRadius();
                        break;
                    case 4:
                        RT = config.getBackgroundCornerRadius();
                        RB = config.getBackgroundCornerRadius();
                        break;
                    case 5:
                        LT = config.getBackgroundCornerRadius();
                        break;
                    case 6:
                        LB = config.getBackgroundCornerRadius();
                        break;
                    case 7:
                        RT = config.getBackgroundCornerRadius();
                        break;
                    case 8:
                        RB = config.getBackgroundCornerRadius();
                        break;
                    case 9:
                        RT = config.getBackgroundCornerRadius();
                        RB = config.getBackgroundCornerRadius();
                        LB = config.getBackgroundCornerRadius();
                        break;
                    case 10:
                        LT = config.getBackgroundCornerRadius();
                        RT = config.getBackgroundCornerRadius();
                        RB = config.getBackgroundCornerRadius();
                        break;
                    case 11:
                        LT = config.getBackgroundCornerRadius();
                        RB = config.getBackgroundCornerRadius();
                        LB = config.getBackgroundCornerRadius();
                        break;
                    case 12:
                        LT = config.getBackgroundCornerRadius();
                        RT = config.getBackgroundCornerRadius();
                        LB = config.getBackgroundCornerRadius();
                        break;
                }
                // GradientDrawable takes x/y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left.
                gradient.setCornerRadii(new float[]{LT, LT, RT, RT, RB, RB, LB, LB});
            }
        }
        this.setBackground(gradient);
        Context context = this.getContext();
        this.setVisibility(VISIBLE);

        this.adImageView = new RoundImageView(context);
        this.adImageView.setId(View.generateViewId());
        this.adImageView.setBorderRadius(this.config.getIconCornerRadius());
        List<Integer> picCornersStyleList = this.getPicCornersStyleList();
        // Clears first so the list replaces, rather than adds to, whatever corner codes the image
        // view already held.
        this.adImageView.borderStyleArray.clear();
        this.adImageView.borderStyleArray.addAll(picCornersStyleList);
        // Calls requestLayout only when the flag actually changes, avoiding an extra layout pass.
        if (this.adImageView.border != 1) {
            this.adImageView.border = 1;
            this.adImageView.requestLayout();
        }
        this.adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.adImageView.setVisibility(VISIBLE);

        int f = SequenceConstants.INITIAL_VALUE;

        this.adTextView = new TextView(context);
        this.adTextView.setId(View.generateViewId());
        // Style margins are in dp and become padding; left and right default to 0, top and bottom
        // to 8 dp.
        this.adTextView.setPadding(
            ((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).textLeftMargin != null
                    ? AppUtils.dpToPx((Context) config.context, ((QuateTorStyle) config.style).textLeftMargin) : 0,
            ((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).textTopMargin != null
                    ? AppUtils.dpToPx((Context) config.context, ((QuateTorStyle) config.style).textTopMargin)
                    : AppUtils.dpToPx((Context) config.context, 8),
            ((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).textRightMargin != null
                    ? AppUtils.dpToPx((Context) config.context, ((QuateTorStyle) config.style).textRightMargin) : 0,
            ((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).textBottomMargin != null
                    ? AppUtils.dpToPx((Context) config.context, ((QuateTorStyle) config.style).textBottomMargin)
                    : AppUtils.dpToPx((Context) config.context, 8)

        );
        // Sizes below 12 sp, or a missing style, are raised to 13 sp. Example: textSize 10 gives
        // 13, textSize 14 stays 14.
        this.adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((QuateTorStyle) config.style) == null
                    || ((QuateTorStyle) config.style).textSize < 12 ? 13 : ((QuateTorStyle) config.style).textSize);
        this.adTextView.setTextColor(((QuateTorStyle) config.style) != null && ((QuateTorStyle) config.style).textColor != null
                ? ((QuateTorStyle) config.style).textColor : Color.parseColor("#ffffff"));
        // One line with an end ellipsis keeps long ad text from growing the strip vertically.
        this.adTextView.setMaxLines(1);
        this.adTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.adTextView.setVisibility(VISIBLE);

        // For any other close mode adCloseView stays null, which both layout branches check before
        // adding it.
        if (closeMode == 1) {
            this.adCloseView = new ImageView(context);
            this.adCloseView.setId(View.generateViewId());
            this.adCloseView.setPadding(
                    context.getResources().getDimensionPixelSize(R.dimen.dp_3), 0,
                    context.getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
            this.adCloseView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.adCloseView.setImageResource(R.drawable.wgs_view_close);
            this.adCloseView.setVisibility(VISIBLE);
        }

        tvAdMark = new TextView(context);
        // Fixed id rather than a generated one, so the mark can be looked up by that id.
        tvAdMark.setId(50012);
        tvAdMark.setText(getResources().getString(R.string.bxm_sdk_ad_mark));
        tvAdMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        tvAdMark.setTextColor(context.getResources().getColor(R.color.white_CC));
        tvAdMark.setVisibility(GONE);

        // Height is fixed at 10 dp; the gravity is chosen by the layout branch below.
        this.nativeAdParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, AppHelper.dpToPx(context, 10));

        // layoutTypesetting 1 puts the close button first and the icon last; any other value, or a
        // null style, puts the icon first and the close button last.
        if ((((QuateTorStyle) this.config.style) != null ? ((QuateTorStyle) this.config.style).layoutTypesetting : 0)
                == 1) {
            this.nativeAdParams.gravity = Gravity.BOTTOM | Gravity.START;
            // AD icon
            View clickAreaIconView = this.adImageView;
            // AD text
            View clickAreaTextView = this.adTextView;
            // close button
            View closeView = this.adCloseView;

            // Child order here is close button, then the info row of text followed by icon, so the
            // icon sits at the right end.
            LinearLayout mLayout = new LinearLayout(context);

            mLayout.setOrientation(LinearLayout.HORIZONTAL);

            // adCloseView is null unless closeMode is 1.
            if (null != closeView) {
                LayoutParams mCloseParma = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT);
                mCloseParma.addRule(RelativeLayout.CENTER_VERTICAL);
                closeView.setLayoutParams(mCloseParma);
                mLayout.addView(closeView);
            }

            LinearLayout mLayoutInfo = new LinearLayout(context);
            mLayoutInfo.setId(View.generateViewId());
            mLayoutInfo.setOrientation(LinearLayout.HORIZONTAL);
            mLayoutInfo.setGravity(Gravity.CENTER_VERTICAL);
            // The text view has no params yet, so the LinearLayout gives it its default
            // LinearLayout params; the cast further down depends on this add happening first.
            mLayoutInfo.addView(clickAreaTextView);

            // Inside a RelativeLayout subclass the bare LayoutParams name means
            // RelativeLayout.LayoutParams; sizes and margins come from the resolver.
            LayoutParams params = new LayoutParams(this.config.getIconSize(), this.config.getIconSize());
            params.setMargins(this.config.getIconLeftMargin(), this.config.getIconTopMargin(), this.config.getIconRightMargin(),
                    this.config.getIconBottomMargin());
            clickAreaIconView.setLayoutParams(params);
            mLayoutInfo.addView(clickAreaIconView);

            // Valid only because the text view was already added to a LinearLayout without params
            // of its own.
            LinearLayout.LayoutParams mAreaTextParma = (LinearLayout.LayoutParams) clickAreaTextView.getLayoutParams();
            // Weight 1 gives the text the leftover width of its row, so the icon keeps its fixed
            // size.
            mAreaTextParma.weight = 1.0F;
            clickAreaTextView.setLayoutParams(mAreaTextParma);
            mLayout.addView(mLayoutInfo);

            this.markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 45461 is the id given below to whichever view holds the chain, either the container
            // or quateTorLayout.
            this.markParams.addRule(RelativeLayout.ALIGN_BOTTOM, 45461);
            this.markParams.addRule(RelativeLayout.ALIGN_LEFT, 45461);
            this.markParams.topMargin = AppHelper.dpToPx(context, 4);
            if (tvAdMark != null){
                tvAdMark.setLayoutParams(this.markParams);
            }
            // The outer row becomes quateTorLayout, not the inner info row.
            quateTorLayout = mLayout;
        } else {
            // Mirrors the branch above: icon first, then text, then close button, with the mark
            // aligned to the right edge.
            this.nativeAdParams.gravity = Gravity.BOTTOM | Gravity.END;

            //AD icon
            View iconView = this.adImageView;
            //AD text
            View textView = this.adTextView;
            //CLOSE button
            View closeView = this.adCloseView;
            // Child order here is icon, then the info row of text followed by the close button.
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);

            LayoutParams params = new LayoutParams(this.config.getIconSize(), this.config.getIconSize());
            params.setMargins(this.config.getIconLeftMargin(), this.config.getIconTopMargin(), this.config.getIconRightMargin(),
                    this.config.getIconBottomMargin());
            iconView.setLayoutParams(params);
            content.addView(iconView);

            // Generated id only; the shared 45461 id goes to the outer holder below.
            LinearLayout mVideoInfo = new LinearLayout(context);
            mVideoInfo.setId(View.generateViewId());
            mVideoInfo.setOrientation(LinearLayout.HORIZONTAL);
            mVideoInfo.setGravity(Gravity.CENTER_VERTICAL);
            mVideoInfo.addView(textView);
            if (null != closeView) {
                layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT);
                closeView.setLayoutParams(layoutParams2);
                mVideoInfo.addView(closeView);
            }

            // Same cast as in the other branch, relying on the text view having been added to
            // mVideoInfo first.
            LinearLayout.LayoutParams mPicParma = (LinearLayout.LayoutParams) textView.getLayoutParams();
            mPicParma.weight = 1.0F;
            textView.setLayoutParams(mPicParma);
            content.addView(mVideoInfo);

            // Same rules as the other branch but aligned to the right edge of view 45461.
            markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            markParams.addRule(RelativeLayout.ALIGN_BOTTOM, 45461);
            markParams.addRule(RelativeLayout.ALIGN_RIGHT, 45461);
            markParams.topMargin = AppHelper.dpToPx(context, 4);
            if (tvAdMark != null) {
                tvAdMark.setLayoutParams(markParams);
            }
            quateTorLayout =  content;
        }
        // When a container was supplied through setGdtNativeAdContainer, it takes the padding and
        // the id 45461 and wraps the chain. Otherwise quateTorLayout takes both directly.
        if (gdtNativeAdContainer != null){
            // Resolver padding goes on the outermost holder so the background padding wraps the
            // whole row; setGdtNativeAdContainer must be called before buildLayout for this branch
            // to run.
            gdtNativeAdContainer.setPadding(config.getPaddingLeft(),
                    config.getPaddingTop(), config.getPaddingRight(), config.getPaddingBottom());
            gdtNativeAdContainer.setId(45461);
            gdtNativeAdContainer.addView(quateTorLayout);
            this.addView(gdtNativeAdContainer);
        } else {
            quateTorLayout.setPadding(config.getPaddingLeft(),
                    config.getPaddingTop(), config.getPaddingRight(), config.getPaddingBottom());
            quateTorLayout.setId(45461);
            this.addView(quateTorLayout);
        }
        // Stores the returned TouchInfo so getScreenClickPoint can hand it out; it stays null
        // until buildLayout runs.
        this.screenClickPoint = TouchTracker.attachTouchListener(this);
    }

    /**
     * Returns null before buildLayout.
     */
    public ViewGroup getQuateTorLayout() {
        return quateTorLayout;
    }

    public TextView getAdTextView() {
        return adTextView;
    }

    public TextView getTvAdMark() {
        return tvAdMark;
    }

    public LayoutParams getMarkParams() {
        return markParams;
    }

    public ImageView getAdImageView() {
        return adImageView;
    }

    /**
     * Null unless closeMode was 1 when buildLayout ran.
     */
    public ImageView getAdCloseView() {
        return adCloseView;
    }

    /**
     * Returns null before buildLayout; the params are never applied within this class.
     */
    public FrameLayout.LayoutParams getNativeAdParams() {
        return nativeAdParams;
    }

    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }

    /**
     * Set only at the end of buildLayout.
     */
    public TouchTracker.TouchInfo screenClickPoint;
    /**
     * Maps picCornerStyle to RoundImageView corner codes: cases 1 to 4 give two codes, 5 to 8
     * three and 9 to 12 one. Example: picCornerStyle 5 gives [4, 5, 3].
     */
    @NonNull
    private List<Integer> getPicCornersStyleList() {
        ArrayList<Integer> borderStyleArray = new ArrayList<>();
        // With an icon radius of zero or less the list stays empty whatever picCornerStyle holds.
        if (this.config.getIconCornerRadius() > 0) {
            // A missing style or picCornerStyle becomes 0, which matches no case.
            switch (((QuateTorStyle) this.config.style) != null && ((QuateTorStyle) this.config.style).picCornerStyle
                        != null ? ((QuateTorStyle) this.config.style).picCornerStyle : 0) {
                case 1:
                    borderStyleArray.add(4);
                    borderStyleArray.add(5);
                    break;
                case 2:
                    borderStyleArray.add(2);
                    borderStyleArray.add(4);
                    break;
                case 3:
                    borderStyleArray.add(3);
                    borderStyleArray.add(5);
                    break;
                case 4:
                    borderStyleArray.add(2);
                    borderStyleArray.add(3);
                    break;
                case 5:
                    borderStyleArray.add(4);
                    borderStyleArray.add(5);
                    borderStyleArray.add(3);
                    break;
                case 6:
                    borderStyleArray.add(4);
                    borderStyleArray.add(5);
                    borderStyleArray.add(2);
                    break;
                case 7:
                    borderStyleArray.add(5);
                    borderStyleArray.add(2);
                    borderStyleArray.add(3);
                    break;
                case 8:
                    borderStyleArray.add(4);
                    borderStyleArray.add(2);
                    borderStyleArray.add(3);
                    break;
                case 9:
                    borderStyleArray.add(2);
                    break;
                case 10:
                    borderStyleArray.add(3);
                    break;
                case 11:
                    borderStyleArray.add(4);
                    break;
                case 12:
                    borderStyleArray.add(5);
                    break;
            }

        }


        // Never null; an empty list is returned for 0, unknown values or no radius.
        return borderStyleArray;
    }

    /**
     * Replaces the parent's width constraint with an AT_MOST cap; the height spec passes through
     * unchanged.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode;
        wMode = MeasureSpec.AT_MOST;
        // Uses backgroundMaxWidth converted from dp when it is above 0 and below the screen width
        // value, otherwise 160 dp. Example: 200 gives AT_MOST 200 dp in pixels, 0 gives 160 dp.
        int wSpec = MeasureSpec.makeMeasureSpec(((QuateTorStyle) this.config.style) != null
                && ((QuateTorStyle)this.config.style).backgroundMaxWidth > 0 && ((QuateTorStyle)this.config.style).backgroundMaxWidth < AppUtils.getScreenWidth((Context) this.config.context)
                ? AppUtils.dpToPx((Context) this.config.context, ((QuateTorStyle)this.config.style).backgroundMaxWidth) : AppUtils.dpToPx((Context) this.config.context, 160), wMode);
        super.onMeasure(wSpec, heightMeasureSpec);
    }

    /**
     * Has effect only if called before buildLayout, which decides there whether to wrap the row in
     * this container.
     */
    public void setGdtNativeAdContainer(FrameLayout gdtNativeAdContainer) {
        this.gdtNativeAdContainer = gdtNativeAdContainer;
    }

    /**
     * When set, buildLayout gives it the padding and id 45461 and adds it to this view.
     */
    public FrameLayout gdtNativeAdContainer;

    /**
     * Used for XML inflation; closeMode stays 0 and the null style makes every setting use its
     * default.
     */
    public QuateTorView(Context context, AttributeSet set) {
        super(context, set);
        config = new QuateTorStyleResolver(context, (QuateTorStyle) null);
    }
}
