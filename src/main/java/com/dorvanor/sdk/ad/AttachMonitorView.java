/*
 * Zero-size view that turns its own window lifecycle into listener calls. Attaching sets attached
 * and sends message 1 to a main-looper MessageHandler. When that message is handled, onAttached
 * fires only if the view is still attached and a ViewMonitorListener is set by then. Detaching
 * clears pending messages, resets the flag and calls onDetached, while visibility and window-focus
 * changes go straight to their listeners. The attached flag is the state that the lifecycle
 * callbacks and the handler share.
 */
package com.dorvanor.sdk.ad;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import handler.MessageHandler;

public class AttachMonitorView extends View implements MessageHandler.MessageListener {
    public View anchorView;
    public boolean attached;
    /**
     * Gets this view as its MessageListener; handleMessage below is where message 1 is handled.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public ViewMonitorListener monitorListener;
    public VisibilityChangedListener visibilityListener;

    public AttachMonitorView(Context context, View anchor) {
        super(context);
        anchorView = anchor;
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    @Override
    public final void handleMessage(Message message) {
        // Both checks run when the message is handled, not when it is sent, so a listener set
        // after this point misses the attach event.
        if (message.what == 1 && attached && monitorListener != null) {
            monitorListener.onAttached();
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged2(visibility);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (monitorListener != null) {
            monitorListener.onWindowFocusChanged2(hasFocus);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard gives one attach event per attach cycle; onDetachedFromWindow resets it.
        if (!attached) {
            attached = true;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attached) {
            handler.removeCallbacksAndMessages(null);
            attached = false;
        }
        // onDetached is called on every detach, even when no attach was recorded.
        if (monitorListener != null) {
            monitorListener.onDetached();
        }
    }

    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    public void setViewMonitorListener(ViewMonitorListener listener) {
        monitorListener = listener;
    }

    public void setViewVisibilityChangedListener(VisibilityChangedListener listener) {
        visibilityListener = listener;
    }

    public interface ViewMonitorListener {
        void onAttached();

        void onDetached();

        void onWindowFocusChanged2(boolean hasFocus);
    }

    public interface VisibilityChangedListener {
        void onVisibilityChanged2(int visibility);
    }
}
