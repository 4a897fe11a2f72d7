package com.galbelix.mkfeature.progress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ZLoading's ZLoadingTextView (com.zyao89:zloading, not served here): the spinner view
 * with a text; setText keeps the text, shown as the view's content description.
 */
public class ZLoadingTextView_LIB extends ZLoadingView_LIB {
    private String text = "";

    public ZLoadingTextView_LIB(Context context) {
        super(context);
    }

    public ZLoadingTextView_LIB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
    }
}
