package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.report.AppUtils;
import app.step.AdManager;

// Serves both as an ad dismiss callback and as a scheduler critical section; the fields hold different types per role.
public final class DismissThenClickCallback implements AdManager.DismissListener, SynchronizationGuard.CriticalSection {

    public final Object dialog;
    public final Object listener;
    public final Object view;

    public DismissThenClickCallback(Object dialog, Object listener, Object view) {
        this.dialog = dialog;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        Dialog dialog = (Dialog) this.dialog;
        View.OnClickListener listener = (View.OnClickListener) this.listener;
        View view = (View) this.view;
        AppUtils.dismissLoading();
        dialog.dismiss();
        listener.onClick(view);
    }

    @Override
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) dialog, (TransportContext) listener, (EventInternal) view);
    }
}
