package holder;

/**
 * Event-bus event: the earning tab refreshes its totals and tasks.
 */
public class RefreshEvent {
}
