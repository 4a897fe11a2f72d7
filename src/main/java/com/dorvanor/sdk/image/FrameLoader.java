/*
 * Plays an animation one frame at a time by running a Glide request whose model is the GifDecoder.
 * Each decoded bitmap is posted to a main-looper handler at its due time. onFrameReady swaps in
 * the new frame, notifies listeners, returns the first-frame bitmap to the pool, clears the old
 * target and then calls loadNextFrame. The frameRequested flag keeps at most one decode
 * outstanding, and the started, isDestroyed and requestFirstFrame flags decide whether frames are
 * shown, parked or cleared.
 */
package com.dorvanor.sdk.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import image.GlideHelper;
import image.GlideRequest;
import image.GlideRequestManager;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;

public final class FrameLoader {

    public final GlideRequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final Handler frameHandler;
    public final GifDecoder frameDecoder;
    /**
     * Once set, frames that arrive are cleared instead of shown, and no further frame is
     * requested.
     */
    public boolean isDestroyed;

    public boolean started;
    /**
     * True from the moment a request is issued until onFrameReady runs, which blocks a second
     * request from starting.
     */
    public boolean frameRequested;

    public GlideRequest<Bitmap> frameRequest;

    public Transformation<Bitmap> frameTransformation;
    /**
     * Entries are cast to FrameListener and notified from last to first.
     */
    public final ArrayList frameCallbacks = new ArrayList<>();
    public FrameTarget pendingTarget;

    /**
     * When set, the next load resets the decoder to frame zero; this requires pendingFrame to be
     * null.
     */
    public boolean requestFirstFrame;

    /**
     * The first frame passed in is shown until a decoded frame arrives, and is then returned to
     * the bitmap pool.
     */
    public Bitmap frameBitmap;

    public FrameTarget displayedFrame;

    /**
     * Holds a frame that arrived while playback was stopped; the next loadNextFrame shows it.
     */
    public FrameTarget pendingFrame;

    public FrameLoader(
            GlideHelper glide,
            GifDecoder animationDecoder,
            int width,
            int height,
            Transformation<Bitmap> frameTransformation,
            Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.bitmapPool;
        GlideRequestManager requestManager = GlideHelper.getRequestManager(glide.context.getBaseContext());
        GlideRequestManager builderManager = GlideHelper.getRequestManager(glide.context.getBaseContext());
        GlideRequest<Bitmap> bitmapRequest =
                new GlideRequest<>(builderManager.glide, builderManager, Bitmap.class, builderManager.context)
                        .apply(GlideRequestManager.DECODE_BITMAP_OPTIONS);
        // Frames skip both the disk and memory caches, use the animation pool and are decoded at
        // the given size; for example, 200 by 100 sizes every frame to 200x100.
        GlideRequest<Bitmap> frameRequest = bitmapRequest
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .useAnimationPool(true)
                                .skipMemoryCache(true)
                                .override(width, height));
        this.requestManager = requestManager;
        // The main looper means frame display and target clearing always run on the UI thread,
        // whatever thread Glide delivers on.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.frameHandler = handler;
        this.frameRequest = frameRequest;
        this.frameDecoder = animationDecoder;

        // Must come after frameRequest is assigned, because it applies the transform on top of
        // that field.
        setFrameTransformation(frameTransformation, firstFrame);
    }

    @SuppressWarnings("unchecked")
    public final void setFrameTransformation(
            Transformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        // The transformation is stored before firstFrame is checked, so a null firstFrame throws
        // but leaves the new transformation in place.
        Preconditions.checkNotNull(frameTransformation);
        this.frameTransformation = frameTransformation;
        Preconditions.checkNotNull(firstFrame);
        this.frameBitmap = firstFrame;
        // Each call stacks another transform option onto the existing request.
        this.frameRequest =
                frameRequest.apply(new RequestOptions().transform(frameTransformation));
    }

    @VisibleForTesting
    public final void onFrameReady(FrameTarget frame) {
        // Cleared first so that the loadNextFrame call at the end can issue the next request.
        frameRequested = false;
        if (isDestroyed) {
            // 2: clear the target
            frameHandler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!started) {
            pendingFrame = frame;
            return;
        }
        // A target emptied by onLoadCleared is not shown, but the loop still moves on to the next
        // frame.
        if (frame.resource != null) {
            if (frameBitmap != null) {
                bitmapPool.put(frameBitmap);
                frameBitmap = null;
            }

            FrameTarget previousFrame = this.displayedFrame;
            this.displayedFrame = frame;
            for (int i = frameCallbacks.size() - 1; i >= 0; i--) {
                FrameListener callback = (FrameListener) frameCallbacks.get(i);
                callback.onFrameShown();
            }

            if (previousFrame != null) {
                // The old frame is cleared only after the listeners have moved to the new one, so
                // its bitmap is not released while it is still on screen.
                frameHandler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final Bitmap getCurrentFrame() {
        return displayedFrame != null ? displayedFrame.resource : frameBitmap;
    }

    public final void loadNextFrame() {
        if (!started || frameRequested) {
            return;
        }

        if (requestFirstFrame) {
            // Throws IllegalArgumentException if a frame is parked, because restarting would
            // otherwise show a stale frame.
            Preconditions.checkArgument(
                    pendingFrame == null, "Pending target must be null when starting from the first frame");
            frameDecoder.resetFrameIndex();
            requestFirstFrame = false;
        }

        if (pendingFrame != null) {
            FrameTarget temp = pendingFrame;
            pendingFrame = null;
            // The parked frame is shown right away rather than at its frameTime, and onFrameReady
            // itself requests the next frame.
            onFrameReady(temp);
            return;
        }

        frameRequested = true;
        // The delay is read before advance; for example, uptime 10000 plus a delay of 100 gives
        // 10100, the time at which the frame message is posted.
        int delayMs = frameDecoder.getNextDelay();
        long targetTime = SystemClock.uptimeMillis() + (long) delayMs;
        frameDecoder.advance();
        pendingTarget = new FrameTarget(frameHandler, frameDecoder.getCurrentFrameIndex(), targetTime);
        // A random signature gives each request a unique key, so Glide does not return an earlier
        // result for the same decoder model.
        GlideRequest<Bitmap> tmpRequest = frameRequest.apply(new RequestOptions().signature(new ObjectKey(Math.random()))) ;
        tmpRequest.model = frameDecoder;
        tmpRequest.isModelSet = true;
        tmpRequest.into(pendingTarget, tmpRequest, Executors.mainThreadExecutor());
    }

    public interface FrameListener {
        void onFrameShown();
    }

    @VisibleForTesting
    public static final class FrameTarget extends CustomTarget<Bitmap> {
        public final Handler handler;
        public final int frameIndex;
        public final long frameTime;
        public Bitmap resource;

        public FrameTarget(Handler handler, int frameIndex, long frameTime) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.frameTime = frameTime;
        }

        @Override
        public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            this.resource = resource;
            // 1: frame is ready to be shown at frameTime
            Message msg = handler.obtainMessage(1, this);
            // If frameTime has already passed, the handler runs the message as soon as the queue
            // allows.
            handler.sendMessageAtTime(msg, frameTime);
        }

        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) {
            this.resource = null;
        }
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            // Code 1 displays the frame; code 2 clears it and still returns false, as any other
            // code does.
            if (msg.what == 1) {
                FrameTarget target = (FrameTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == 2) {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }
}
