package holder;

/**
 * Event-bus event: the daily cash dialog was closed.
 */
public final class DailyCashEvent {
}
