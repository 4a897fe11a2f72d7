package com.jalmezo.bi;

import androidx.annotation.Keep;

/**
 * A click event as BiController.trackClick sends it: Gson writes the fields under the same keys
 * as the other click events (BiEventProperties.elementname / elementdetail).
 */
@Keep
public class ClickEventModel {
    private String elementname;
    private String elementdetail;

    public void setElementName(String elementName) {
        this.elementname = elementName;
    }

    public void setElementDetail(String elementDetail) {
        this.elementdetail = elementDetail;
    }
}
