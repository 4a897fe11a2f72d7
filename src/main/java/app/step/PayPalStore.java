/*
 * Keeps a list of PayPalBean as Gson JSON under the MMKV key PAYPAL_DATA. The first read with an
 * empty key seeds and saves four default entries, ids 1 to 4. updateState loads that list, copies
 * a state onto matching ids and writes the whole list back.
 */
package app.step;

import android.text.TextUtils;

import com.torvoro.asd.bean.PayPalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public final class PayPalStore {

    public static List<PayPalBean> loadPayPalList() {
        List<PayPalBean> list = new ArrayList<>();
        String payPalJson = MMKV
                .defaultMMKV()
                .decodeString("PAYPAL_DATA");
        if (TextUtils.isEmpty(payPalJson)) {
            list.add(new PayPalBean(1, 1000, 0));
            list.add(new PayPalBean(2, 1500, 0));
            list.add(new PayPalBean(3, 2000, 0));
            list.add(new PayPalBean(4, 2500, 0));

            MMKV.defaultMMKV().encode("PAYPAL_DATA", new Gson().toJson(list));
        } else {
            list = (List) new Gson().fromJson(payPalJson, new TypeToken<List<PayPalBean>>() {
            }.getType());
        }

        return list;
    }

    public static void updateState(PayPalBean payPalBean) {
        List<PayPalBean> paypals = loadPayPalList();
        for (int i = 0; i < paypals.size(); i++) {
            // Matching is by id only. An id not in the list changes nothing, but the list is still
            // rewritten.
            if (paypals.get(i).getId() == payPalBean.getId()) {
                paypals.get(i).setState(payPalBean.getState());
            }
        }
        MMKV.defaultMMKV().encode("PAYPAL_DATA", new Gson().toJson(paypals));
    }

    /**
     * Same as loadPayPalList, including seeding on first use.
     */
    public static List<PayPalBean> getPayPalLists() {
        return loadPayPalList();
    }
}
