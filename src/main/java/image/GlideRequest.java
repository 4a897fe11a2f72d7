package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.concurrent.Executor;

import callback.RequestListener;

/**
 * Glide's request builder as the image helper's callers use it: they may set the model and the
 * listeners straight into the fields; into(...) then loads that model and tells those listeners.
 */
public class GlideRequest<T> extends RequestBuilder<T> {

    public Object model;
    public boolean isModelSet;
    public List<RequestListener<T>> requestListeners;

    public GlideRequest(Glide glide, GlideRequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager.requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<T> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<T>) super.apply(options);
    }

    public GlideRequest<T> copy() {
        return (GlideRequest<T>) clone();
    }

    /** A copy that loads the model set in the fields and reports to the listeners set there. */
    public GlideRequest<T> configure() {
        GlideRequest<T> request = copy();
        if (isModelSet) {
            request = (GlideRequest<T>) request.load(model);
        }
        if (requestListeners != null) {
            for (RequestListener<T> listener : requestListeners) {
                request = (GlideRequest<T>) request.addListener(new ListenerAdapter<>(listener));
            }
        }
        return request;
    }

    @NonNull
    @Override
    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        return configure().loadInto(view);
    }

    @NonNull
    @Override
    public <Y extends Target<T>> Y into(@NonNull Y target) {
        return configure().loadInto(target);
    }

    /**
     * Loads into target with options on top. Results come on Glide's main-thread executor, the one
     * callers pass: Glide keeps the form that takes another executor to itself.
     */
    public <Y extends Target<T>> Y into(@NonNull Y target, BaseRequestOptions<?> options, Executor executor) {
        return configure().apply(options).loadInto(target);
    }

    private ViewTarget<ImageView, T> loadInto(ImageView view) {
        return super.into(view);
    }

    private <Y extends Target<T>> Y loadInto(Y target) {
        return super.into(target);
    }

    static final class ListenerAdapter<T> implements com.bumptech.glide.request.RequestListener<T> {
        final RequestListener<T> listener;

        ListenerAdapter(RequestListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<T> target, boolean isFirstResource) {
            listener.onLoadFailed();
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull T resource, @NonNull Object model, Target<T> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            listener.onResourceReady(resource);
            return false;
        }
    }
}
