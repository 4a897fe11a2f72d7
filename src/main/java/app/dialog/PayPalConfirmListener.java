/*
 * Validates two account entries and, when they match, opens a confirmation dialog for the bean.
 * Each input is trimmed and checked for emptiness in turn, then the two are compared; the first
 * failure shows a 1500 ms Snackbar on rootView and stops. On success, a second dialog shows the
 * bean's number and the typed account. Its confirm button runs PayPalSubmitListener, which closes
 * the original input dialog through the dismissListener callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvoro.asd.bean.PayPalBean;
import com.google.android.material.snackbar.Snackbar;
import com.spin.ok.gp.R;

public final class PayPalConfirmListener implements View.OnClickListener {

    public final EditText firstInput;
    public final View rootView;
    public final EditText secondInput;
    public final Activity activity;
    public final PayPalBean bean;
    public final Dialog dialog;

    public PayPalConfirmListener(EditText firstInput, View rootView, EditText secondInput, Activity activity, PayPalBean bean, Dialog dialog) {
        this.firstInput = firstInput;
        this.rootView = rootView;
        this.secondInput = secondInput;
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(firstInput.getText().toString().trim())) {
            Snackbar.make(rootView, "Please Input", 1500).show();
        } else if (TextUtils.isEmpty(secondInput.getText().toString().trim())) {
            Snackbar.make(rootView, "Please Input", 1500).show();
        } else if (!firstInput.getText().toString().trim().equals(secondInput.getText().toString().trim())) {
            // The comparison uses the trimmed texts, so " abc" and "abc" count as equal.
            Snackbar.make(rootView, "两次输入的不一致", 1500).show();
        } else {
            // The untrimmed first input is what gets displayed, so surrounding spaces that passed
            // the trimmed check still appear in tvEmail.
            String email = firstInput.getText().toString();
            // PayPalSubmitListener calls this first; it closes the dialog passed to this listener,
            // not confirmDialog.
            View.OnClickListener dismissListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };
            // Confirmation dialog for the entered account
            Dialog confirmDialog = new Dialog(activity, 2131952764);
            View confirmView = LayoutInflater.from(activity).inflate(2131492943, null);
            // Both this button and the one below close only confirmDialog, leaving the input
            // dialog open for edits; their kind values do not change behavior.
            confirmView.findViewById(R.id.ivDismiss).setOnClickListener(
               new DialogCloseListener(confirmDialog, 0));
            confirmView.findViewById(2131297733).setOnClickListener(
               new DialogDismissListener(confirmDialog, 1));
            TextView tvMoney = confirmView.findViewById(2131297732);
            tvMoney.setText("$" + bean.getNumber());
            TextView tvEmail = confirmView.findViewById(2131297713);
            tvEmail.setText(email);
            // Confirm closes both dialogs and submits the bean through PayPalSubmitListener.
            confirmView.findViewById(R.id.confirmTv).setOnClickListener(
               new PayPalSubmitListener(dismissListener, confirmDialog, bean, activity));
            confirmDialog.setContentView(confirmView);
            // Outside touches do not close the confirmation dialog.
            confirmDialog.setCanceledOnTouchOutside(false);
            Window window = confirmDialog.getWindow();
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the confirmation dialog to the full display width, as the other dialogs in
            // this package do.
            lp.width = windowManager.getDefaultDisplay().getWidth();
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            confirmDialog.show();
        }
    }
}
