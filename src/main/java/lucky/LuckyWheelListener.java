package lucky;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalmezo.bi.BiController;
import com.torvoro.asd.wheel.WebViewActivity;

/**
 * The check-in dialog's button once today's check-in is paid: closes the dialog and opens the
 * lucky wheel instead.
 */
public final class LuckyWheelListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final Dialog dialog;
    public final int kind;

    public LuckyWheelListener(FragmentActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        BiController.reportClick("Lucky_spin", "checkin");
        activity.startActivity(new Intent(activity, WebViewActivity.class));
    }
}
