/*
 * Dialog button handler that tells the WebView to continue loading despite the SSL error it
 * reported.
 */
package app.ad.callback;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
