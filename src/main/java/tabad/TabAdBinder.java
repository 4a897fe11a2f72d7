package tabad;

/**
 * A tab ad's page as TabAdWrapper holds it (TabAdBinding), and the callback the page's clicks go
 * to.
 */
public interface TabAdBinder {

    interface Callback {
        void onAdClicked();
    }
}
