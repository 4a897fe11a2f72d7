/*
 * Both methods ask each parser in list order and return the first definite answer: an orientation
 * other than -1, or a type other than UNKNOWN. A null stream, or a list where no parser answers,
 * yields -1 or UNKNOWN. A stream without mark support is wrapped in a buffered stream backed by
 * the array pool so it can be rewound. In that case only the wrapper is rewound, and the caller's
 * stream has still been read forward.
 */
package imageload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads the orientation and type of an image with a list of parsers, rewinding the stream after
 * each parser.
 */
public final class ImageHeaderParserUtils {

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                     @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads past it, reset may
        // fail with IOException.
        is.mark(/*readLimit=*/ 5 * 1024 * 1024);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                // When a parser throws, finally still rewinds the stream, but the exception leaves
                // the method and the later parsers are not tried.
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // We need this because orientation parsing can move the stream position.
                is.reset();
            }
            // For example, with parsers [A, B], where A returns -1 and B returns 6, the result is
            // 6, and both parsers started reading from the same position.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(/*readLimit=*/ 5 * 1024 * 1024);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                // Unlike getOrientation, this call passes no array pool to the parser.
                type = parser.getType(is);
            } finally {
                // We need this because type parsing can move the stream position.
               is.reset();
            }
            // The first parser that gives a known type wins, and the later parsers are not
            // consulted.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
