package download;

/**
 * A download that an ad page asks for (the "ad_param_json" of its URL, read by
 * AppUtils.parseWebViewDownloadParams): the file URL, the deeplink to try first, the app's package,
 * and the tracking URLs of each step.
 */
public final class DownloadParams {
    public String url;
    public String deeplinkUrl;
    public String packageName;
    public String[] dpStartTrackers;
    public String[] dpSuccessTrackers;
    public String[] dpFailTrackers;
    public String[] downloadStartTrackers;
    public String[] downloadDoneTrackers;
    public String[] installStartTrackers;
    public String[] installDoneTrackers;
}
