package app.observer;

import androidx.lifecycle.Observer;

import com.torvoro.asd.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用准备就绪观察者。
 * <p>
 * 当收到的值为 {@code true} 时，依次调用 App 的 {@link App#onReady()} 与 {@link App#afterReady()}。
 */
public final class AppReadyObserver implements Observer<Boolean> {

    /**
     * Held so onChanged can reach the App whose ready hooks it drives.
     */
    public final App app;

    /**
     * 构造函数
     *
     * @param app App 实例
     */
    public AppReadyObserver(App app) {
        this.app = app;
    }

    /**
     * Compared with Boolean.TRUE, so both false and null are ignored; onReady always runs before
     * afterReady.
     */
    @Override
    public final void onChanged(Boolean appReady) {
        App app = this.app;
        Intrinsics.checkNotNullParameter(app, "this$0");
        if (Intrinsics.areEqual(appReady, Boolean.TRUE)) {
            app.onReady();
            app.afterReady();
        }
    }
}
