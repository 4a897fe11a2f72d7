package app.events;

/**
 * Firebase's event publisher (com.google.firebase.events.Publisher, not served here), as
 * DataCollectionSettings keeps it (it calls none of its members).
 */
public interface EventPublisher {
}
