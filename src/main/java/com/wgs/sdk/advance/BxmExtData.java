package com.wgs.sdk.advance;

/**
 * Extra data of a loaded ad: its fixed CPM.
 */
public final class BxmExtData {
    private double avgCpm;

    public double getAvgCpm() {
        return avgCpm;
    }

    public void setAvgCpm(double avgCpm) {
        this.avgCpm = avgCpm;
    }
}
