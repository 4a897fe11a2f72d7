package app.ad.callback;

/** Told when the landing page an ad opened is closed. */
public interface ActivityCloseListener {
    void onActivityClosed();
}
