/*
 * Holds the Android context that feed video ads are built with.
 */
package adcallback;

import android.content.Context;

public final class FeedContext {

    public Context context;

    public FeedContext(final Context context) {
        this.context = context;
    }
}
