/*
 * Static helpers for bitmap memory sizes, null-tolerant hashing and equality, and dimension
 * checks.
 */
package app.bitmap;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BitmapUtils {

    /**
     * Estimates bytes as width × height × bytes per pixel, treating a null config as ARGB_8888;
     * for example, 100 × 50 in RGB_565 gives 10,000.
     */
    public static int getBitmapSize(int width, int height,
            @Nullable Bitmap.Config config) {
        int bytesPerPixel;
        switch (config == null ? Bitmap.Config.ARGB_8888 : config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            case ARGB_8888:
            default:
                bytesPerPixel = 4;
                break;
        }
        return width * height * bytesPerPixel;
    }

    @TargetApi(19)
    public static int getBitmapAllocationSize(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth()
                    + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            // getAllocationByteCount needs API 19; if it throws a NullPointerException, the size
            // falls back to height times row bytes.
            return bitmap.getAllocationByteCount();
        } catch (@SuppressWarnings("ErrorProne") NullPointerException npe) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    /**
     * Folds one value into a running hash the way List.hashCode does, with null counting as 0:
     * hash 1 and hashCode 5 give 36.
     */
    public static int combineHash(@Nullable Object object, int hash) {
        int result = 31 * hash;
        int hashCode = object == null ? 0 : object.hashCode();
        result = result + hashCode;
        return result;
    }

    @NonNull
    public static ArrayList nonNullList(@NonNull Set set) {
        ArrayList target = new ArrayList(set.size());
        Iterator i = set.iterator();
        while(i.hasNext()) {
            Object value = i.next();
            if (value != null) {
                target.add(value);
            }
        }
        return target;
    }

    public static boolean objectsEqual(@Nullable Object obj1, @Nullable Object obj2) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null.
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    public static boolean areBothPositive(int w, int h) {
        // Each dimension passes if it is positive or exactly Integer.MIN_VALUE, so 0 or any other
        // negative fails.
        return (w > 0 || w == -2147483648) && (h > 0 || h == -2147483648);
    }

    public static final char[] HEX_DIGITS = new char[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    public static final char[] ENCODE_BUFFER = new char[64];
}
