package callback;

/**
 * Told once how an image request ended: the loaded resource, or that it failed.
 */
public interface RequestListener<T> {
    void onLoadFailed();

    void onResourceReady(T resource);
}
