package status;

/** Marks a listener of a loading state; the code names no member of it. */
public interface StatusListener {
}
