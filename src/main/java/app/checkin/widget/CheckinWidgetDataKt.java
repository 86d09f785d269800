/*
 * Reads the stored check-in response and turns its date strings into Date values.
 * getLatestCheckinDate asks AccountManager for the response and tries its checkin_date first. Only
 * when that is missing or unparseable does it fall back to the checkins array, and every string
 * goes through parseDate.
 */
package app.checkin.widget;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.AccountManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import app.codec.DecoderFacade;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCheckinWidgetData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckinWidgetData.kt\ncom/altatro/dict/dashboard/CheckinWidgetDataKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,26:1\n1#2:27\n1#2:38\n11546#3,9:28\n13472#3:37\n13473#3:39\n11555#3:40\n*S KotlinDebug\n*F\n+ 1 CheckinWidgetData.kt\ncom/altatro/dict/dashboard/CheckinWidgetDataKt\n*L\n24#1:38\n24#1:28,9\n24#1:37\n24#1:39\n24#1:40\n*E\n")
public final class CheckinWidgetDataKt {
    @Nullable
    public static final Date parseDate(@Nullable String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return null;
        } else {
            Date date;
            try {
                // A new SimpleDateFormat per call avoids sharing an instance of that class, which
                // is not thread-safe. Any parse failure, including ParseException, yields null
                // instead of throwing.
                date = (new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}), Locale.US)).parse(dateStr);
            } catch (Exception e) {
                date = null;
            }

            return date;
        }
    }

    @Nullable
    public static final Date getLatestCheckinDate() {
        CheckInResponse checkInRsp = AccountManager.getCheckInResponse();
        if (checkInRsp == null) {
            return null;
        }
        Date checkinDate = parseDate(checkInRsp.checkin_date);
        if (checkinDate != null) {
            return checkinDate;
        }
        String[] checkins = checkInRsp.checkins;
        if (checkins != null) {
            Collection<Date> arrayList = new ArrayList();

            // keep only the entries that parse as dates
            for (String value : checkins) {
                Date it = parseDate(value);
                if (it != null) {
                    arrayList.add(it);
                }
            }

            // maxOrNull gives the latest parsed date, or null when no entry parsed. For example,
            // if two of three entries parse, the later of those two is returned.
            return (Date)CollectionsKt.maxOrNull(arrayList);
        } else {
            return null;
        }
    }
}
