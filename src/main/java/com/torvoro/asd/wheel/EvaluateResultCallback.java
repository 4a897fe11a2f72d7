/*
 * Receives the result of a page script evaluation, cast to a String and not used.
 */
package com.torvoro.asd.wheel;

import android.webkit.ValueCallback;

public final class EvaluateResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String datas = (String) value;
    }
}
