/*
 * Converts between Date, Calendar, epoch milliseconds and several string forms: compact integer
 * date keys, display dates, timestamps, times of day and a fixed-zone format. It also compares
 * dates by calendar day and builds relative-time labels. Five shared SimpleDateFormat instances
 * and one regex are built once from decoded patterns. zonedFormat has its time zone set just
 * before each zoned parse or format, and zonedToLocal also moves timeFormat to the device zone, so
 * these two formatters carry state from call to call. Day boundaries come in two kinds: local
 * midnight, used by the day comparisons, truncateToDay and endOfDay, and a business day starting
 * at 03:00, used by toBusinessDay and by toDateKey when given null.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import strings.StringDecoder;

import app.prefs.BaseApplication;

public class DateUtils {
    /**
     * Millisecond units are int, and MILLIS_PER_DAY is 86,400,000, which still fits. Products with
     * a caller's count must be widened to long first, as isOlderThanDays does.
     */
    private static final int MILLIS_PER_SECOND = 1000;
    private static final int MILLIS_PER_MINUTE = (60 * MILLIS_PER_SECOND);
    private static final int MILLIS_PER_HOUR = (60 * MILLIS_PER_MINUTE);
    private static final int MILLIS_PER_DAY = (24 * MILLIS_PER_HOUR);

    /**
     * These formatters are shared static instances used by many methods. Any zone set on one of
     * them stays in place for every later caller.
     */
    private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat displayDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.ENGLISH);
    private static final SimpleDateFormat zonedFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}), Locale.ENGLISH);

    private static final Pattern datePattern = Pattern.compile(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    /**
     * Date at the largest epoch value, for use as an open-ended upper bound. The field is public
     * and not final, so callers can reassign it.
     */
    public static Date MAX_DATE = new Date(Long.MAX_VALUE);

    public static String currentDateKeyString() {
        return compactDateFormat.format(new Date());
    }

    /**
     * Integer.parseInt requires the compact format to yield only digits, or a
     * NumberFormatException escapes. A null date means the business day of now, so 01:00 counts as
     * the previous day's key.
     */
    public static int toDateKey(Date date) {
        if (date == null) {
            date = toBusinessDay(new Date());
        }
        return Integer.parseInt(compactDateFormat.format(date));
    }

    /**
     * Returns "" for empty input, for text the regex rejects, and for text zonedFormat cannot
     * parse. The parse uses whatever zone zonedFormat last had set on it.
     */
    public static String dateStringToKey(String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            if (matchesDatePattern(dateString)) {
                try {
                    // The parsed Date goes through toDateKey, which buckets it by the local
                    // calendar, not by the zone it was written in.
                    final Date date = zonedFormat.parse(dateString);
                    return String.valueOf(toDateKey(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static String currentTimestamp() {
        return timestampFormat.format(new Date());
    }

    public static String formatTime(long timestamp) {
        // Zero or negative timestamps are treated as no value and format the current time instead.
        if (timestamp <= 0) {
            return timeFormat.format(new Date());
        } else {
            return timeFormat.format(new Date(timestamp));
        }
    }

    public static String formatMillis(long timestamp) {
        // A new formatter is built on each call rather than shared.
        final SimpleDateFormat businessDayFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.ENGLISH);
        return businessDayFormat.format(new Date(timestamp));
    }

    public static String formatMillisZoned(long timestamp) {
        // The zone is set on the shared formatter before formatting. This is the same setup that
        // zonedToLocal, getZonedNow and parseZonedDate repeat.
        zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        return zonedFormat.format(new Date(timestamp));
    }

    public static String formatTimestamp(long timestamp) {
        // Non-positive timestamps yield a fixed decoded placeholder instead of a 1970 date.
        if (timestamp <= 0) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return timestampFormat.format(new Date(timestamp));
    }

    /**
     * Chooses a Locale by exact, case-sensitive match of the language argument against four
     * decoded codes. The first branch formats with Locale.US, and any unmatched value falls back
     * to Locale.CHINA. The style is passed straight to DateFormat.getDateInstance, so it must be
     * one of DateFormat's style constants.
     */
    public static String formatDateForLanguage(String language, Date date, int style) {
        DateFormat dateFormat;
        if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DateFormat ukFormat = DateFormat.getDateInstance(style, Locale.UK);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + ukFormat.format(date));
            dateFormat = DateFormat.getDateInstance(style, Locale.US);
            System.out.println(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + dateFormat.format(date));
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dateFormat = DateFormat.getDateInstance(style, Locale.FRANCE);
            System.out.println(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + dateFormat.format(date));
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dateFormat = DateFormat.getDateInstance(style,
                    new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
            System.out.println(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + dateFormat.format(date));
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dateFormat = DateFormat.getDateInstance(style, Locale.GERMAN);
            System.out.println(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + dateFormat.format(date));
        } else {
            dateFormat = DateFormat.getDateInstance(style, Locale.CHINA);
        }
        return dateFormat.format(date);
    }

    public static String currentDateString() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.ENGLISH);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * With skipToday the shift is one day shorter. For daysAgo = 7 the key is six days back, so a
     * seven-day range that includes today starts there. Without it the key is seven days back.
     */
    public static String daysAgo(int daysAgo, boolean skipToday) {
        Calendar calendar = Calendar.getInstance();
        if (skipToday) {
            calendar.add(Calendar.DAY_OF_YEAR, -(daysAgo - 1));
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        }
        return compactDateFormat.format(calendar.getTime());
    }

    /**
     * Calendar numbers days from Sunday = 1 to Saturday = 7. Subtracting one and mapping Sunday's
     * 0 to 7 gives a Monday-first scale: Monday = 1 through Sunday = 7.
     */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day == 0) {
            day = 7;
        }
        return day;
    }

    // return days of month
    public static LinkedHashMap<Integer, Integer> getWeekDays(Date date) {
        // Keys 1 to 7 are Monday to Sunday of the week that contains date, and values are their
        // days of month. For a Wednesday the 15th, dayOfWeek is 3, so key 1 gets offset -2, which
        // is the 13th, and key 7 gets +4, the 19th. Calendar.add rolls across month ends, so
        // values can wrap, for example 30, 31, 1.
        final int dayOfWeek = getDayOfWeek(date);
        final LinkedHashMap<Integer, Integer> days = new LinkedHashMap<>();
        for (int i = 1; i <= 7; i++) {
            days.put(i, dayOfMonthAfter(i - dayOfWeek, date));
        }
        return days;
    }

    /**
     * Only the day-of-month number is returned. The month and year reached by the offset are
     * discarded.
     */
    public static int dayOfMonthAfter(int offset, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String currentDateTimeString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.ENGLISH);
        return dateFormat.format(new Date());
    }

    public static String firstDayOfTwoMonthsAgo() {
        Calendar calendar = Calendar.getInstance();
        // Each step back clamps the day to the shorter month, for example March 31, then Feb 28 or
        // 29, then Jan 28. Setting the day to 1 afterwards makes the clamping irrelevant, and the
        // result is January 1.
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return compactDateFormat.format(calendar.getTime());
    }

    /**
     * A null date throws IllegalArgumentException instead of returning false.
     */
    public static boolean isWithinDays(Date givenDate, int days) {
        if (givenDate != null) {
            Calendar date = Calendar.getInstance();
            date.setTime(givenDate);
            return isWithinDays(date, days);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The parameter named currentTime is the earlier instant being tested. The result is true only
     * when strictly more than days × 24 h has passed. The long cast keeps days × MILLIS_PER_DAY
     * from overflowing int once days exceeds 24.
     */
    public static boolean isOlderThanDays(long currentTime, int days) {
        return (System.currentTimeMillis() - currentTime) > (long) days * MILLIS_PER_DAY;
    }

    /**
     * True only for days strictly after today and no later than today + days. Today itself is
     * excluded. With days = 3 on the 10th, the 11th to the 13th match, and zero or negative days
     * never match.
     */
    public static boolean isWithinDays(Calendar cal, int days) {
        if (cal == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Calendar today = Calendar.getInstance();
        Calendar after = Calendar.getInstance();
        after.add(Calendar.DAY_OF_YEAR, days);
        return isAfterDay(cal, today) && !isAfterDay(cal, after);
    }

    public static boolean isAfterDay(Date date, Date date2) {
        if (date != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isAfterDay(cal1, cal2);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Compares era, then year, then day of year, ignoring time of day. Two instants on the same
     * local date are therefore neither after nor before each other. Both fields come from each
     * Calendar's own zone.
     */
    public static boolean isAfterDay(Calendar cal, Calendar cal2) {
        if (cal != null && cal2 != null) {
            if (cal.get(Calendar.ERA) < cal2.get(Calendar.ERA)) {
                return false;
            } else if (cal.get(Calendar.ERA) > cal2.get(Calendar.ERA)) {
                return true;
            } else if (cal.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) {
                return false;
            } else if (cal.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) {
                return true;
            } else {
                return cal.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static boolean isBeforeDay(Date date, Date date2) {
        if (date != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isBeforeDay(cal1, cal2);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Mirror of isAfterDay with the inequalities reversed. The same era, year and day-of-year
     * order applies.
     */
    public static boolean isBeforeDay(Calendar cal, Calendar cal2) {
        if (cal != null && cal2 != null) {
            if (cal.get(Calendar.ERA) < cal2.get(Calendar.ERA)) {
                return true;
            } else if (cal.get(Calendar.ERA) > cal2.get(Calendar.ERA)) {
                return false;
            } else if (cal.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) {
                return true;
            } else if (cal.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) {
                return false;
            } else {
                return cal.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static boolean isSameDay(Date date, Date date2) {
        if (date != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isSameDay(cal1, cal2);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Equality of era, year and day of year is enough, because day of year is unique within a
     * year. A null argument throws.
     */
    public static boolean isSameDay(Calendar cal, Calendar cal2) {
        if (cal != null && cal2 != null) {
            return cal.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Compares against a fresh Calendar in the default zone, so "today" follows the device's local
     * date.
     */
    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isToday(Calendar cal) {
        return isSameDay(cal, Calendar.getInstance());
    }

    public static boolean matchesDatePattern(String dateString) {
        if (TextUtils.isEmpty(dateString)) return false;
        return datePattern.matcher(dateString).matches();
    }

    /**
     * A failed parse logs the exception and returns the current date, so callers cannot tell bad
     * input from today.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDisplayDate(String displayDate) {
        try {
            return displayDateFormat.parse(displayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    // convert date string to another date string
    @SuppressLint("SimpleDateFormat")
    public static String compactToDisplay(String date) {
        // Parses compact text and reformats it as a display date. Unparseable input yields "".
        try {
            return displayDateFormat.format(compactDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String zonedToLocal(String timeString) {
        // Empty input gives "", and any parse failure returns the input unchanged, so callers
        // always get a displayable string.
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        try {
            zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            Date parseTime = zonedFormat.parse(timeString);
            if (parseTime == null) {
                return timeString;
            }
            // Sets the shared timeFormat to the device zone, and that zone stays for later
            // formatTime calls too.
            timeFormat.setTimeZone(TimeZone.getDefault());
            return timeFormat.format(parseTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeString;
    }

    /**
     * Sets the time to local 00:00:00.000 on the same date. Null passes through as null.
     */
    public static Date truncateToDay(Date source) {
        if (source == null) {
            return null;
        }
        Date startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startDate = calendar.getTime();
        return startDate;
    }

    public static Date startOfDay(Date d) {
        return truncateToDay(d);
    }


    /**
     * Sets the time to 23:59:59.999 local, the last millisecond of the day, so an inclusive range
     * from startOfDay to endOfDay covers the whole date.
     */
    public static Date endOfDay(Date date) {
        if (date == null) {
            return null;
        }
        Date endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        endDate = calendar.getTime();
        return endDate;
    }

    // true if any of hour, minute, second or millisecond is set
    public static boolean hasTimeOfDay(Date date) {
        // Only an instant at exact local midnight gives false, and null also gives false. Fields
        // are read in the default zone, so the same Date can differ across devices.
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.HOUR_OF_DAY) > 0) {
            return true;
        }
        if (calendar.get(Calendar.MINUTE) > 0) {
            return true;
        }
        if (calendar.get(Calendar.SECOND) > 0) {
            return true;
        }
        return calendar.get(Calendar.MILLISECOND) > 0;
    }


    public static String formatBusinessDay(Date someDate) {
        // A null date means now. It is shifted to its business day before formatting, so 02:00
        // shows the previous date.
        Date refiDate = toBusinessDay(someDate == null ? new Date() : someDate);
        final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.ENGLISH);
        return dateFormat.format(refiDate);
    }

    /**
     * Null-tolerant maximum: one null returns the other, and both null return null. Equal dates
     * return b, because a.after(b) is false.
     */
    public static Date latestOf(Date a, Date b) {
        if (a == null && b == null) return null;
        if (a == null) return b;
        if (b == null) return a;

        return (a.after(b)) ? a : b;
    }

    /**
     * Null-tolerant minimum with the same null rules. Equal dates again return b.
     */
    public static Date earliestOf(Date a, Date b) {
        if (a == null && b == null) return null;
        if (a == null) return b;
        if (b == null) return a;

        return (a.before(b)) ? a : b;
    }

    /**
     * 以凌晨3点作为一天的开始：3点之前的时间算作前一天。
     */
    public static Date toBusinessDay(Date gen) {
        // Time of day is kept. Only the date moves back: 02:30 on the 5th becomes 02:30 on the
        // 4th, while 03:00 stays on the 5th.
        Calendar cal = Calendar.getInstance();
        cal.setTime(gen);
        if (cal.get(Calendar.HOUR_OF_DAY) < 3) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        return cal.getTime();
    }

    public static String getZonedNow() {
        zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        final String zonedNow = zonedFormat.format(new Date());
        return zonedNow;
    }

    /**
     * Uses the raw offset, so daylight saving time is not included. Integer division truncates
     * toward zero, so +5:30 gives "5" and -3:30 gives "-3".
     */
    public static String getTimeZoneOffsetHours() {
        TimeZone tz = TimeZone.getDefault();
        int tzm = tz.getRawOffset() / 60 / 60 / 1000;
        return String.valueOf(tzm);
    }

    /**
     * A stored non-empty preference replaces the argument entirely, parsed in the fixed zone.
     * Without one, the argument is returned unchanged, including null.
     */
    public static Date applyPreferredDate(Date date) {
        SharedPreferences preferences = BaseApplication.preferences;
        if (preferences != null) {
            String preferredDate = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(preferredDate)) {
                return parseZonedDate(preferredDate);
            }
        }
        return date;
    }

    public static int getPreferredDateKey() {
        // Passing null means that, with no stored preference, toDateKey falls back to the business
        // day of now.
        Date date = applyPreferredDate(null);
        int dateKey = toDateKey(date);
        return dateKey;
    }

    /**
     * The ParsePosition form returns null instead of throwing on mismatch, and it accepts a
     * matching prefix while ignoring trailing text. Both the null result and any exception fall
     * back to the current time.
     */
    public static Date parseZonedDate(String zonedTime) {
        try {
            zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            ParsePosition pos = new ParsePosition(0);
            Date zonedDate = zonedFormat.parse(zonedTime, pos);
            if (zonedDate == null) {
                return new Date();
            } else {
                return zonedDate;
            }
        } catch (Exception ex) {
            return new Date();
        }
    }


    public static String formatRelativeTime(long timeInMillis, boolean isShort) {
        // Values below 10^12 are taken as epoch seconds and scaled up. For example, 1,700,000,000
        // becomes 1,700,000,000,000 ms. Millisecond timestamps since 2001 are already at or above
        // this threshold.
        if(timeInMillis < 10000L * 100000000L) {
            timeInMillis *= 1000L; // 以秒为单位的时间戳转换为毫秒
        }

        long currentTimeMs = System.currentTimeMillis();
        // Future or non-positive times get the "just now" label, and no negative elapsed value
        // reaches the buckets below.
        if (timeInMillis > currentTimeMs || timeInMillis <= 0) {
            if (isShort) {
                return JniApi.getAppContext().getString(R.string.just_now_short);
            } else {
                return JniApi.getAppContext().getString(R.string.just_now);
            }
        }
        long timeElapsed = currentTimeMs - timeInMillis;
        // Beyond one day, elapsed time is measured from 23:59:59 today rather than from now.
        // Anything from yesterday then lands in the 24–48 h "yesterday" bucket, whatever the hour.
        if(timeElapsed > 24 * 60 * 60 * 1000){  //如果时间差超过一天，则从当天结束时算起
            long todayStart = startOfDay(new Date(currentTimeMs)).getTime();
            timeElapsed = todayStart + 24*60*60*1000-1000 - timeInMillis;
        }

        if (timeElapsed < 10 * MILLIS_PER_MINUTE) { //0-10分钟
            if (isShort) {
                return JniApi.getAppContext().getString(R.string.just_now_short);
            } else {
                return JniApi.getAppContext().getString(R.string.just_now);
            }
        } else if (timeElapsed < 50 * MILLIS_PER_MINUTE) { //10-50分钟
            if (isShort) {
                // Minutes are truncated by integer division, so 49 min 59 s shows 49.
                return String.format(JniApi.getAppContext().getString(R.string.minutes_ago_short), timeElapsed / MILLIS_PER_MINUTE);
            } else {
                return String.format(JniApi.getAppContext().getString(R.string.minutes_ago), timeElapsed / MILLIS_PER_MINUTE);
            }
        } else if (timeElapsed < 90 * MILLIS_PER_MINUTE) { //50-90分钟
            if (isShort) {
                return JniApi.getAppContext().getString(R.string.one_hour_ago_short);
            } else {
                return JniApi.getAppContext().getString(R.string.one_hour_ago);
            }
        } else if (timeElapsed < 24 * MILLIS_PER_HOUR) {
            if (isShort) {
                return String.format(JniApi.getAppContext().getString(R.string.hours_ago_short), timeElapsed / MILLIS_PER_HOUR);
            } else {
                return String.format(JniApi.getAppContext().getString(R.string.hours_ago), timeElapsed / MILLIS_PER_HOUR);
            }
        } else if (timeElapsed < 48 * MILLIS_PER_HOUR) {
            if (isShort) {
                return JniApi.getAppContext().getString(R.string.yesterday_short);
            } else {
                return JniApi.getAppContext().getString(R.string.yesterday);
            }
        } else if (timeElapsed / MILLIS_PER_DAY < 7) {
            if (isShort) {
                return String.format(JniApi.getAppContext().getString(R.string.days_ago_short),
                        timeElapsed / MILLIS_PER_DAY);
            } else {
                return String.format(JniApi.getAppContext().getString(R.string.days_ago),
                        timeElapsed / MILLIS_PER_DAY);
            }
        } else if (timeElapsed / MILLIS_PER_DAY >= 7 && timeElapsed / MILLIS_PER_DAY <= 10) {
            if (isShort) {
                return JniApi.getAppContext().getString(R.string.one_week_ago_short);
            } else {
                return JniApi.getAppContext().getString(R.string.one_week_ago);
            }
        } else if (timeElapsed / MILLIS_PER_DAY >= 30 &&
                timeElapsed / MILLIS_PER_DAY < 365) {
            if (isShort) {
                return String.format(JniApi.getAppContext().getString(R.string.months_ago_short),
                        timeElapsed / MILLIS_PER_DAY / 30);
            } else {
                return String.format(JniApi.getAppContext().getString(R.string.months_ago),
                        timeElapsed / MILLIS_PER_DAY / 30);
            }
        } else if (timeElapsed / MILLIS_PER_DAY >= 365) {
            // Years are counted as 365 days, and the count is truncated.
            if (isShort) {
                return String.format(JniApi.getAppContext().getString(R.string.years_ago_short),
                        timeElapsed / MILLIS_PER_DAY / 365);
            } else {
                return String.format(JniApi.getAppContext().getString(R.string.years_ago),
                        timeElapsed / MILLIS_PER_DAY / 365);
            }
        } else {
            // Reached only for day counts from 11 to 29. It formats the absolute date using the
            // default locale.
            SimpleDateFormat searchDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return searchDateFormat.format(new Date(timeInMillis));
        }
    }

    /**
     * A null context falls back to BaseApplication.appContext, and if that is also null the result
     * is "".
     */
    public static String formatDaysAgo(Context context, long time) {
        String result = "";
        if(context == null) {
            context = BaseApplication.appContext;
        }
        if(context == null) {
            return result;
        }
        long currentTime = (new Date()).getTime();
        long dt = currentTime - time;
        if(dt>1000*60*60*24) {
            // Counts partial days as whole: dt of 1.5 days gives (0.5 day / 1 day) + 1 = 1, and dt
            // of 2.5 days gives 2. Exactly one day or less, and any future time, gives the "within
            // a day" text.
            long days = (dt-1000*60*60*24) / (1000*60*60*24)+1;
            result = context.getString(R.string.days_ago_count, days);
        } else {
            result = BaseApplication.appContext.getString(R.string.within_a_day);
        }
        return result;
    }
}
