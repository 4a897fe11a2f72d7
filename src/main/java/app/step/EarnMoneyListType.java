/*
 * Gson type token carrying List<OfferBean> for generic JSON parsing.
 */
package app.step;

import com.google.gson.reflect.TypeToken;

import app.values.OfferBean;

import java.util.List;

class EarnMoneyListType extends TypeToken<List<OfferBean>> {
    public EarnMoneyListType() {
    }
}
