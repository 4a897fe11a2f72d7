package callback;

/**
 * A callback AppUtils keeps weakly (setPrimaryCallback / setSecondaryCallback); the code names no
 * member of it.
 */
public interface Callback {
}
