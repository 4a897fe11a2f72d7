/*
 * Runnable that sends one tracking URL after filling duration, status and a fixed type, then the
 * common placeholders, using the ReportManager it was given.
 */
package ads.net;

import android.content.Context;

public final class ReportTask implements Runnable {
    public final Context context;
    public final String urlTemplate;
    public final int type;
    public final String duration;
    public final String status;
    public final String url;
    public final ReportManager reportManager;

    public ReportTask(ReportManager reportManager, Context context, String urlTemplate, String duration, String status, String url) {
        this.reportManager = reportManager;

        this.context = context;
        this.urlTemplate = urlTemplate;
        this.type = 15111;
        this.duration = duration;
        this.status = status;
        this.url = url;
    }

    @Override
    public void run() {
        String urlWithPlaceholder = urlTemplate;
        // A null duration or status makes replace throw a NullPointerException, which run does not
        // catch.
        urlWithPlaceholder = urlWithPlaceholder.replace("__VI_DURATION__", duration);
        urlWithPlaceholder = urlWithPlaceholder.replace("__STATUS__", status);
        urlWithPlaceholder = urlWithPlaceholder.replace("__TYPE__", "" + type);

        urlWithPlaceholder = ReportManager.fillCommonPlaceholders(context, urlWithPlaceholder);
        // The url field is treated as the header JSON. The header values are written into the
        // given reportManager before it sends, so that instance's userAgent and referer change on
        // every run.
        ReportManager.applyHeaderConfig(reportManager, url);
        reportManager.sendGetWithRetry(urlWithPlaceholder);
    }
}
