/*
 * Handles a load error for an H5 action: it logs the error, sends a text report tagged with the
 * stored tag, and then marks the action's status as -1 on the ad.
 */
package ad.bridge;

import adcallback.H5RenderLoadListener;
import app.report.EventConfig;
import app.log.AdLogger;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;

public final class H5ReportCallback implements H5RenderLoadListener {
   public final BDAdvanceH5RenderAd h5Ad;
   public final String reportTag;
   public final String actionId;

   public H5ReportCallback(BDAdvanceH5RenderAd ad, String tag, String action) {
      this.h5Ad = ad;
      this.reportTag = tag;
      this.actionId = action;
   }

   public final void reportLoadError(int code, String message) {
      // Code and message are joined with no separator, so code 3 with message "timeout" logs
      // "[adkit] 3timeout".
      AdLogger.e("[adkit] " + code + message);
      EventConfig reportUtils = this.h5Ad.getReportUtils();
      reportUtils.uuid = this.reportTag;
      reportUtils.newTextEvent(this.actionId, code).send(this.h5Ad.container);
      this.h5Ad.updateActionStatus(this.actionId, "-1");
   }
}
