/*
 * Abstract ad layout around a WebView taken from WebViewPool for one ad slot. The constructor
 * fills the __UID__ placeholder in the url, inflates the layout and records in isLoadedFromCache
 * whether the pooled holder was already initialized. loadWebUrl and closeWebView branch on that
 * flag: the first loads the page and moves the WebView into webContainer, and the second hands a
 * pooled WebView back with the url preloaded. Every script call here goes through
 * evaluateJavascript, which echoes each finished script to clickResultCallback. Permission and
 * activity results drive the image chooser that answers filePathCallback, and loadAd turns
 * download requests into AdDownloader downloads.
 */
package com.dorvanor.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cache.WebViewPool;
import app.ad.callback.DownloadStatusCallback;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.R;

import app.report.AppUtils;
import download.AdDownloader;
import download.DownloadParams;
import ads.net.AdInfo;
import app.ui.DebugLog;
import app.webview.AdWebController;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public abstract class BaseWebAdView extends BaseAdLayout implements AdWebController.WebCallback {

    public static final int DEFAULT_MODE = 0;

    public final FrameLayout adContainer;
    public final FrameLayout webContainer;

    /**
     * Same object as webHolder.webView; it stays set even after closeWebView drops a non-pooled
     * holder.
     */
    public WebView webView;
    public final String webUrl;
    public boolean pendingRecreate;
    public boolean fromCache;
    public final String adSlotId;
    public final boolean isLoadedFromCache;
    public int closeButtonMode;
    public AdWebController webHolder;
    public WebViewListener webViewListener;
    /**
     * Flags read by onResume, each cleared when its script is sent.
     */
    public boolean needsAdBack = false;
    public boolean needsNewPageBack = false;
    public boolean needsActivityCloseBack = false;
    public boolean sslDialogShown;
    public FrameLayout splashContainer;
    public JsBridge jsBridge;
    public JsEventListener clickResultCallback;
    public RewardAdListener rewardListener;
    public String entryAdId;
    /**
     * Request codes that handlePermissionResult and handleActivityResult compare against;
     * openImageChooser launches with the second one.
     */
    public int storagePermissionRequestCode = 100;
    public int imageCaptureRequestCode = 102;
    public Activity hostActivity;
    public AdDownloader requester;
    public BDAdvanceH5RenderAd h5Ad;
    public BDAdvanceRewardAd rewardAd;
    /**
     * 0 makes loadWebUrl send an empty X-Requested-With header; any other value, 1 by default,
     * loads with no extra headers.
     */
    public int httpHeaderSwitch = 1;
    public boolean suppressLoad = false;
    /**
     * Pending answer for an image request; handleActivityResult or openImageChooser answers it
     * once and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Uri cameraImageUri;

    public BaseWebAdView(Activity activity, String url, String adSlotId, WebViewListener webViewListener) {
        super(activity);
        this.hostActivity = activity;
        // makes sure the shared pool exists
        WebViewPool.getInstance();
        // Every __UID__ in the url becomes the id from AppUtils; a null or empty url is stored in
        // webUrl as given.
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("__UID__", AppUtils.getUid(activity));
        }
        this.adSlotId = adSlotId;
        this.webViewListener = webViewListener;
        View content = LayoutInflater.from(activity).inflate(R.layout.wgs_layout_sdk_web_tab_view, this);
        adContainer = content.findViewById(R.id.bxm_sdk_ext_ad_container);
        webContainer = content.findViewById(R.id.bxm_sdk_web_view);
        webUrl = url;
        DebugLog.logDebug("---webUrl:" + url);
        WebViewPool.getInstance();
        webHolder = WebViewPool.obtain(activity, adSlotId);
        webHolder.callback = this;
        webView = webHolder.webView;
        // A holder already initialized means its WebView was used before; this final flag picks
        // the branches in loadWebUrl and closeWebView for the view's whole life.
        isLoadedFromCache = webHolder.initialized;
        if (isLoadedFromCache) {
            // Clearing history keeps canGoBack and goBack from reaching pages of an earlier use;
            // the holder's stored title, if any, goes to onUrlRedirect at once.
            webView.clearHistory();
            if (!TextUtils.isEmpty(webHolder.title)) {
                String title = webHolder.title;
                if (webViewListener != null) {
                    webViewListener.onUrlRedirect(title);
                }
            }
        }
    }

    @Override
    public final void handlePermissionResult(int requestCode, @NonNull int[] grantResults) {
        // Storage request: the loader starts only when no result is PERMISSION_DENIED (an empty
        // array counts as granted) and activity and adListener are set, and any full grant returns
        // here.
        if (requestCode == storagePermissionRequestCode) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                if (activity != null && adListener != null) {
                    initLoader(activity, adListener);
                }
                return;
            }
        }
        // Image request: a full grant opens the chooser right away.
        if (requestCode == imageCaptureRequestCode) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                openImageChooser();
                return;
            }
        }
        // Reached on any denial and on any other request code. Example: code 100 with results
        // [GRANTED, DENIED] sets allGranted false, skips the image branch and lands here, opening
        // the app's system settings page and then calling onPermissionsDenied.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + hostActivity.getPackageName()));
        hostActivity.startActivity(intent);
        onPermissionsDenied();
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only image requests with a pending callback are answered; other request codes are
        // ignored.
        if (requestCode == imageCaptureRequestCode && filePathCallback != null) {
            if (Activity.RESULT_OK == resultCode) {
                // RESULT_OK without data is treated as a camera capture and returns the saved
                // cameraImageUri; a data intent returns its one Uri, or null when it carries none.
                if (data == null) {
                    DebugLog.logDebug("\u81ea\u5b9a\u4e49\u7ed3\u679c\uff1a" + cameraImageUri.toString());
                    filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                } else {
                    Uri result = data.getData();
                    if (result != null) {
                        Uri[] results = {result};
                        for (Uri uri : results) {
                            DebugLog.logDebug("\u7cfb\u7edf\u8fd4\u56deURI\uff1a" + uri.toString());
                        }
                        filePathCallback.onReceiveValue(results);
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // Cleared so a later result cannot answer the same request twice.
            filePathCallback = null;
        }
    }

    /**
     * Called after the settings page is opened for a denied or unmatched permission result.
     */
    public abstract void onPermissionsDenied();

    public abstract void onAdDisplay();

    public final void loadAd(AdInfo adInfo) {
        // One AdDownloader is made on first use, with a DownloadStatusCallback bound to this view,
        // and reused for every later download.
        if (requester == null) {
            requester = new AdDownloader();
            requester.callback = new DownloadStatusCallback(this);
        }
        AdDownloader downloader = requester;
        downloader.download(adInfo);
    }

    /**
     * A download the page asks for (bxm://callAppDownload): its parameters as an ad, with the
     * trackers under the ad's download and deeplink report lists (as AdJsonParser files them).
     */
    public final void loadAd(DownloadParams params) {
        // A null request is dropped without a download.
        if (params == null) {
            return;
        }
        AdInfo adInfo = new AdInfo();
        adInfo.jumpUrl = params.url;
        adInfo.deeplinkUrl = params.deeplinkUrl;
        adInfo.pkgName = params.packageName;
        adInfo.deeplinkStartUrls = params.dpStartTrackers;
        adInfo.deeplinkSuccessUrls = params.dpSuccessTrackers;
        adInfo.deeplinkFailUrls = params.dpFailTrackers;
        adInfo.downloadStartUrls = params.downloadStartTrackers;
        adInfo.downloadFinishUrls = params.downloadDoneTrackers;
        adInfo.installStartUrls = params.installStartTrackers;
        adInfo.installFinishUrls = params.installDoneTrackers;
        loadAd(adInfo);
    }

    public final void sendExtAdBack(int status) {
        // The status is quoted, so the page gets a string: status 7 gives
        // javascript:onExtAdBack("7").
        String templateJs = "javascript:onExtAdBack(\"" + status + "\")";
        evaluateJavascript(templateJs);
    }

    public final void evaluateJavascript(final String script) {
        // Does nothing while webView is null. When evaluation ends, clickResultCallback, read at
        // that moment, gets the script that ran, not its result value.
        WebView view = webView;
        if (view != null) {
            view.evaluateJavascript(script, s -> {
                JsEventListener listener = clickResultCallback;
                if (listener != null) {
                    listener.onEvent(script);
                }
            });
        }
    }

    public FrameLayout getSplash_container() {
        return splashContainer;
    }

    public void setSplash_container(FrameLayout splash_container) {
        this.splashContainer = splash_container;
    }

    public final void callJsHandler(final String script) {
        evaluateJavascript(script);
        DebugLog.logDebug("---callJsHandler---" + script);
    }

    public final boolean canGoBack() {
        // False while no WebView is held.
        return webView != null && webView.canGoBack();
    }

    public final void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    public final void loadWebUrl() {
        // A pooled page also gets initVActConfig and has its recorded jsLoaded and type state
        // replayed to clickResultCallback.
        if (isLoadedFromCache) {
            String url = webUrl;
            if (httpHeaderSwitch == 0) {
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("X-Requested-With", "");
                webView.loadUrl(url, extraHeaders);
            } else {
                webView.loadUrl(url);
            }
            // The && guard calls initVActConfig only if the page defines it.
            evaluateJavascript("javascript:window.initVActConfig&&window.initVActConfig()");
            if (clickResultCallback != null) {
                if (webHolder.jsLoaded) {
                    clickResultCallback.onEventWithData("isLoadJsSuc", null);
                }
                // isLoadJsSuc is sent with null data; showTitle carries the holder's type.
                clickResultCallback.onEventWithData("showTitle", webHolder.type);
            }
        } else {
            String url = webUrl;
            if (httpHeaderSwitch == 0) {
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("X-Requested-With", "");
                webView.loadUrl(url, extraHeaders);
            } else {
                webView.loadUrl(url);
            }
        }
        // The container is emptied first so it holds only this WebView, once the load has been
        // started.
        webContainer.removeAllViews();
        webContainer.addView(webView);
    }

    public final void closeWebView() {
        // The page is told of the close before its WebView is detached or its holder reset.
        evaluateJavascript("javascript:onWebViewClose()");
        // A pooled WebView is detached, its holder reset to the defaults (empty title, type "1",
        // jsLoaded false) and the same url preloaded for the slot's next use. A non-pooled one is
        // simply dropped.
        if (isLoadedFromCache) {
            if (webContainer != null) {
                webContainer.removeAllViews();
                if (webHolder != null) {
                    webHolder.title = "";
                    webHolder.type = "1";
                    webHolder.jsLoaded = false;
                    webHolder.preloadUrl(webUrl, adSlotId);
                }
            }
        } else if (webHolder != null) {
            webHolder = null;
        }
    }

    public final void onResume() {
        DebugLog.logDebug("---onResume---1");
        // At most one flag is handled per resume, in the order new page, activity close, ad back,
        // and the rest stay set. Example: with needsNewPageBack and needsAdBack both true, the
        // first resume sends onNewPageBack and the next sends onExtAdBack("7").
        if (needsNewPageBack) {
            DebugLog.logDebug("---onResume---3");
            needsNewPageBack = false;
            evaluateJavascript("javascript:onNewPageBack()");
        } else if (needsActivityCloseBack) {
            DebugLog.logDebug("---onResume---4");
            needsActivityCloseBack = false;
            evaluateJavascript("javascript:onBxmActivityClose()");
        } else if (needsAdBack) {
            DebugLog.logDebug("---onResume---2");
            needsAdBack = false;
            sendExtAdBack(7);
        }
    }

    public void setIsShowActivityCloseButton(int mode) {
        closeButtonMode = mode;
    }

    public final void openImageChooser() {
        // Offers the gallery picker with camera capture as an extra choice. The capture path is
        // kept in cameraImageUri for handleActivityResult. Nothing is launched when resultFragment
        // is null.
        try {
            // The capture file goes under the public Pictures directory, named from the current
            // time to the second.
            String storageDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            cameraImageUri = Uri.fromFile(new File(storageDir + fileName));
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The gallery pick is the chooser's main intent; camera capture is added through
            // EXTRA_INITIAL_INTENTS.
            Intent chooser = Intent.createChooser(galleryIntent, "Image Chooser");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
            if (resultFragment != null) {
                resultFragment.startActivityForResult(chooser, imageCaptureRequestCode);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } catch (Exception ignored) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    public void setEntryAdId(String entryAdId) {
        this.entryAdId = entryAdId;
    }

    public void setOnWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    public void setOnClickResultCallback(JsEventListener clickResultCallback) {
        this.clickResultCallback = clickResultCallback;
    }

    public void setOnRewardAdListener(RewardAdListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setHttpHeaderSwitch(int httpHeaderSwitch) {
        this.httpHeaderSwitch = httpHeaderSwitch;
    }

    /**
     * onUrlRedirect also receives a pooled page's stored title from the constructor.
     */
    public interface WebViewListener {
        void onUrlRedirect(String url);

        void onWebViewReady();

        void onWebViewClose2();
    }

    /**
     * onEvent gets each script that evaluateJavascript finished; onEventWithData gets named events
     * from loadWebUrl, such as isLoadJsSuc and showTitle.
     */
    public interface JsEventListener {
        void onEvent(String script);

        void onEventWithData(String event, String data);
    }

    /**
     * Declares no methods; rewardListener only stores an instance.
     */
    public interface RewardAdListener {
    }
}
