/*
 * Two-way outcome callback for a load, with no payload on either path.
 */
package app.ad.callback;

public interface LoadCallback {
    void onError();

    void onSuccess();
}
