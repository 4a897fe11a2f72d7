/*
 * Runnable that DialogHelper.showRewardDialog posts with a 3000 ms delay to reveal the hidden
 * ivDismiss button; every kind value makes ivDismiss visible, so kind has no effect.
 */
package app.dialog;

import android.view.View;

import com.torvoro.asd.R;

public final class ViewVisibilityRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewVisibilityRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.findViewById(R.id.ivDismiss).setVisibility(View.VISIBLE);
                return;
            default:
                view.findViewById(R.id.ivDismiss).setVisibility(View.VISIBLE);
                return;
        }
    }
}
