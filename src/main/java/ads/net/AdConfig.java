package ads.net;

/**
 * The display config of one ad ("config" of the ad JSON, see AdJsonParser). Without a "config"
 * object every value stays at its initial value here.
 */
public final class AdConfig {
    /** Splash countdown in seconds (boot_time). */
    public int bootTime;
    /** 1: show the end page after a video (show_endpage). */
    public int showEndPage;
    /** What a click on a video does (click_video_action). */
    public int clickVideoAction;
    /** 1: show the "ad" mark (show_ad_logo). */
    public int showAdLogo;
    /** Seconds between refreshes of a banner (refreshInterval_time). */
    public int refreshIntervalTime;
    /** Which refreshes run, e.g. "1,2" (refresh_model). */
    public String refreshModel;
    /** 1: show the landing page's title bar (show_title_bar). */
    public int showTitleBar;
    public int openPreloading;
    public int screenLoadDuration;
    public int adLogo;
    public int isShowActivityCloseButton;
    public int showSkipButton;
    /** 1: send the ua/referer headers of "ext" with reports (httpHeaderSwitch). */
    public int httpHeaderSwitch;
}
