package app.step;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.torvoro.asd.bean.SignBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The 7-day sign-in: the days and which are signed (SIGN_LIST_DATA, written by UserSignAdapter),
 * and the day that can be signed now (CURRENT_SIGN_IN_INDEX). Once the current day is signed, the
 * index moves to the next day on a later calendar day than SIGN_IN_TIME; after the seventh day
 * the week starts again.
 */
public final class SignRepository {

    private static final int[] COINS = {1000, 1500, 2000, 2500, 3000, 3500, 5000};

    public static List<SignBean> getSignList() {
        MMKV store = MMKV.defaultMMKV();
        String json = store.decodeString("SIGN_LIST_DATA");
        List<SignBean> list = TextUtils.isEmpty(json) ? newWeek()
                : new Gson().<List<SignBean>>fromJson(json, new TypeToken<List<SignBean>>() {
                }.getType());
        int index = store.decodeInt("CURRENT_SIGN_IN_INDEX", 0);
        if (list.get(index).isCurrentSign() && !isToday(store.getLong("SIGN_IN_TIME", 0L))) {
            index++;
            if (index >= list.size()) {
                list = newWeek();
                index = 0;
            }
            store.encode("SIGN_LIST_DATA", new Gson().toJson(list));
            store.encode("CURRENT_SIGN_IN_INDEX", index);
        }
        return list;
    }

    private static List<SignBean> newWeek() {
        List<SignBean> list = new ArrayList<>();
        for (int i = 0; i < COINS.length; i++) {
            list.add(new SignBean("Day " + (i + 1), COINS[i], false, i));
        }
        return list;
    }

    private static boolean isToday(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
