/*
 * Forwards a click on the three-image ad view to ThreeImageAdView.handleClick, which reports the
 * click and runs the ad's action.
 */
package expressad;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ThreeImageAdView owner;

    public ActionClickListener(ThreeImageAdView threeImageAdView) {
        this.owner = threeImageAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
