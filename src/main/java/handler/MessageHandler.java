package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler that passes its messages to a listener (it stood as handler.MessageHandler and
 * webview.MessageHandler): the SDK's views and presenters post delayed steps through it.
 */
public final class MessageHandler extends Handler {
    public final MessageListener listener;

    public MessageHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }

    public interface MessageListener {
        void handleMessage(Message message);
    }
}
