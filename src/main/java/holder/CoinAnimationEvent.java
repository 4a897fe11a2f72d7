package holder;

/**
 * Event-bus event: the step tab plays its coin animation.
 */
public final class CoinAnimationEvent {
}
