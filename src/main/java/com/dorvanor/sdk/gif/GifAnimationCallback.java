/*
 * Runs when the animation it is registered on ends. It builds a Glide GIF request for the file at
 * the renderer's endGifPath and loads it into the layout's end GIF view, then calls showEndGif to
 * swap the views.
 */
package com.dorvanor.sdk.gif;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

import image.GlideHelper;
import image.GlideRequest;
import image.GlideRequestManager;

public class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GifAdRenderer.AnimHolder parent;

    public GifAnimationCallback(GifAdRenderer.AnimHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        GlideRequestManager manager = GlideHelper.with(parent.owner.context);
        GlideRequest request = new GlideRequest<>(
                manager.glide,
                manager,
                GifDrawable.class,
                manager.context
        ).apply(GlideRequestManager.DECODE_TYPE_GIF);
        request.model = new File(parent.owner.endGifPath);
        request.isModelSet = true;
        request.configure().into(parent.owner.bannerView.getGifEndView());
        // showEndGif runs straight after into(), so the views swap while Glide may still be
        // loading the end GIF.
        parent.owner.bannerView.showEndGif();
    }
}
