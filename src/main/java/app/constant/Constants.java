/*
 * Holds a shared default integer value of zero.
 */
package app.constant;

import java.util.ArrayList;
import java.util.HashMap;

public final class Constants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new HashMap<>(0);
        new ArrayList<>();
    }
}
