package render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import image.GlideHelper;

/**
 * The ad views' image loader (it stood under the names render., anim., adimage., image. and
 * app.anim.AnimationHelper, and image.ImageLoader): loads an ad image or GIF through Glide into
 * the ad's ImageView and tells its listener whether it was drawn.
 */
public final class AnimationHelper {
    public AdShowListener listener;

    public void load(Context context, String url, ImageView imageView) {
        try {
            // At its own size: the ad view is placed only once its image is drawn, so it has no
            // layout size to wait for.
            GlideHelper.with(context).load(url).override(Target.SIZE_ORIGINAL).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            @NonNull Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onRenderFail();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                               @NonNull DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onRenderSuccess();
                    }
                    return false;
                }
            }).into(imageView);
        } catch (Exception e) {
            if (listener != null) {
                listener.onRenderFail();
            }
        }
    }
}
