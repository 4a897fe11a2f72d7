package adapter;

import com.galbelix.makemoneyonline.client.base.BaseHolder;
import com.galbelix.makemoneyonline.client.base.DefaultAdapter;

/**
 * The row-click listener DefaultAdapter gives each BaseHolder: which adapter and row type the
 * holder belongs to.
 */
public final class AdapterClickListener implements BaseHolder.OnViewClickListener {
    public final DefaultAdapter adapter;
    public final int viewType;

    public AdapterClickListener(DefaultAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }
}
