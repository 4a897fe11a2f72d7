package ad.h5;

import app.ad.callback.LoadCallback;
import app.observer.AppHelper;
import app.ui.DeepLinkLauncher;
import download.DownloadCallback;

/**
 * The callbacks of one H5 ad's action (set by adcallback.H5RenderCallback): the start result, the
 * deeplink result and the download progress, each told to the page.
 */
public final class H5AdCallbackHolder {
    public LoadCallback startActCallback;
    public DeepLinkLauncher.LaunchCallback deeplinkStatusCallback;
    public DownloadCallback downloadStatusCallback;
    public AppHelper appHelper;
}
