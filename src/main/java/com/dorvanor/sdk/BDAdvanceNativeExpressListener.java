package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import java.util.List;

/**
 * Listener of BDAdvanceNativeExpressAd: the loaded items, then for each rendered item its view,
 * and its show, click and close.
 */
@Keep
public interface BDAdvanceNativeExpressListener extends BDAdvanceBaseListener {
    void onLoadExpressList(List<BDAdvanceNativeExpressAdItem> adList);

    void onAdRenderFailed(View view);

    void onAdRenderSuccess(View view, float width, float height);

    void onAdClose(View view);
}
