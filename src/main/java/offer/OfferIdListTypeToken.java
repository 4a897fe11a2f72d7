package offer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The list of completed offer ids ("weal_point_complete_offer_id") as Gson reads it. */
public class OfferIdListTypeToken extends TypeToken<List<String>> {
    public OfferIdListTypeToken() {
    }
}
