package cache;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A keyed event channel (LiveEventBus style) that app.resource.ResourceRegistry hands out, one per
 * key: observers get each value set on it. A value set off the main thread is delivered through
 * the main thread.
 */
public class CachedResource<T> extends MutableLiveData<T> {
    public final String key;

    public CachedResource(String key) {
        this.key = key;
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
