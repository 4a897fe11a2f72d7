/*
 * Wraps a given IBinder so it can be passed where an IInterface is expected, and hands it back
 * unchanged from asBinder.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {

    public final IBinder binder;

    public BinderWrapper(IBinder remote) {
        binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
