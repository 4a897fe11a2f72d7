/*
 * Exposes one AdInfo as a native ad the app can render: text, image URLs, a display mode, an
 * optional video player and a bind step. Each instance owns one ClickHandler, built in the
 * constructor. bindAdView sets that handler up with the listener, the container and the clickable
 * views, in that order.
 */
package adview;

import ads.net.AdInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import render.NativeRenderAd;

import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import render.AnimationHelper;

public final class NativeAdImpl implements NativeAdView {

    public ClickHandler helper;
    public Context context;
    public AdInfo adData;

    public JCVideoPlayerStandard video;

    public NativeAdImpl(Context context, AdInfo adItem) {
        this.context = context;
        this.adData = adItem;
        helper = new ClickHandler(context, this, adItem);
    }

    @Override
    public String getTitle() {
        return adData.headline;
    }

    @Override
    public String getDescription() {
        return adData.bodyText;
    }

    @Override
    public String getIcon() {
        return adData.deeplinkUrl;
    }

    /**
     * Returns a new list of each track's text; the list is empty when there are no items.
     */
    @Override
    public ArrayList getImageList() {
        ArrayList<String> images = new ArrayList<String>();
        if (adData.items != null && !adData.items.isEmpty()) {
            for (AdInfo.Track sub : adData.items) {
                images.add(sub.text);
            }
        }
        return images;
    }

    @Override
    public int getImageMode() {
        // Maps adType to a display mode. Types 1 and 2 give 2 when a landing URL exists and 1
        // otherwise, so type 1 with a landing URL gives 2. Unlisted types give 0.
        int imageMode = 0;
        switch (adData.adType) {
            case 1:
            case 2: {
                imageMode = adData.hasLandingUrl() ?
                        2 : 1;
                break;
            }
            case 3:
            case 4: {
                imageMode = 3;
                break;
            }
            case 5: {
                imageMode = 6;
                break;
            }
            case 6: {
                imageMode = 7;
                break;
            }
            case 7:
            case 8: {
                imageMode = 4;
                break;
            }
            case 9: {
                imageMode = 5;
                break;
            }
        }
        return imageMode;
    }

    @Override
    public JCVideoPlayerStandard getAdView() {
        // The player is built once and cached in video, and it stays null without a landing URL.
        // AdRenderCallback checks this field to release players on detach.
        if (adData.hasLandingUrl() && video == null) {
            video = new JCVideoPlayerStandard(context);
            video.setUp(adData.landingUrl,
                    0, "");
            // Cover art goes into the player's thumbnail only when coverUrl is non-empty.
            if (!TextUtils.isEmpty(adData.coverUrl)) {
                AnimationHelper mAniHelper = new AnimationHelper();
                mAniHelper.load(context, adData.coverUrl,
                        video.getThumbImageView());
            }
        }
        return video;
    }

    @Override
    public void bindAdView(@NonNull ViewGroup container,
                           @NonNull List clickableViews,
                           NativeRenderAd.NativeRenderListener listener) {
        // The null checks stay despite @NonNull, since the annotation is not enforced at runtime.
        if (container == null) {
            throw new IllegalArgumentException("container is null");
        }
        if (clickableViews == null) {
            throw new IllegalArgumentException("clickView is null");
        }
        helper.setClickListener(listener);
        helper.auditExpose(container);
        helper.registerListener(clickableViews);
    }
}
