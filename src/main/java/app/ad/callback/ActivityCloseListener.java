package app.ad.callback;

/**
 * Close notification, held by RewardClickDispatcher next to the reward listener.
 */
public interface ActivityCloseListener {
    void onActivityClosed();
}
