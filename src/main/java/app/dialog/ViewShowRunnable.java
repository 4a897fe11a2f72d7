/*
 * Delayed task that makes a close button of view visible: kind 0 shows img_close, and any other
 * kind shows img_reward_dialog_close. Both ids are looked up under view, so it must be the root
 * that contains them.
 */
package app.dialog;

import android.view.View;

import com.torvoro.asd.R;

public final class ViewShowRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewShowRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
                return;
            default:
                view.findViewById(R.id.img_reward_dialog_close).setVisibility(View.VISIBLE);
                return;
        }
    }
}
