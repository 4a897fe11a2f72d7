/*
 * Static date and time helpers: day-boundary arithmetic with Calendar, HH:mm window checks, mm:ss
 * formatting, a bounded random integer and today's date as text. None of them keep state; each
 * call builds its own formatter or Calendar.
 */
package app.step;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 获取年、月和日
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 手动设置时间为23:59:59
        Calendar endOfDayCalendar = Calendar.getInstance();
        // set() leaves MILLISECOND as it was when getInstance() ran. The result is therefore
        // 23:59:59 plus the current milliseconds, in the default time zone.
        endOfDayCalendar.set(year, month, day, 23, 59, 59);

        return endOfDayCalendar.getTime(); // 返回修改后的时间
    }

    public static boolean isNowInRange(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date d1 = null, d2 = null, d3 = null; // d3 用于当前时间
        try {
            // 将当前时间转换为只包含时:分格式
            String currentTime = sdf.format(new Date());
            // Passing the clock through format and then parse puts now on the same base date that
            // parse gives start and end, so only the time of day is compared.
            d3 = sdf.parse(currentTime);

            // 解析传入的开始和结束时间
            d1 = sdf.parse(start);
            d2 = sdf.parse(end);

            Log.e("qqqqqqqqq", d3 + "-" + d1 + "-" + d2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 如果当前时间等于开始时间或结束时间，则视为落在范围内
        if (d3.getTime() == d1.getTime() || d3.getTime() == d2.getTime()) {
            return true;
        } else {
            // Otherwise the check is strictly between. A window that wraps midnight, such as 22:00
            // to 06:00, is true only at exactly those two minutes.
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(d3);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(d1);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(d2);

            // 检查当前时间是否在 d1 和 d2 之间
            return calendar3.after(calendar1) && calendar3.before(calendar2);
        }
    }


    public static int daysBetween(Date endDate, Date nowDate) {

        endDate = endOfDay(endDate);

        nowDate = endOfDay(nowDate);

        // Both dates sit at 23:59:59, so the gap is close to whole days and rounding absorbs
        // millisecond and daylight-saving drift. An end one calendar day after now gives about
        // 86,400,000 ms, so 1; the same day gives 0, and an earlier day gives a negative count.
        return (int) Math.round((endDate.getTime() - nowDate.getTime()) / (1000d * 60 * 60 * 24));
    }

    public static String formatDuration(Long seconds) {
        if (seconds == null || seconds < 0) {
            return "00:00";
        }

        // Hours are dropped: 3725 seconds leaves 125 after % 3600, which is 2 minutes and 5
        // seconds, so the result is "02:05".
        long minutes = seconds % 3600 / 60;
        long remainingSeconds = seconds % 60;

        return "" +
                (minutes < 10L ? "0" + minutes : minutes) +
                ":" +
                (remainingSeconds < 10L ? "0" + remainingSeconds : remainingSeconds);
    }


    public static int randomInt(int min, int max) {
        BigDecimal randomBigDecimal = new BigDecimal(Math.random());
        BigDecimal minBigDecimal = new BigDecimal(min);
        BigDecimal temp = new BigDecimal(max - min);
        BigDecimal ans = randomBigDecimal.multiply(temp).add(minBigDecimal);
        // For non-negative bounds the result runs from min to max - 1. For example, min 5, max 10
        // and a random 0.73 give 8.65, so the result is 8.
        return ans.setScale(2, BigDecimal.ROUND_FLOOR).intValue();
    }

    public static String todayDate() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(new Date());
    }

    /**
     * Needs API 26 for java.time. Returns true only when now is strictly later than start, and a
     * start not in HH:mm makes parse throw.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isAfterNow(String start) {

        boolean isAfter = false;

        // 解析传入的时间
        LocalTime specificTime = LocalTime.parse(start, DateTimeFormatter.ofPattern("HH:mm"));

        // 获取当前时间
        LocalTime now = LocalTime.now();

        // 判断当前时间是否在特定时间之后
        isAfter = now.isAfter(specificTime);

        return isAfter;

    }
}
