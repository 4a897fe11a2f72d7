/*
 * Builds the view tree for a full-screen interstitial: a transparent root layout holding the ad
 * web view sized to the screen, a countdown label, and a round close button at the top right. The
 * Dialog itself is not made here; the JS bridge creates it on load success, fills viewCallback
 * from the touch tracker, and shows rootLayout. dismissCallback links back to the controller so
 * the dismiss listener can reach it.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.web.AdWebView;

import app.ui.TouchTracker;
import app.report.AppUtils;

public final class InteractionDialogHolder {
    /**
     * adView, countdownView and closeButton stay null unless the context passed to the constructor
     * is an Activity.
     */
    public AdWebView adView;
    public TextView countdownView;
    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public DismissCallback dismissCallback;
    public Dialog dialog;
    /**
     * Touch data filled in just before the dialog is shown and passed along with click reports.
     */
    public TouchTracker.TouchInfo viewCallback;

    public interface DismissCallback {
    }

    public InteractionDialogHolder(@NonNull Context context, String adUrl, String adSign) {
        this.rootLayout = new RelativeLayout(context);
        // Zero is a fully transparent color, so only the web content shows; the same holds for the
        // web view below.
        this.rootLayout.setBackgroundColor(0);
        if (context instanceof Activity) {
            this.adView = new AdWebView((Activity) context, adUrl, adSign, new EmptyAdListener());
            AdWebView adWebView = this.adView;
            adWebView.setEntryAdId(adSign);
            adWebView.webView.setBackgroundColor(0);
            adWebView.setBackgroundColor(0);
            // Explicit pixel size covering the whole screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.getScreenWidth(context), AppUtils.getScreenHeight(context));
            adWebView.setLayoutParams(layoutParams);
            this.closeButton = new ImageView(context);
            // The id lets the countdown label anchor itself to the close button.
            this.closeButton.setId(45802);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.rightMargin = AppUtils.dpToPx(context, 28.0f);
            layoutParams2.topMargin = AppUtils.dpToPx(context, 43.0f);
            this.closeButton.setLayoutParams(layoutParams2);
            int dpToPx = AppUtils.dpToPx(context, 4.0f);
            this.closeButton.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            this.closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.closeButton.setBackground(context.getResources().getDrawable(R.drawable.wgs_sdk_bg_circle));
            this.closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.wgs_icon_close_dialog));
            this.countdownView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Rule 0 is RelativeLayout.LEFT_OF, placing the countdown just left of the close
            // button with the same top margin.
            layoutParams3.addRule(0, 45802);
            layoutParams3.rightMargin = AppUtils.dpToPx(context, 8.0f);
            layoutParams3.topMargin = AppUtils.dpToPx(context, 43.0f);
            this.countdownView.setLayoutParams(layoutParams3);
            int dpToPx2 = AppUtils.dpToPx(context, 4.0f);
            int dpToPx3 = AppUtils.dpToPx(context, 10.0f);
            this.countdownView.setPadding(dpToPx3, dpToPx2, dpToPx3, dpToPx2);
            this.countdownView.setBackground(context.getResources().getDrawable(R.drawable.wgs_sdk_bg_countdown));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
            this.countdownView.setTextSize(2, 12.0f);
            this.countdownView.setTextColor(context.getResources().getColor(R.color.gray_e7e7e7));
            // Children are added in drawing order, so the countdown and close button sit above the
            // web view.
            this.rootLayout.removeAllViews();
            this.rootLayout.addView(this.adView);
            this.rootLayout.addView(this.countdownView);
            this.rootLayout.addView(this.closeButton);
        }
    }
}
