package holder;

/**
 * Event-bus event: the step tab was selected (MainActivity).
 */
public final class StepsEvent {
}
