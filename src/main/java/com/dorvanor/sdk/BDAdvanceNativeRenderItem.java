package com.dorvanor.sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * One loaded native render ad: its texts, images and (for a video ad) its player view, which the
 * caller lays out itself, then registers the container and the views that take clicks.
 */
@Keep
public interface BDAdvanceNativeRenderItem {
    String getTitle();

    String getDescription();

    String getIcon();

    int getImageMode();

    String getSdkTag();

    View getAdView();

    List<String> getImageList();

    void resume();

    void destroy();

    void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickableViews,
            BDAdvanceNativeRenderListener.AdInteractionListener interaction);

    void registerBdAppNativeOnClickListener(BDAppNativeOnClickListener interaction);
}
