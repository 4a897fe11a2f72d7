/*
 * Contract for a component that accepts an optional up-fetch listener.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface UpFetchHost {
    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);
}
