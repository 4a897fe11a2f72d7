package com.bossy.component;

import android.app.Service;
import android.content.Intent;

/**
 * Stand-in for the keep-alive library's service base (com.bossy.component, not served by any
 * registry): a plain Service that asks to be restarted when killed. The subclass runs it in the
 * foreground; no daemon process is started here.
 */
public abstract class DaemonBaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
