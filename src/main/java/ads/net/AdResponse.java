/*
 * Plain holder for an ad response: status, count, request id and a list of items, each with a type
 * and an id.
 */
package ads.net;

import java.util.List;

public final class AdResponse {
    public int status;
    public int count;
    public String requestId;
    public List<AdItem> ads;

    public static final class AdItem{
        public int type;
        public String id;
    }

}
