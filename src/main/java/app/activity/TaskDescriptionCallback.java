/*
 * Once an image has loaded, sets it, together with the stored title, as the web activity's task
 * description.
 */
package app.activity;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.wgs.sdk.activity.WebActivity;
import loader.BaseCallback;

/** 图片加载完成后设置任务描述. */
public final class TaskDescriptionCallback extends BaseCallback<Bitmap> {

    public final String         title;
    public final WebActivity activity;

    public TaskDescriptionCallback(final WebActivity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onResult(@NonNull final Object data) {
        // The result is cast to Bitmap, so the loader must deliver a Bitmap. Any other type throws
        // ClassCastException.
        activity.setTaskDescription(new ActivityManager.TaskDescription(title, (Bitmap) data));
    }
}
