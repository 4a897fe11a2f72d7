package holder;

/**
 * Event-bus event: the earning tab's Finish Once task was claimed.
 */
public final class FinishOnceEvent {
}
