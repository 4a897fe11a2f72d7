package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Not a type of Google's transport-runtime: the app's listener for system broadcasts (network,
 * screen, home key), which app/network names under this package. onNetworkEvent gets the action.
 */
public interface SystemEventListener {
    void onNetworkEvent(String action);
}
