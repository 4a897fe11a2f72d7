/*
 * Holds a computed DiffUtil result together with the list it was computed for and the version
 * current when it was scheduled. When run, it swaps in the new list, dispatches the updates, then
 * hands the old list and the callback to afterDiff.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffUpdateRunnable implements Runnable {
    public final DiffAdapter.DiffUpdateCallback adapter;
    public final int version;
    public final List data;
    public final DiffUtil.DiffResult diffResult;
    public final Runnable callback;

    @Override
    public final void run() {
        DiffAdapter.DiffUpdateCallback differ = this.adapter;
        int i = this.version;
        List list = this.data;
        DiffUtil.DiffResult diffResult = this.diffResult;
        Runnable runnable = this.callback;
        // Only apply the result if no newer diff was scheduled in the meantime
        if (differ.version == i) {
            // The old list is captured before setData replaces it, because afterDiff receives it.
            List list2 = differ.adapter.getData();
            differ.adapter.setData(list);
            // The new data is set before the updates are dispatched, so listeners that query the
            // adapter during dispatch see the new list.
            diffResult.dispatchUpdatesTo(differ.listUpdateCallback);
            differ.afterDiff(list2, runnable);
        }
    }

    public DiffUpdateRunnable(DiffAdapter.DiffUpdateCallback differ, int i, List list, DiffUtil.DiffResult diffResult, Runnable runnable) {
        this.adapter = differ;
        this.version = i;
        this.data = list;
        this.diffResult = diffResult;
        this.callback = runnable;
    }
}
