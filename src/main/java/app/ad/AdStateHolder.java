/*
 * Marker interface whose nested callback type declares no methods.
 */
package app.ad;

public interface AdStateHolder {

    interface AdCallback {
    }
}
