package app.ui.click;

import android.app.Dialog;
import android.view.View;

import com.torvoro.asd.itemfragment.EarnMoneyFragment;
import com.google.android.material.snackbar.Snackbar;

import app.values.OfferBean;

import com.permissionx.guolindev.request.ChainTask;

/**
 * Routes one click to one of three handlers. target and param must have the types cast for the
 * chosen mode, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object param;

    public ClickDispatcher(Object target, Object param, int mode) {
        this.mode = mode;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void onClick(View view) {
        // mode 决定转发给哪一个点击处理
        switch (mode) {
            case 0: {
                EarnMoneyFragment.onOfferClick(
                    (EarnMoneyFragment) target,
                    (OfferBean) param,
                    view);
                break;
            }
            case 1: {
                // Snackbar's action click: the action's listener, then the bar goes away
                ((View.OnClickListener) param).onClick(view);
                ((Snackbar) target).dismiss();
                break;
            }
            // Every mode other than 0 and 1 ends up here. The dialog is dismissed before
            // chainTask.finish() is called.
            default: {
                Dialog dialog = (Dialog) target;
                ChainTask chainTask = (ChainTask) param;
                dialog.dismiss();
                chainTask.finish();
                break;
            }
        }
    }
}
