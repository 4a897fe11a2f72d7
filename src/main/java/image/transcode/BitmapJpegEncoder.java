package image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bytes.ByteArrayResource;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

import java.io.ByteArrayOutputStream;

/**
 * {@code Bitmap} 到 JPEG 字节数组的转码器，实现 {@link Transcoder} 接口。
 * <p>
 * 将内存中的 {@link Bitmap} 压缩为 JPEG 字节流。
 * 固定使用 {@link Bitmap.CompressFormat#JPEG} 格式和 100 质量压缩。
 */
public final class BitmapJpegEncoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        // JPEG has no alpha channel, so any transparency in the bitmap is lost in the output
        // bytes.
        this.format = Bitmap.CompressFormat.JPEG;
        // 100 is the top of the 0–100 quality scale, so this favours fidelity over size.
        this.quality = 100;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, stream);
        // Recycled only after compress has written every byte into the stream; recycling first
        // would leave nothing to encode.
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
