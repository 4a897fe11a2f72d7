package app.nativead;

import com.dorvanor.sdk.gif.GifAdLayout;
import com.wgs.sdk.tools.GifView;

/**
 * GifView callback bound to its layout; it adds no behaviour itself.
 */
public final class NativeGifCallback implements GifView.Callback {
  public final GifAdLayout owner;

  public NativeGifCallback(GifAdLayout owner) {
    this.owner = owner;
  }

}
