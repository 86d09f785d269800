package com.altatro.daily;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Date helpers of the daily sentence pages. */
public class DailyUtil {
    /** The month that is offset months from this one, as "yyyy-MM". */
    public static String getNextMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.getTime());
    }
}
