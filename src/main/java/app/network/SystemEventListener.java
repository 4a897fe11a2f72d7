package app.network;

/**
 * Receives the system events that ReceiverRegistry's receivers and NetworkMonitor pick up, each as an
 * action string: the broadcast's own action (screen, power, package, battery ...) or one they name
 * (android.intent.action.USER_HOME, USER_RECENT, WIFI_CONNECT, NETWORK_CONNECT, WIFI_DISCONNECT).
 */
public interface SystemEventListener {
    void onNetworkEvent(String action);
}
