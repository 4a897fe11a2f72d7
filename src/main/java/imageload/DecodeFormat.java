package imageload;

/**
 * An enum indicating the preferred {@link android.graphics.Bitmap.Config} that should be used by
 * image decoders.
 */
public enum DecodeFormat {
    /**
     * Prefer to decode images using Bitmap.Config.ARGB_8888.
     */
    PREFER_ARGB_8888,
    /**
     * Prefer to decode images using Bitmap.Config.RGB_565 if possible.
     */
    PREFER_RGB_565;

    /**
     * The default preferred format unless otherwise specified.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
