package com.jalmezo.bi;

import androidx.annotation.Keep;

/**
 * Payload of BiController.trackClick; Gson writes its fields under the BiEventProperties keys
 * elementname and elementdetail.
 */
@Keep
public final class ClickEventModel {
    private String elementname;
    private String elementdetail;

    public void setElementName(String elementName) {
        this.elementname = elementName;
    }

    public void setElementDetail(String elementDetail) {
        this.elementdetail = elementDetail;
    }
}
