package app.step;

import android.view.View;

/**
 * Process-wide mutable state shared by the spin listener and the screen that hosts the icon.
 */
public final class SpinState {
    public static String currentTab = "home";
    public static View iconView = null;
    public static Host host;
    public static int loadAttempts = 0;

    public interface Host {
    }
}
