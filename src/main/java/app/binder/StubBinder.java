/*
 * A local Binder that also implements IInterface, and whose asBinder returns null.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StubBinder extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return null;
    }

}
