/*
 * Gif cache listener holding a reference to its GIF ad renderer; it declares no methods.
 */
package app.nativead;

import app.ui.GifCache;

import com.dorvanor.sdk.gif.GifAdRenderer;

public final class NativeViewCallback implements GifCache.Listener {
  public final GifAdRenderer owner;

  public NativeViewCallback(GifAdRenderer owner) {
    this.owner = owner;
  }

}
