/*
 * Confirms the order. It closes the input dialog through the forwarded listener and then the
 * confirmation dialog, sets the bean to state 1, sets IS_WITH_AD_SIZE, saves the bean through
 * PayPalStore, deducts the bean's number from MONEY_NUMBER, posts IntWrapper(2) and opens the
 * order progress dialog at the 30-ad stage.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.torvoro.asd.bean.PayPalBean;
import com.tencent.mmkv.MMKV;

import ad.bxm.CydaRexHelper;
import app.step.PayPalStore;
import holder.IntWrapper;

public final class PayPalSubmitListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final Dialog dialog;
    public final PayPalBean bean;
    public final Activity activity;

    public PayPalSubmitListener(View.OnClickListener listener, Dialog dialog, PayPalBean bean, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.listener.onClick(v);
        this.dialog.dismiss();
        this.bean.setState(1);
        MMKV.defaultMMKV().encode("IS_WITH_AD_SIZE", true);
        PayPalStore.updateState(this.bean);
        // With a money number of 20 and a bean number of 5, 15 is stored.
        MMKV.defaultMMKV().encode("MONEY_NUMBER", CydaRexHelper.getMoneyNumber() - this.bean.getNumber());
        org.greenrobot.eventbus.EventBus.getDefault().post(new IntWrapper(2));
        DialogHelper.showOrderProgressDialog(this.activity, this.bean);
    }
}
