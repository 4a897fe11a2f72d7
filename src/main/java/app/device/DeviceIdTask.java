/*
 * Runnable that passes the result of b.a(context) to the listener's a method. Any exception is
 * printed instead of ending the running thread.
 */
package app.device;

import android.content.Context;

import com.ironsource.sdk.service.b;
import com.ironsource.sdk.service.d_2;

public final class DeviceIdTask implements Runnable {

    public Context context;
    public d_2 listener;

    public DeviceIdTask(Context context, d_2 listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            listener.a(b.a(context));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
