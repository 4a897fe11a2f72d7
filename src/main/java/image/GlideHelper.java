package image;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The app's and the ad SDK's image helper, on the real Glide (the helper stood under the names
 * image., imagecore., imageloader., imagerequest. and request.GlideHelper, and image.ImageHelper):
 * with(context) gives the request manager; an instance is the Glide handle that frame loaders use.
 */
public final class GlideHelper {

    public final Glide glide;
    public final BitmapPool bitmapPool;
    /** Wraps the application context, as Glide's own context does. */
    public final ContextWrapper context;

    public GlideHelper(Context context) {
        this.glide = Glide.get(context);
        this.bitmapPool = glide.getBitmapPool();
        this.context = new ContextWrapper(context.getApplicationContext());
    }

    /** A request manager bound to the lifecycle of the given context (activity or application). */
    public static GlideRequestManager with(Context context) {
        return new GlideRequestManager(Glide.get(context), Glide.with(context), context);
    }

    public static GlideRequestManager getRequestManager(Context context) {
        return with(context);
    }

    /** Loads url into view, center-cropped with corners rounded by radius pixels. */
    public static void loadRoundedImage(Context context, String url, ImageView view, int radius) {
        GlideRequestManager manager = with(context);
        GlideRequest<Drawable> request = new GlideRequest<>(manager.glide, manager, Drawable.class, manager.context);
        request.load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
