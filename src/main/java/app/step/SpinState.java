package app.step;

import android.view.View;

/**
 * Process-wide mutable state shared by the spin listener and the screen that hosts the icon.
 */
public final class SpinState {
    public static String currentTab = "home";
    public static View iconView = null;
    public static String host;
    /** Set by the screen that shows the icon; run once the icon is ready. */
    public static Runnable onIconReady;
    public static int loadAttempts = 0;

    public interface Host {
    }
}
