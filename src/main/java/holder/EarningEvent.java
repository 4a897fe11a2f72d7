package holder;

/**
 * Event-bus event: the earning tab was selected (MainActivity). It is a RefreshEvent, so the tab
 * redraws its tasks.
 */
public final class EarningEvent extends RefreshEvent {
}
