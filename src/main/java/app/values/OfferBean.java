package app.values;

import java.io.Serializable;

/**
 * One offerwall offer, as the offer server (BaseModel<List<OfferBean>>) and assets/earn_money.json
 * give it (Gson, field names = JSON keys). payout is in cash; the app shows and pays payout x 10000
 * coins. offerDescription is a comma-separated list of steps. timestamp is set when the offer is
 * opened from its details page ("In Progress" keeps it 7 days).
 */
public class OfferBean implements Serializable {
    private String offerId;
    private String offerName;
    private String offerDescription;
    private String icons;
    private Double payout;
    private String trackingLink;
    private String pkgName;
    private long timestamp;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getIcons() {
        return icons;
    }

    public Double getPayout() {
        return payout;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public String getPkgName() {
        return pkgName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
