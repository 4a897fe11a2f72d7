/*
 * Serializable bean for one bid: ids, price and currency, notice URLs, status code, extra text and
 * a timestamp. It has a getter and a setter for most fields, but the fields are public too, so
 * direct writes bypass the setters. Nothing here validates any value. All its fields are Strings
 * or primitives, so the whole object serializes as a unit.
 */
package ads.net;

import java.io.Serializable;

public final class BidInfo implements Serializable {
    public String bidId;
    public String impId;
    public String sessionId;
    public String appId;
    /**
     * A raw double with no rounding; currency is kept separately, and nothing here converts
     * between currencies.
     */
    public double price;
    public String currency;
    public String nurl;
    public int statusCode;
    public String extra;
    public String winNotice;
    public String lossNotice;
    /**
     * Only setTimestamp and direct writes change it; the unit is whatever the caller supplies.
     */
    public long timestamp;

    public BidInfo() {
    }

    public String getBidId() {
        return this.bidId;
    }

    public String getImpId() {
        return this.impId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getAppId() {
        return this.appId;
    }

    public double getPrice() {
        return this.price;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNurl() {
        return this.nurl;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getWinNotice() {
        return this.winNotice;
    }

    public String getLossNotice() {
        return this.lossNotice;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    /**
     * The parameter is named slotId, but the value goes into impId.
     */
    public void setImpId(String slotId) {
        this.impId = slotId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setWinNotice(String winNotice) {
        this.winNotice = winNotice;
    }

    public void setLossNotice(String lossNotice) {
        this.lossNotice = lossNotice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
    }
}
