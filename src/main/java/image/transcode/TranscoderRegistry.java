package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 转码器注册表。
 * <p>
 * 管理所有 {@link Transcoder} 的注册条目，根据源数据类型和目标资源类型进行匹配。
 */
public final class TranscoderRegistry {

    /**
     * Read only inside the synchronized lookup below.
     */
    public final ArrayList<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * 单个转码器条目，记录数据类型、资源类型和对应的转码器实例。
     */
    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass,
                               @NonNull Transcoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * 查找能将指定数据类型转换为指定资源类型的条目。
     *
     * @param dataClass      源数据类
     * @param resourceClass  目标资源类
     * @return 每个匹配项对应一个 resourceClass 的列表
     */
    @NonNull
    public final synchronized ArrayList getTranscoders(
            @NonNull Class dataClass, @NonNull Class resourceClass) {
        // Each matching entry adds one element, so an empty list means nothing here converts
        // dataClass to resourceClass.
        ArrayList result = new ArrayList();
        // 若源类型与目标类型可直接赋值，直接使用
        if (resourceClass.isAssignableFrom(dataClass)) {
            // When the data is already an instance of the target type, no registered entry is
            // consulted.
            result.add(resourceClass);
            return result;
        }
        // 遍历已注册条目，找到匹配的转码器
        for (TranscoderEntry<?, ?> entry : entries) {
            // An entry matches when its data type is the requested type or one of its supertypes.
            boolean dataMatches = entry.dataClass.isAssignableFrom(dataClass);
            if (dataMatches) {
                // Its output type must be the requested type or a subtype of it.
                boolean resourceMatches = resourceClass.isAssignableFrom(entry.resourceClass);
                if (resourceMatches) {
                    result.add(resourceClass);
                }
            }
        }
        // Entries are visited in registration order, so the result follows that order.
        return result;
    }
}
