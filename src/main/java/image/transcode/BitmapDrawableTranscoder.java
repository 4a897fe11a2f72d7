package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

/**
 * {@code Bitmap} 到 {@code BitmapDrawable} 的转码器，实现 {@link Transcoder} 接口。
 * <p>
 * 将内存中的 {@link Bitmap}（Resource&lt;Bitmap&gt;）包装为 {@link BitmapDrawable}（Resource&lt;BitmapDrawable&gt;）。
 * 持有 {@link Resources} 引用用于 Drawable 的创建。
 */
public final class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    /**
     * @param resources 应用程序资源，用于创建 BitmapDrawable，不能为 null
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        Resources resources = this.resources;
        // A null input gives a null result instead of a wrapper around nothing.
        if (resource == null) {
            return null;
        }
        // The drawable is built on the incoming bitmap resource and the held Resources.
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
