package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.bytes.ByteArrayResource;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import util.ByteBufferUtils;

/**
 * {@code GifDrawable} 到原始字节数组的编码器，实现 {@link Transcoder} 接口。
 * <p>
 * 提取 {@link GifDrawable} 底层的 {@link ByteBuffer}，将其内容转换为字节数组。
 * 优先尝试直接复用底层字节数组（避免不必要的复制），
 * 若无法直接复用则通过 {@link ByteBuffer#asReadOnlyBuffer()} 创建只读副本后拷贝数据。
 */
public final class GifBufferEncoder implements Transcoder<GifDrawable, byte[]> {

    /**
     * 将 {@link GifDrawable} 的字节缓冲区转换为字节数组资源。
     * <p>
     * 优先直接获取底层 byte[]，若 ByteBuffer 不可直接访问则通过只读缓冲区拷贝数据。
     */
    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        GifDrawable drawable = resource.get();
        byte[] data;

        ByteBuffer buffer = drawable.getBuffer();
        ByteBufferUtils.ArraySlice slice;
        // A backing array is only read when the buffer is writable and array-backed; every other
        // case takes the copy path.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ByteBufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        // The array is reused only when the buffer spans all of it, for example offset 0, limit
        // 100, length 100. The result then shares storage with the GIF buffer.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            // 可以直接复用底层字节数组
            data = buffer.array();
        } else {
            // 只读副本拷贝（不影响原 buffer 的 position/limit）
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            int limit = readOnlyBuffer.limit();
            // Copies bytes 0 to limit: with limit 80 over a 100-byte array, 80 bytes are copied.
            // The original buffer's position is left unchanged.
            data = new byte[limit];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(data);
        }
        return new ByteArrayResource(data);
    }
}
