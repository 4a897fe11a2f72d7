package util;

/**
 * String building as the compiled code calls it.
 */
public final class StringUtils {

    /** message followed by the value, e.g. ("found: ", 3) gives "found: 3". */
    public static String format(String message, Object value) {
        return message + value;
    }

    /** Appends each part to builder in order and returns the text. */
    public static String concat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
