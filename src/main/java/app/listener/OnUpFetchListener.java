package app.listener;

/**
 * BaseRecyclerViewAdapterHelper's OnUpFetchListener, as the hosts in this package take it (they call none of
 * its members).
 */
public interface OnUpFetchListener {
}
