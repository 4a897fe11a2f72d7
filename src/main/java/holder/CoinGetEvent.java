package holder;

/**
 * Event-bus event: coins were credited, so the step tab refreshes its totals.
 */
public final class CoinGetEvent {
}
