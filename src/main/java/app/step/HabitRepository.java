/*
 * Produces the habit list grouped into time-of-day sections. When the MMKV key HABIT_LIST_DATA is
 * missing or empty, it builds a fixed default of five HabitDataBean groups (ids 1 to 5) holding
 * twenty DataBean items. Otherwise it parses the stored JSON with Gson and sets state 3 on every
 * item whose day is not today. Changes made here stay in the returned objects and are not written
 * back to MMKV.
 */
package app.step;

import android.text.TextUtils;

import com.torvoro.asd.bean.HabitDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HabitRepository {

    public static List<HabitDataBean> loadHabits() {

        List<HabitDataBean> list = new ArrayList<>();

        // The defaults are returned without being stored, so every call rebuilds them until some
        // other code writes HABIT_LIST_DATA.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(
                "HABIT_LIST_DATA",
                ""))) {

            // Morning
            HabitDataBean morning = new HabitDataBean();
            morning.setId(1);
            morning.setTitle("Morning");

            List<HabitDataBean.DataBean> morningData = new ArrayList<>();
            // The first argument runs from 1 to 20 across all groups with no repeats. The others
            // are a title, a double, an HH:mm-HH:mm range, an empty string and 3.
            morningData.add(new HabitDataBean.DataBean(1, "Wake Up", 8.0d, "06:00-08:00", "", 3));
            morningData.add(new HabitDataBean.DataBean(2, "Poop or Pee", 8.5d, "08:00-08:30", "", 3));
            morningData.add(new HabitDataBean.DataBean(3, "Wash&Brush", 9.0d, "08:30-09:00", "", 3));
            morningData.add(new HabitDataBean.DataBean(4, "Drinking water", 9.5d, "09:00-09:30", "", 3));
            morningData.add(new HabitDataBean.DataBean(5, "Watch news", 11.0d, "09:00-11:00", "", 3));
            morning.setDataBeans(morningData);
            list.add(morning);

            // Noon
            HabitDataBean noon = new HabitDataBean();
            noon.setId(2);
            noon.setTitle("Noon");

            List<HabitDataBean.DataBean> noonData = new ArrayList<>();
            noonData.add(new HabitDataBean.DataBean(6, "Lunch ", 11.5d, "11:00-11:30", "", 3));
            noonData.add(new HabitDataBean.DataBean(7, "Lunch Break", 12.0d, "11:30-12:00", "", 3));
            noonData.add(new HabitDataBean.DataBean(8, "Stretching", 13.0d, "12:00-13:00", "", 3));
            noon.setDataBeans(noonData);
            list.add(noon);

            // Afternoon
            HabitDataBean afternoon = new HabitDataBean();
            afternoon.setId(3);
            afternoon.setTitle("Afternoon");

            List<HabitDataBean.DataBean> afternoonData = new ArrayList<>();
            afternoonData.add(new HabitDataBean.DataBean(9, "Working", 16.0d, "13:00-16:00", "", 3));
            afternoonData.add(new HabitDataBean.DataBean(10, "Low Tea", 16.0d, "16:00-17:00", "", 3));
            afternoonData.add(new HabitDataBean.DataBean(11, "Sports", 17.0d, "17:00-18:00", "", 3));
            afternoonData.add(new HabitDataBean.DataBean(12, "Meditation", 18.0d, "18:00-18:30", "", 3));
            afternoonData.add(new HabitDataBean.DataBean(13, "Reading", 19.0d, "18:30-19:00", "", 3));
            afternoon.setDataBeans(afternoonData);
            list.add(afternoon);

            // Evening
            HabitDataBean evening = new HabitDataBean();
            evening.setId(4);
            evening.setTitle("Evening");

            List<HabitDataBean.DataBean> eveningData = new ArrayList<>();
            eveningData.add(new HabitDataBean.DataBean(14, "Dinner", 20.0d, "19:00-19:30", "", 3));
            eveningData.add(new HabitDataBean.DataBean(15, "Fruits", 21.0d, "19:30-20:00", "", 3));
            eveningData.add(new HabitDataBean.DataBean(16, "Walking", 22.0d, "20:00-20:30", "", 3));
            eveningData.add(new HabitDataBean.DataBean(17, "Play with Pets", 22.0d, "20:30-21:00", "", 3));
            eveningData.add(new HabitDataBean.DataBean(18, "Play Games", 22.0d, "21:00-22:00", "", 3));
            evening.setDataBeans(eveningData);
            list.add(evening);

            // Before Sleep
            HabitDataBean beforeSleep = new HabitDataBean();
            beforeSleep.setId(5);
            beforeSleep.setTitle("Before Sleep");

            List<HabitDataBean.DataBean> beforeSleepData = new ArrayList<>();
            beforeSleepData.add(new HabitDataBean.DataBean(19, "Relax Eyes", 20.0d, "22:00-22:30", "", 3));
            beforeSleepData.add(new HabitDataBean.DataBean(20, "Sleeping", 21.0d, "22:30-23:59", "", 3));
            beforeSleep.setDataBeans(beforeSleepData);
            list.add(beforeSleep);

        } else {
            // A stored value that parses to null, such as the JSON literal null, returns
            // Collections.emptyList(), which is immutable, so callers must not add to it.
            list = (List) new Gson()
                    .fromJson(
                            MMKV.defaultMMKV()
                                    .decodeString(
                                            "HABIT_LIST_DATA"),
                            new TypeToken<List<HabitDataBean>>() {
                            }
                                    .getType());
            if (list == null) {
                return Collections.emptyList();
            }
            // Every group must have a non-null getDataBeans() list, since it is read without a
            // check. An item whose day equals todayDate() keeps its stored state; any other day,
            // including an empty one, is forced to state 3.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getDataBeans().size(); j++) {
                    // todayDate() is re-run for each item, so if the loop crosses midnight, later
                    // items are compared against the new date.
                    if (!DateUtils
                            .todayDate()
                            .equals(list.get(i).getDataBeans().get(j).getDay())) {
                        list.get(i).getDataBeans().get(j).setState(3);
                    }
                }
            }
        }

        return list;
    }
}
