package feedresult;

import java.util.ArrayList;

import ad.bxm.FeedVideoAdWrapper;

/**
 * The feed video items one answer of the ad server gave, in its order.
 */
public final class FeedAdList {
    public final ArrayList<FeedVideoAdWrapper> items;

    public FeedAdList(ArrayList<FeedVideoAdWrapper> items) {
        this.items = items;
    }
}
