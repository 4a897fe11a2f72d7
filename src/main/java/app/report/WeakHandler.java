package app.report;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main thread that passes its messages to the given callback. */
public final class WeakHandler extends Handler {
    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
