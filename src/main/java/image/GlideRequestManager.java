package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request manager as the image helper hands it out: the Glide instance and context that
 * new GlideRequests are built from, and the decode-type options for GIFs and bitmaps.
 */
public final class GlideRequestManager {

    public static final RequestOptions GIF_OPTIONS = RequestOptions.decodeTypeOf(GifDrawable.class).lock();
    public static final RequestOptions DECODE_TYPE_GIF = GIF_OPTIONS;
    public static final RequestOptions DECODE_BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;

    public GlideRequestManager(Glide glide, RequestManager requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    /** A drawable request for model (a url String, Uri, File, resource id ...). */
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) new GlideRequest<>(glide, this, Drawable.class, context).load(model);
    }

    /** A GIF request: the result is a GifDrawable that plays in the ImageView it is loaded into. */
    public GlideRequest<GifDrawable> asGif() {
        return new GlideRequest<>(glide, this, GifDrawable.class, context).apply(GIF_OPTIONS);
    }

    public void clear(Target<?> target) {
        requestManager.clear(target);
    }
}
