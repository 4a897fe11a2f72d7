/*
 * Empty marker interfaces that give callback objects and their listeners a shared type.
 */
package app.banner;

public interface BannerCallback {

    interface Listener {
    }
}
