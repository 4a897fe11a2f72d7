/*
 * Mutable holder of ad request parameters; width and height default to 640 by 320, with caching
 * off.
 */
package adcallback;

public final class AdRequest {
    public String posId;
    public int adCount;
    public int adType;
    public int priceFloor;
    public double minPrice;
    public double maxPrice;
    public int width = 640;
    public int height = 320;
    public boolean useCache = false;
    public String sceneName;
}
