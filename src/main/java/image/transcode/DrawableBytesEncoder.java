package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * {@code Drawable} 到 {@code byte[]} 的转码器，实现 {@link Transcoder} 接口。
 * <p>
 * 根据 {@link Drawable} 的具体子类型分发到不同的字节编码器：
 * <ul>
 *   <li>{@link BitmapDrawable} —— 输出 JPEG 格式字节</li>
 *   <li>{@link GifDrawable} —— 输出原始 GIF 字节缓冲区</li>
 * </ul>
 * 其他类型返回 {@code null}。
 */
public final class DrawableBytesEncoder implements Transcoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final Transcoder<Bitmap, byte[]> bitmapEncoder;
    public final Transcoder<GifDrawable, byte[]> gifEncoder;

    /**
     * @param bitmapPool  Bitmap 对象池，用于从 BitmapDrawable 中提取 Bitmap，不能为 null
     * @param bitmapJpeg  Bitmap 到 JPEG 的编码器，不能为 null
     * @param gifEncoder  GifDrawable 到字节数组的编码器，不能为 null
     */
    public DrawableBytesEncoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull BitmapJpegEncoder bitmapJpeg,
            @NonNull GifBufferEncoder gifEncoder
    ) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapJpeg;
        this.gifEncoder = gifEncoder;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped with the pool so the JPEG encoder receives a Resource, which
            // that encoder recycles after compressing.
            return bitmapEncoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options
            );
        } else if (drawable instanceof GifDrawable) {
            // This unchecked cast relies on the instanceof test above, made on the drawable taken
            // from this same resource.
            return gifEncoder.transcode((Resource<GifDrawable>) (Resource) resource, options);
        }
        // Any other Drawable subtype cannot be encoded here, and the caller gets null.
        return null;
    }
}
