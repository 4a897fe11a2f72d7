package ads.banner;

import android.view.ViewGroup;

/**
 * One child of a banner or pic-text grid: the container its child ad renders into, and the
 * child position's sort value from the server. The grid sorts its ready children by it.
 */
public final class BannerItem implements Comparable<BannerItem> {
    public ViewGroup view;
    public int extra;

    @Override
    public int compareTo(BannerItem other) {
        return Integer.compare(extra, other.extra);
    }
}
