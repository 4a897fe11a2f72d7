package ad.bxm;

import app.quatetor.QuateTorController;

public final class QuateTorDismissListener implements QuateTorController.DismissListener {
    public final QuateTorAdContext context;

    public QuateTorDismissListener(QuateTorAdContext context) {
        this.context = context;
    }

    /**
     * Each close immediately requests the next ad for the same slot.
     */
    @Override
    public final void onClose() {
        context.quateTorAd.loadNextAd(context.adSlot);
    }
}
