/*
 * Contract for a component that accepts optional drag and swipe listeners.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface DragSwipeHost {
    void setOnItemDragListener(@Nullable OnItemDragListener listener);
    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
