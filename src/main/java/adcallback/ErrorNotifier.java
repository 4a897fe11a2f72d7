/*
 * Runnable that, once posted to the main handler, delivers a stored status code and exception to a
 * listener's onError; code 0 marks a thrown exception rather than an HTTP status.
 */
package adcallback;

import ads.net.HttpUtil;

public final class ErrorNotifier implements Runnable {

    public final HttpUtil.ErrorListener callback;

    public final int code;

    public final Exception error;

    public ErrorNotifier(HttpUtil.SuccessListener successListener, int code, Exception error) {
        this.callback = successListener;
        this.code = code;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onError(this.code, this.error);
    }
}
