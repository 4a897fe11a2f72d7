package loader;

import androidx.annotation.NonNull;

/**
 * Told the result of a load once it is done (TaskDescriptionCallback: the page's icon bitmap); T is
 * the type the result has.
 */
public abstract class BaseCallback<T> {
    public abstract void onResult(@NonNull Object data);
}
