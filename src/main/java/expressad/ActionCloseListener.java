/*
 * Forwards a click on the three-image ad's close button to removeExpressView, which notifies the
 * close listener and detaches the view.
 */
package expressad;

import android.view.View;

public final class ActionCloseListener implements View.OnClickListener {
    public final ThreeImageAdView owner;

    public ActionCloseListener(ThreeImageAdView threeImageAdView) {
        this.owner = threeImageAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.removeExpressView();
    }
}
