/*
 * Single-method notification that some work has finished; the type parameter is not used by the
 * method.
 */
package app.diff;

public interface CompletionCallback<T> {
    void onFinish();
}
