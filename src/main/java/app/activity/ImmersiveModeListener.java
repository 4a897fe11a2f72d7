/*
 * Keeps a view in sticky immersive full-screen mode whenever the system reports a visibility
 * change.
 */
package app.activity;

import android.view.View;

/** 沉浸式模式监听. */
public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public ImmersiveModeListener(final View view) {
        this.view = view;
    }


    @Override
    public void onSystemUiVisibilityChange(final int visibility) {
        // 判断当前系统的显示效果.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Fullscreen and hidden navigation are re-applied only when the fullscreen flag has
            // been cleared, so an already hidden state triggers no further call.
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}
