package app.quatetor;

/**
 * A loaded text chain ad (QuateTorAdView; the names QuateTorController and QuateTorControllerImpl
 * stood for it too), and the listener it tells when it is closed.
 */
public interface QuateTorHost {

    interface QuateTorHostListener {
        void onClose();
    }
}
