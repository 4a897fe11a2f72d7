/*
 * Runnable posted to the main handler that delivers one error code and exception to a listener's
 * onError.
 */
package ads.net;

public final class ErrorTask implements Runnable {
    public final HttpUtil.ErrorListener callback;
    public final Exception error;
    public final int code;

    /**
     * Accepts a SuccessListener but keeps it as an ErrorListener, since only onError is ever
     * called.
     */
    public ErrorTask(HttpUtil.SuccessListener listener, int errCode, Exception e) {
        callback = listener;
        code = errCode;
        error = e;
    }

    @Override
    public void run() {
        callback.onError(code, error);
    }
}
