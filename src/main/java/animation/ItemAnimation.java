package animation;

import android.animation.Animator;
import android.view.View;

/** An item's entrance animation in a list: the animators to run on the item's view. */
public interface ItemAnimation {
    Animator[] createSlideAnimators(View view);
}
