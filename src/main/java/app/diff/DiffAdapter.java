package app.diff;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

/**
 * An adapter whose list a background diff replaces (BaseRecyclerViewAdapterHelper's adapter data, as
 * DiffUpdateRunnable uses it), with its differ.
 */
public interface DiffAdapter<T> {
    List<T> getData();

    void setData(List<T> data);

    /**
     * BaseRecyclerViewAdapterHelper's async differ: counts the diffs scheduled (version), sends a
     * finished diff's changes to listUpdateCallback, and runs the commit callback once the new list
     * stands.
     */
    final class DiffUpdateCallback {
        public final DiffAdapter adapter;
        public final ListUpdateCallback listUpdateCallback;
        public int version;

        public DiffUpdateCallback(DiffAdapter adapter, ListUpdateCallback listUpdateCallback) {
            this.adapter = adapter;
            this.listUpdateCallback = listUpdateCallback;
        }

        public void afterDiff(List previousList, Runnable commitCallback) {
            if (commitCallback != null) {
                commitCallback.run();
            }
        }
    }
}
