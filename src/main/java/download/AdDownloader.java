package download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dorvanor.sdk.manager.BDManager;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ads.net.AdInfo;
import ads.net.ReportManager;
import app.log.AdLogger;

/**
 * Downloads the app of a download ad (rank 2/11) and starts its install. The file comes from the
 * ad's download_info URL, else its target URL, and is saved under the app's files dir
 * (bxm_download/). The download start, finish and install start are reported through the ad's
 * tracking URLs (ds_urls, df_urls, ss_urls), and callback hears start and finish once each. A URL
 * already being downloaded is not fetched twice.
 */
public final class AdDownloader implements DownloadListener {
    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());

    public DownloadCallback callback;
    public DownloadTask task;
    public AdInfo adInfo;
    public Context context;
    public String url;

    public static boolean isDownloading(String url) {
        return url != null && RUNNING.contains(url);
    }

    /** The URL of the ad's file: download_info's downloadUrl, else the target URL. */
    public static String fileUrl(AdInfo adInfo) {
        if (adInfo.bidInfo != null && !TextUtils.isEmpty(adInfo.bidInfo.getNurl())) {
            return adInfo.bidInfo.getNurl();
        }
        return adInfo.jumpUrl;
    }

    public void download(AdInfo adInfo) {
        Context context = BDManager.getStance().getContext();
        String url = adInfo == null ? null : fileUrl(adInfo);
        if (context == null || TextUtils.isEmpty(url)) {
            AdLogger.logError("download: no context or no url");
            return;
        }
        if (!RUNNING.add(url)) {
            if (callback != null) {
                callback.onAlreadyDownloading();
            }
            return;
        }
        this.adInfo = adInfo;
        this.context = context;
        this.url = url;
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = Integer.toHexString(url.hashCode());
        }
        if (!name.endsWith(".apk")) {
            name = name + ".apk";
        }
        File dir = new File(context.getFilesDir(), "bxm_download");
        task = new DownloadTask(new HttpDownloader(), url, dir.getPath(), name, this);
        task.execute();
    }

    @Override
    public void onStart() {
        ReportManager.getInstance().reportUrls(context, adInfo.downloadStartUrls, adInfo.videoUrl);
        if (callback != null) {
            callback.onDownloadStart();
        }
    }

    @Override
    public boolean onSuccess(File file) {
        RUNNING.remove(url);
        ReportManager.getInstance().reportUrls(context, adInfo.downloadFinishUrls, adInfo.videoUrl);
        if (callback != null) {
            callback.onDownloadFinish();
        }
        install(file);
        return true;
    }

    @Override
    public void onFailure() {
        RUNNING.remove(url);
    }

    /** Opens the package installer on the saved file (through this app's file provider). */
    public void install(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".bxm.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            ReportManager.getInstance().reportUrls(context, adInfo.installStartUrls, adInfo.videoUrl);
        } catch (Exception e) {
            AdLogger.logException(e);
        }
    }
}
