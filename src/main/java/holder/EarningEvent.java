package holder;

/**
 * Event-bus event: the earning tab was selected (MainActivity).
 */
public final class EarningEvent {
}
