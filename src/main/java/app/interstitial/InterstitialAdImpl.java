package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import app.log.AdLogger;
import download.DownloadListener2;
import image.GlideHelper;

/**
 * An interstitial ad that is not an H5 page: its image in a dialog with a close button. Showing
 * tells onAdShow, tapping the image tells onAdClick and opens the landing page, closing the
 * dialog tells the interstitial listener onAdClose.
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
        image.setAdjustViewBounds(true);
        root.addView(image, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22);
        close.setPadding(20, 8, 20, 8);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        GlideHelper.with(activity).load(url).into(image);

        dialog = new Dialog(activity);
        dialog.setContentView(root);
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
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adCallback != null) {
                    adCallback.onAdClick();
                }
                WebActivity.open(InterstitialAdImpl.this.context, adData);
            }
        });
        dialog.show();
        if (adCallback != null) {
            adCallback.onAdShow();
        }
    }
}
