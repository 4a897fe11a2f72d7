package util;

/**
 * Pieces of byte-buffer handling for the image code.
 */
public final class ByteBufferUtils {

    /** The array behind a buffer, with the offset and limit of the buffer's bytes in it. */
    public static final class ArraySlice {
        public final byte[] array;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] array, int offset, int limit) {
            this.array = array;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
