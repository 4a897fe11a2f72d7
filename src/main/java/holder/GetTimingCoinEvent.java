package holder;

/**
 * Event-bus event: the earning tab's Timing Coin task was claimed.
 */
public final class GetTimingCoinEvent {
}
