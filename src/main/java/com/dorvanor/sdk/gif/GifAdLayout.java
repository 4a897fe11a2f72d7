/*
 * Builds a GIF ad view with a start GIF, an end GIF and, when the slot's closeStyle is 1, a close
 * button pinned to the end GIF's top-right corner. A positive layoutMode hides the end GIF and
 * close button at first and places the end GIF by mode. showEndGif later hides the start GIF and
 * shows them. closeStyle comes from the position config in InitConfigHolder for the request's
 * posId.
 */
package com.dorvanor.sdk.gif;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import adcallback.AdRequest;
import app.nativead.NativeGifCallback;
import app.ui.TouchTracker;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.config.AppConfig;
import com.dorvanor.sdk.config.PositionConfig;
import com.wgs.sdk.tools.GifView;

import app.config.InitConfigHolder;

public class GifAdLayout extends RelativeLayout {

    public TouchTracker.TouchInfo screenClickPoint;
    public GifView gifStartView;
    public GifView gifEndView;
    public int closeStyle;
    public ImageView adCloseView;

    public GifAdLayout(Context context, AdRequest adRequest, int layoutMode) {
        super(context);
        // Without a request or posId the config is not read and closeStyle keeps its default 0, so
        // no close button is made.
        if (adRequest != null && adRequest.posId != null) {
            AppConfig appConfig = InitConfigHolder.instance.config;
            PositionConfig positionConfig = (appConfig == null) ? null : appConfig.getPositionConfig(adRequest.posId);
            if (positionConfig != null) {
                closeStyle = positionConfig.closeStyle;
            } else {
                closeStyle = 0;
            }
        }
        gifStartView = new GifView(context);
        gifStartView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Fixed ids let RelativeLayout rules refer to these views: the close button aligns to 1013
        // and mode 7 aligns to the start GIF's id.
        gifStartView.setId(1012);
        gifStartView.setVisibility(VISIBLE);
        addView(gifStartView);

        gifEndView = new GifView(context);
        gifEndView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        gifEndView.setId(1013);
        // Positive layoutMode keeps the end GIF hidden until showEndGif. Zero or negative shows it
        // at once, stretched with FIT_XY and, for closeStyle 1, padded by dp_2 on top and right.
        if (layoutMode > 0) {
            gifEndView.setVisibility(GONE);
        } else {
            if (closeStyle == 1) {
                gifEndView.setPadding(0,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_2),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_2), 0);
            }
            gifEndView.setScaleType(ImageView.ScaleType.FIT_XY);
            gifEndView.setVisibility(VISIBLE);
        }
        // Touches on the end GIF are tracked, and the returned info is what getScreenClickPoint
        // hands out.
        screenClickPoint = TouchTracker.attachTouchListener(gifEndView);
        addView(gifEndView);

        if (closeStyle == 1) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 1013);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 1013);

            adCloseView = new ImageView(context);
            // Raw pixels, not dp: 6 on the left and bottom.
            adCloseView.setPadding(6, 0, 0, 6);
            adCloseView.setLayoutParams(layoutParams);
            adCloseView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (layoutMode > 0) {
                adCloseView.setVisibility(GONE);
            } else {
                adCloseView.setVisibility(VISIBLE);
            }
            adCloseView.setImageResource(R.drawable.wgs_view_close);
            addView(adCloseView);
        }
        if (layoutMode > 0) {
            LayoutParams lp = (LayoutParams) gifEndView.getLayoutParams();
            // Mode 8 puts the end GIF at the parent's bottom-right, mode 7 lines its right edge up
            // with the start GIF's, and other positive modes add no rule.
            switch (layoutMode) {
                default:
                    break;
                case 8:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case 7:
                    lp.addRule(RelativeLayout.ALIGN_RIGHT, gifStartView.getId());
                    break;
            }
            gifEndView.setLayoutParams(lp);
        }
        if (gifStartView != null) {
            // Gives a NativeGifCallback bound to this layout as the start GIF's show-over
            // listener.
            gifStartView.setOnShowOverViewListener(new NativeGifCallback(this));
        }
    }

    public final void showEndGif() {
        // On Android P and later the end GIF gets a fresh layout pass before it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            gifEndView.requestLayout();
        }
        // INVISIBLE, unlike GONE, keeps the start GIF's space, so rules aligned to it still hold.
        gifStartView.setVisibility(INVISIBLE);
        gifEndView.setVisibility(VISIBLE);
        if (closeStyle == 1 && adCloseView != null) {
            adCloseView.setVisibility(VISIBLE);
        }
    }

    public GifView getGifStartView() {
        return gifStartView;
    }

    public GifView getGifEndView() {
        return gifEndView;
    }

    public TouchTracker.TouchInfo getScreenClickPoint() {
        return screenClickPoint;
    }

    public ImageView getAdCloseView() {
        return adCloseView;
    }
}
