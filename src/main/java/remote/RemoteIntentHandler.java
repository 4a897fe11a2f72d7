package remote;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The remote service that ipc/dispatch/IntentDispatcher hands intents to (a binder interface of
 * the other process).
 */
public interface RemoteIntentHandler {
    void handleIntent(Intent intent, Bundle extras) throws RemoteException;
}
