/*
 * Runnable posted to the main handler that passes one result string to a listener's onSuccess, so
 * the callback runs on the main thread.
 */
package ads.net;

public final class SuccessTask implements Runnable {
    public final HttpUtil.SuccessListener callback;
    public final String result;

    public SuccessTask(HttpUtil.SuccessListener listener, String rs) {
        callback = listener;
        result = rs;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
