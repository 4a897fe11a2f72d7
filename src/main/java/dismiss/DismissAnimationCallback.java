package dismiss;

import android.animation.Animator;
import android.view.View;

/**
 * Gives the animators that play when an ad view is dismissed (ad.bxm.CydaRexHelper).
 */
public interface DismissAnimationCallback {
    Animator[] createDismissAnimators(View targetView);
}
