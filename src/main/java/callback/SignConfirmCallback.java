package callback;

import com.torvoro.asd.adapter.UserSignAdapter;

import app.step.AdManager;

/** Completes the sign-in of a day once the interstitial shown for it closes (or fails to load). */
public final class SignConfirmCallback implements AdManager.DismissListener {

    private final UserSignAdapter adapter;
    private final int position;

    public SignConfirmCallback(UserSignAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDismiss() {
        UserSignAdapter.completeSign(adapter, position);
    }
}
