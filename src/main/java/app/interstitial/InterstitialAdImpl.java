package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.wgs.sdk.activity.WebActivity;
import com.wgs.sdk.advance.BxmExtData;

import ad.bxm.InteractionAdCallback;
import ads.net.AdInfo;
import ads.net.ReportManager;
import app.log.AdLogger;
import app.ui.TouchTracker;
import download.DownloadListener2;
import image.GlideHelper;

/**
 * An interstitial ad that is not an H5 page: its image, at the ad's declared size (narrowed to the
 * screen's width) or, without one, at its own, in a dialog with a close button. Showing tells
 * onAdShow and sends the ad's impression trackers, tapping the image tells onAdClick, opens the
 * landing page and sends its click trackers, closing the dialog tells the interstitial listener
 * onAdClose.
 */
public final class InterstitialAdImpl implements InteractionAd {
    public Context context;
    public final AdInfo adData;
    public InteractionAdCallback adCallback;
    public DownloadListener2 downloadListener;
    public Dialog dialog;

    public InterstitialAdImpl(Context context, AdInfo adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public void setAdCallback(InteractionAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void setDownloadListener(AdLogger downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public int getRank() {
        return adData == null ? 0 : adData.rank;
    }

    @Override
    public BxmExtData getExtData() {
        BxmExtData data = new BxmExtData();
        data.setAvgCpm(adData == null ? 0.0d : adData.ratio);
        return data;
    }

    /** The ad's image: its image URL, else the first image of its assets. */
    public String imageUrl() {
        if (!TextUtils.isEmpty(adData.imageUrl)) {
            return adData.imageUrl;
        }
        return adData.items == null || adData.items.isEmpty() ? null : adData.items.get(0).text;
    }

    @Override
    public void showInteractionAd(Activity activity) {
        this.context = activity;
        String url = imageUrl();
        if (TextUtils.isEmpty(url)) {
            if (adCallback != null) {
                adCallback.onRenderFail();
            }
            return;
        }
        FrameLayout root = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (adData.imageWidth > 0 && adData.imageHeight > 0) {
            // the image fills the ad's declared size, whatever the bitmap's own size
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            imageParams.width = Math.min(adData.imageWidth, activity.getResources().getDisplayMetrics().widthPixels);
            imageParams.height = imageParams.width * adData.imageHeight / adData.imageWidth;
        } else {
            // no declared size: the view wraps the loaded image, narrowed to the screen
            image.setAdjustViewBounds(true);
        }
        root.addView(image, imageParams);
        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22);
        close.setPadding(20, 8, 20, 8);
        close.setBackgroundColor(0x80000000);
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        GlideHelper.with(activity).load(url).into(image);

        dialog = new Dialog(activity);
        dialog.setContentView(root);
        // no frame around the image: the window is the image's size
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                BDAdvanceInteractionListener listener =
                        adCallback == null ? null : adCallback.context.interactionAd.listener;
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final TouchTracker.TouchInfo touch = TouchTracker.attachTouchListener(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adCallback != null) {
                    adCallback.onAdClick();
                }
                WebActivity.open(InterstitialAdImpl.this.context, adData);
                ReportManager.getInstance().reportClickUrls(InterstitialAdImpl.this.context, adData.finishUrls, touch, adData.videoUrl);
            }
        });
        dialog.show();
        ReportManager.getInstance().reportUrls(activity, adData.exposureUrls, adData.videoUrl);
        if (adCallback != null) {
            adCallback.onAdShow();
        }
    }
}
