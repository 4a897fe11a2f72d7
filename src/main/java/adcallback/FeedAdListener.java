/*
 * Receives either a loaded GIF ad renderer or an error code with message.
 */
package adcallback;

import com.dorvanor.sdk.gif.GifAdRenderer;

public interface FeedAdListener {
    void onAdLoaded(GifAdRenderer gifAdRenderer);
    void onError(int code, String message);
}
