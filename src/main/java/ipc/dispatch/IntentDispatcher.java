/*
 * Forwards Intents to a RemoteIntentHandler through the single instance in Holder. sendIntent adds
 * flags to the caller's own Intent and sends it with a new empty Bundle.
 */
package ipc.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import remote.RemoteIntentHandler;

public final class IntentDispatcher {

    public RemoteIntentHandler service;

    public static final class Holder {
        public static final IntentDispatcher INSTANCE = new IntentDispatcher();
    }

    public final void sendIntent(Intent intent) {
        // NEW_TASK | MULTIPLE_TASK | EXCLUDE_FROM_RECENTS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // While service is unset, the Intent is dropped with its flags already added. A
        // RemoteException is rethrown unchecked.
        if (this.service != null) {
            try {
                this.service.handleIntent(intent, new Bundle());
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
