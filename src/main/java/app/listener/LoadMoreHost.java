/*
 * Contract for a component that accepts an optional load-more listener.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface LoadMoreHost {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
