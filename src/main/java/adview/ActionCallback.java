/*
 * Download callback tied to a ClickHandler; it accepts both start and finish notifications and
 * does nothing with them.
 */
package adview;

import download.DownloadCallback;

public final class ActionCallback implements DownloadCallback {
    public final ClickHandler owner;

    public ActionCallback(ClickHandler parent) {
        owner = parent;
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadFinish() {
    }
}
