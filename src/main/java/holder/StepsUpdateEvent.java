package holder;

/**
 * Event-bus event: the step goal changed, so the step tab refreshes its labels.
 */
public final class StepsUpdateEvent {
}
