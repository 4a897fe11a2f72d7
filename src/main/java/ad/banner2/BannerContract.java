package ad.banner2;

/**
 * Marker for a loaded banner view (BannerAdView), and for the state it reports to
 * (BannerState, the holder's container listener).
 */
public interface BannerContract {

    interface BannerState {
    }
}
