package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import imageload.Options;

/**
 * 资源转码器接口，负责将数据从 {@code Z} 类型转码为 {@code R} 类型。
 * <p>
 * 常见转码场景：
 * <ul>
 *   <li>{@code Bitmap} → {@code BitmapDrawable}</li>
 *   <li>{@code Drawable} → {@code byte[]}</li>
 * </ul>
 *
 * @param <Z> 源数据类型（如 Bitmap）
 * @param <R> 目标资源类型（如 BitmapDrawable、byte[]）
 */
public interface Transcoder<Z, R> {

    /**
     * 执行转码操作，将源资源转换为目标资源。
     *
     * @param resource 源资源，由 {@link resource.Resource} 包装
     * @param options  加载选项配置
     * @return 转码后的目标资源；若无法转码可返回 {@code null}
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}
