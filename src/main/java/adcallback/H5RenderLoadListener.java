package adcallback;

/**
 * Told when an H5 page's ad fails to load (ad.bridge.H5ReportCallback).
 */
public interface H5RenderLoadListener {
    void reportLoadError(int code, String message);
}
