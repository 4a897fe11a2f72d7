/*
 * Runnable that carries a response body to a SuccessListener's onSuccess, so ClickUrlFetchTask can
 * post its result from a worker thread to the main thread.
 */
package adcallback;

import ads.net.HttpUtil;

public final class SuccessNotifier implements Runnable {

    public final HttpUtil.SuccessListener callback;

    public final String response;

    public SuccessNotifier(HttpUtil.SuccessListener successListener, String response) {
        this.callback = successListener;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onSuccess(this.response);
    }
}
