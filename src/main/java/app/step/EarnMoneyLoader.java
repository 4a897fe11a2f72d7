/*
 * Parses the bundled asset earn_money.json with Gson into OfferBean objects, using
 * EarnMoneyListType to supply the element type.
 */
package app.step;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import app.values.OfferBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class EarnMoneyLoader {

    public static List<OfferBean> loadEarnMoney(FragmentActivity activity) {
        List<OfferBean> list = new ArrayList<>();
        try {
            InputStream stream = activity.getResources().getAssets().open("earn_money.json");
            // Only IOException is caught, so a missing asset yields the empty list above. Gson's
            // runtime parse exceptions reach the caller.
            list = (List) new Gson().fromJson(
                    new InputStreamReader(stream),
                    new EarnMoneyListType().getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
