/*
 * Resolves the click link of an ad whose videoUrl holds a JSON extension under the key "qq", and
 * keeps the shared thread pool and main-thread handler that this work needs. handleClickLink fills
 * touch and size macros through replaceMacros. Depending on the ad's rank, it then either uses the
 * link as the jump URL or hands it to a ClickUrlFetchTask on the shared executor. That task reads
 * the body with readStream and posts the result back through mainHandler to the listener built
 * here. The listener stamps the returned click id into the tracking links with replaceClickId and
 * appends them to the ad with mergeArrays.
 */
package adcallback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log.AdLogger;
import ads.net.AdInfo;
import ads.net.HttpUtil;
import app.ui.DebugLog;
import app.ui.TouchTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtils {

    /**
     * Shared pool of five worker threads that runs ClickUrlFetchTask. Any tasks beyond five wait
     * in the pool's queue until a thread is free.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(5);

    /**
     * Bound to the main looper, so runnables posted here, such as SuccessNotifier and
     * ErrorNotifier, run on the main thread rather than on an executor thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Result of handleClickLink. onSuccess means the ad can be used, with jumpUrl set where the
     * rank calls for it. onFailure means there was no usable click link or server answer. For
     * ranks 2, 9 and 11 it is called later on the main thread; on the other paths it is called
     * before handleClickLink returns.
     */
    public interface ClickCallback {
        void onFailure();

        void onSuccess();
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and decodes it with the platform
     * default charset. Both streams are closed on every path. An IOException while reading is
     * logged and gives null. Any other Throwable, such as the NullPointerException a null stream
     * raises on read, is rethrown after closing. A 2500-byte body takes reads of 1024, 1024 and
     * 452 bytes, and a fourth read returns -1.
     */
    public static String readStream(InputStream inputStream) {
        String result;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            try {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                result = new String(byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                AdLogger.logException(e);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        AdLogger.logException(closeError);
                    }
                }
                try {
                    byteArrayOutputStream.close();
                } catch (IOException closeError) {
                    AdLogger.logException(closeError);
                }
                return null;
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    AdLogger.logException(closeError);
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException closeError) {
                AdLogger.logException(closeError);
            }
            return result;
        } catch (Throwable error) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    AdLogger.logException(closeError);
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException closeError) {
                AdLogger.logException(closeError);
            }
            throw error;
        }
    }

    // Fills the touch and size macros of a tracking link.
    public static String replaceMacros(String url, TouchTracker.TouchInfo touchInfo) {
        try {
            if (!TextUtils.isEmpty(url) && touchInfo != null) {
                // Each coordinate is cast to int, which drops the fraction toward zero, so a downX
                // of 120.7 fills __DOWN_X__ with "120". String.replace swaps every occurrence of a
                // macro, not just the first.
                int downX = (int) touchInfo.downX;
                String withDownX = url.replace("__DOWN_X__", downX + "");
                int downY = (int) touchInfo.downY;
                String withDownY = withDownX.replace("__DOWN_Y__", downY + "");
                int upX = (int) touchInfo.upX;
                String withUpX = withDownY.replace("__UP_X__", upX + "");
                int upY = (int) touchInfo.upY;
                String withUpY = withUpX.replace("__UP_Y__", upY + "");
                // __REQ_WIDTH__ and __WIDTH__ are both filled from the same width value, and the
                // two height macros likewise share the height.
                int reqWidth = (int) touchInfo.width;
                String withReqWidth = withUpY.replace("__REQ_WIDTH__", reqWidth + "");
                int reqHeight = (int) touchInfo.height;
                url = withReqWidth.replace("__REQ_HEIGHT__", reqHeight + "");
                int width = (int) touchInfo.width;
                String withWidth = url.replace("__WIDTH__", width + "");
                int height = (int) touchInfo.height;
                return withWidth.replace("__HEIGHT__", height + "");
            }
        } catch (Exception e) {
            AdLogger.logException(e);
        }
        // Reached when url is empty or touchInfo is null, which returns the link unchanged, or
        // after a logged exception.
        return url;
    }

    // Resolves the "qq" extension click link of an ad and adds its tracking links to the ad.
    public static void handleClickLink(final AdInfo adInfo, TouchTracker.TouchInfo touchInfo, final ClickCallback clickCallback) {
        // A null ad returns without calling either callback method.
        if (adInfo == null) {
            return;
        }
        final String videoUrl = adInfo.videoUrl;
        // Only an ad whose height field is 1 and whose videoUrl is non-empty has an extension to
        // resolve. Any other ad succeeds untouched.
        if (adInfo.height != 1 || TextUtils.isEmpty(videoUrl)) {
            clickCallback.onSuccess();
            return;
        }
        String link = null;
        // These one-element arrays act as mutable holders. The anonymous listener below can only
        // capture final variables, yet replaceClickId must rewrite the link inside each holder.
        final String[] downloadStartLink = new String[1];
        final String[] downloadFinishLink = new String[1];
        final String[] extraDownloadLink = new String[1];
        final String[] appInstalledLink = new String[1];
        final String[] deeplinkStartLink = new String[1];
        final String[] deeplinkSuccessLink = new String[1];
        final String[] extraCloseLink = new String[1];
        try {
            // videoUrl is parsed as a JSON object. A parse error is only logged and leaves link
            // null, so the empty-link check below reports failure.
            JSONObject extJson = new JSONObject(videoUrl);
            // isNull is true both when "qq" is absent and when it is JSON null; either case counts
            // as nothing to resolve.
            if (extJson.isNull("qq")) {
                clickCallback.onSuccess();
                return;
            }
            JSONObject qqJson = extJson.optJSONObject("qq");
            if (qqJson != null) {
                link = qqJson.optString("click_link");
                deeplinkStartLink[0] = qqJson.optString("deeplink_start_link");
                deeplinkSuccessLink[0] = qqJson.optString("deeplink_success_link");
                downloadStartLink[0] = qqJson.optString("download_start_link");
                downloadFinishLink[0] = qqJson.optString("download_finish_link");
                appInstalledLink[0] = qqJson.optString("app_installed_link");
                // Macros are filled only in the click link. The tracking links keep their
                // placeholders until a click id arrives.
                if (!TextUtils.isEmpty(link)) {
                    link = replaceMacros(link, touchInfo);
                }
            }
        } catch (JSONException e) {
            DebugLog.logException(e);
        }
        final String clickLink = link;
        // A "qq" value that is not an object, or one with no click_link, ends here as a failure,
        // since optJSONObject gives null and optString gives "".
        if (TextUtils.isEmpty(clickLink)) {
            clickCallback.onFailure();
            return;
        }
        DebugLog.logDebug("---click_link---" + clickLink);
        int rank = adInfo.rank;
        // Rank 6 uses the click link directly as the jump URL. Ranks 2, 9 and 11 fetch it first.
        // Any other rank has nothing to resolve and succeeds as it is.
        if (rank == 6) {
            adInfo.jumpUrl = clickLink;
            clickCallback.onSuccess();
        } else if (rank == 2 || rank == 9 || rank == 11) {
            // Runs on the main thread once ClickUrlFetchTask has posted an HTTP 200 body. The body
            // must hold a "data" value that is itself JSON; a string or a nested object both work,
            // since optString returns the object's text. Its dstlink becomes the jump URL, and its
            // clickid is stamped into each tracking link before the links are appended to the ad.
            HttpUtil.SuccessListener responseListener = new HttpUtil.SuccessListener() {
                @Override
                public final void onSuccess(String response) {
                    if (TextUtils.isEmpty(response)) {
                        clickCallback.onFailure();
                        return;
                    }
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        responseJson.optInt("ret", -1);
                        String data = responseJson.optString("data");
                        if (TextUtils.isEmpty(data)) {
                            clickCallback.onFailure();
                            return;
                        }
                        JSONObject dataJson = new JSONObject(data);
                        String dstLink = dataJson.optString("dstlink");
                        String clickId = dataJson.optString("clickid");
                        adInfo.jumpUrl = dstLink;
                        // A missing clickid replaces __CLICK_ID__ with an empty string, because
                        // optString returns "" rather than null.
                        replaceClickId(clickId, downloadStartLink);
                        replaceClickId(clickId, downloadFinishLink);
                        replaceClickId(clickId, extraDownloadLink);
                        replaceClickId(clickId, appInstalledLink);
                        replaceClickId(clickId, deeplinkStartLink);
                        replaceClickId(clickId, deeplinkSuccessLink);
                        replaceClickId(clickId, extraCloseLink);
                        // mergeArrays appends the new link after any the ad already had, so an ad
                        // with two download-start URLs ends up with three.
                        adInfo.downloadStartUrls = mergeArrays(adInfo.downloadStartUrls, downloadStartLink);
                        adInfo.downloadFinishUrls = mergeArrays(adInfo.downloadFinishUrls, downloadFinishLink);
                        adInfo.installStartUrls = mergeArrays(adInfo.installStartUrls, extraDownloadLink);
                        adInfo.installFinishUrls = mergeArrays(adInfo.installFinishUrls, appInstalledLink);
                        adInfo.deeplinkStartUrls = mergeArrays(adInfo.deeplinkStartUrls, deeplinkStartLink);
                        adInfo.deeplinkSuccessUrls = mergeArrays(adInfo.deeplinkSuccessUrls, deeplinkSuccessLink);
                        adInfo.deeplinkFailUrls = mergeArrays(adInfo.deeplinkFailUrls, extraCloseLink);
                        clickCallback.onSuccess();
                    } catch (JSONException e) {
                        DebugLog.logException(e);
                        clickCallback.onFailure();
                    }
                }

                @Override
                public final void onError(int code, Exception error) {
                    // A 302 from the click link is accepted as a redirect, and the original click
                    // link becomes the jump URL. Any other status, or code 0 for a thrown
                    // exception, is a failure.
                    if (code == 302) {
                        adInfo.jumpUrl = clickLink;
                        clickCallback.onSuccess();
                        return;
                    }
                    clickCallback.onFailure();
                }
            };
            StringBuilder sb = new StringBuilder();
            sb.append("---qqext doHttpRequest---");
            sb.append(clickLink);
            DebugLog.logDebug(sb.toString());
            // The request runs on the shared pool, so this method returns at once; the listener
            // hears the result later through mainHandler.
            executor.execute(new ClickUrlFetchTask(responseListener, clickLink));
        } else {
            clickCallback.onSuccess();
        }
    }

    /**
     * Rewrites the first element of links in place, replacing every __CLICK_ID__ with clickId. A
     * null array, an empty array or an empty first element is left alone. For example,
     * "cid=__CLICK_ID__" with clickId "abc" becomes "cid=abc".
     */
    public static void replaceClickId(String clickId, String[] links) {
        DebugLog.logDebug("replace __CLICK_ID__ start");
        if (links != null && links.length > 0 && !TextUtils.isEmpty(links[0])) {
            StringBuilder sb = new StringBuilder();
            sb.append("replace __CLICK_ID__ ");
            sb.append(clickId);
            sb.append("---");
            sb.append(links[0]);
            DebugLog.logDebug(sb.toString());
            links[0] = links[0].replace("__CLICK_ID__", clickId);
        }
    }

    /**
     * Returns a new array holding first's elements followed by second's, so lengths 2 and 1 give
     * 3. If either side is null, the other is returned as the same instance; the result is null
     * only when both are.
     */
    public static String[] mergeArrays(String[] first, String[] second) {
        if (second == null) {
            return first;
        }
        if (first == null) {
            return second;
        }
        String[] merged = new String[(first.length + second.length)];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
