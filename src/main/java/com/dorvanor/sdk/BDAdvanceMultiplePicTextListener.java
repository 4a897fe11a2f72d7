package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Listener of the pic-text grid (BDAdvanceMultiplePicTextAd): the same events as the banner grid's,
 * each child pic-text ad's with the child's position in the grid (-1 when it is not in the grid).
 */
@Keep
public interface BDAdvanceMultiplePicTextListener extends BDAdvanceMultipleCustomBannerListener {
}
