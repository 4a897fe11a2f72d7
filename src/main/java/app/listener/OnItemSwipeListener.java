package app.listener;

/**
 * BaseRecyclerViewAdapterHelper's OnItemSwipeListener, as the hosts in this package take it (they call none of
 * its members).
 */
public interface OnItemSwipeListener {
}
