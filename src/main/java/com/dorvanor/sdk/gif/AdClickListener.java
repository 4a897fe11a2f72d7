/*
 * On every click, calls onAnimationEnd on the owning GifAdRenderer's listener as it is at click
 * time; with no listener the click does nothing.
 */
package com.dorvanor.sdk.gif;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final GifAdRenderer owner;

    public AdClickListener(GifAdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AdContract.Callback listener = owner.listener;
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }
}
