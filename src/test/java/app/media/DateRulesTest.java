package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day rules of check-in and study records: a day starts at 3 a.m., weekdays count from Monday. */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    private static Date at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    @Test
    public void theHoursBeforeThreeBelongToThePreviousDay() {
        assertTrue(DateUtils.isSameDay(at(2024, Calendar.MAY, 31, 0, 0), DateUtils.toBusinessDay(at(2024, Calendar.JUNE, 1, 2, 59))));
        assertTrue(DateUtils.isSameDay(at(2024, Calendar.JUNE, 1, 0, 0), DateUtils.toBusinessDay(at(2024, Calendar.JUNE, 1, 3, 0))));
    }

    @Test
    public void weekdaysCountFromMondayAsOne() {
        assertEquals(1, DateUtils.getDayOfWeek(at(2024, Calendar.APRIL, 29, 12, 0)));
        assertEquals(7, DateUtils.getDayOfWeek(at(2024, Calendar.MAY, 5, 12, 0)));
    }
}
