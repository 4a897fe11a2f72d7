package loading;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * ZLoading's dialog holder (ZLoadingDialog of com.zyao89:zloading, not served here): the context it
 * is built for, the theme, the style and colour of its spinner, and the dialog once built (the app
 * builds and shows it itself, app/report/AppUtils.showLoadingDialog).
 */
public class LoadingDialog {
    public final WeakReference<Context> contextRef;
    public final int themeResId;
    public LoadingType loadingType = LoadingType.CIRCLE;
    public int loadingColor = android.graphics.Color.BLACK;
    public Dialog dialog;

    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int themeResId) {
        this.contextRef = new WeakReference<>(context);
        this.themeResId = themeResId;
    }
}
