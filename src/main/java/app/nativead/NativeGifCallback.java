package app.nativead;

import com.dorvanor.sdk.gif.GifAdLayout;
import com.wgs.sdk.tools.GifView;

/**
 * The start GIF's show-over listener: once the start GIF has played, the layout shows the end GIF.
 */
public final class NativeGifCallback implements GifView.Callback {
  public final GifAdLayout owner;

  public NativeGifCallback(GifAdLayout owner) {
    this.owner = owner;
  }

  @Override
  public void onShowOver() {
    owner.showEndGif();
  }

}
