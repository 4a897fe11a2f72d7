package com.wgs.sdk.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The SDK's GIF view (the animated float icon's start and end pictures): computeScale gives it the
 * GIF file it plays and tells the scale that fits the GIF into a width; setScale sizes the view
 * and plays the file through Glide. With a show-over listener the GIF plays once and the listener
 * hears when it is over; without one it loops.
 */
public class GifView extends ImageView {

    /** Told when a GIF played once has ended. */
    public interface Callback {
        void onShowOver();
    }

    public String gifPath;
    public int gifWidth;
    public int gifHeight;
    public float scale;
    public Callback showOverListener;

    public GifView(Context context) {
        super(context);
    }

    public void setOnShowOverViewListener(Callback listener) {
        this.showOverListener = listener;
    }

    /**
     * Takes path as this view's GIF and reads its size from the GIF header; returns width divided
     * by the GIF's width, or 0 when either is unknown (the view then keeps the GIF's own size).
     */
    public float computeScale(String path, int width) {
        gifPath = path;
        gifWidth = 0;
        gifHeight = 0;
        if (path == null) {
            return 0;
        }
        byte[] head = new byte[10];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) == head.length && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
                // The logical screen size follows the 6-byte signature, little-endian.
                gifWidth = (head[6] & 0xFF) | (head[7] & 0xFF) << 8;
                gifHeight = (head[8] & 0xFF) | (head[9] & 0xFF) << 8;
            }
        } catch (Exception e) {
            return 0;
        }
        return width > 0 && gifWidth > 0 ? (float) width / gifWidth : 0;
    }

    /** Sizes the view at scale times the GIF's size (its own size for 0) and plays the GIF. */
    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
        if (gifPath == null) {
            return;
        }
        Glide.with(getContext()).asGif().load(new File(gifPath)).override(Target.SIZE_ORIGINAL)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model,
                                                   Target<GifDrawable> target, @NonNull DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (showOverListener != null) {
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    showOverListener.onShowOver();
                                }
                            });
                        }
                        return false;
                    }
                }).into(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale > 0 && gifWidth > 0 && gifHeight > 0) {
            setMeasuredDimension(Math.round(gifWidth * scale), Math.round(gifHeight * scale));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
