package com.altatro.daily;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Reads and writes the daily pages through the daily content provider. */
public class DailyStorage {
    private static ContentValues values(DailyPagersModel model) {
        ContentValues values = new ContentValues();
        values.put(DailyContract.ID, model.id);
        values.put(DailyContract.UUID, model.uuid);
        values.put(DailyContract.LINE, model.line);
        values.put(DailyContract.LINE_CN, model.linecn);
        values.put(DailyContract.IMG, model.img);
        values.put(DailyContract.MP3_URL, model.mp3url);
        values.put(DailyContract.MP3_URL_SLOW, model.mp3url_slow);
        values.put(DailyContract.MP3_URL_EXPLAIN, model.mp3url_explain);
        values.put(DailyContract.EXPLAIN, model.explain);
        values.put(DailyContract.ADD_DATE, model.addDate != null ? model.addDate.getTime() : 0L);
        return values;
    }

    private static DailyPagersModel read(Cursor c) {
        DailyPagersModel model = new DailyPagersModel();
        model.id = c.getString(c.getColumnIndexOrThrow(DailyContract.ID));
        model.uuid = c.getString(c.getColumnIndexOrThrow(DailyContract.UUID));
        model.line = c.getString(c.getColumnIndexOrThrow(DailyContract.LINE));
        model.linecn = c.getString(c.getColumnIndexOrThrow(DailyContract.LINE_CN));
        model.img = c.getString(c.getColumnIndexOrThrow(DailyContract.IMG));
        model.mp3url = c.getString(c.getColumnIndexOrThrow(DailyContract.MP3_URL));
        model.mp3url_slow = c.getString(c.getColumnIndexOrThrow(DailyContract.MP3_URL_SLOW));
        model.mp3url_explain = c.getString(c.getColumnIndexOrThrow(DailyContract.MP3_URL_EXPLAIN));
        model.explain = c.getString(c.getColumnIndexOrThrow(DailyContract.EXPLAIN));
        model.addDate = new Date(c.getLong(c.getColumnIndexOrThrow(DailyContract.ADD_DATE)));
        return model;
    }

    private static List<DailyPagersModel> query(ContentResolver resolver, String selection, String[] args, String order) {
        List<DailyPagersModel> list = new ArrayList<>();
        if (DailyContract.pagersUri == null) {
            return list;
        }
        try (Cursor c = resolver.query(DailyContract.pagersUri, null, selection, args, order)) {
            while (c != null && c.moveToNext()) {
                list.add(read(c));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static DailyPagersModel getPagerByID(ContentResolver resolver, String id) {
        List<DailyPagersModel> list = query(resolver, DailyContract.ID + "=?", new String[]{id}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static DailyPagersModel getLastDayPager(ContentResolver resolver) {
        List<DailyPagersModel> list = query(resolver, null, null, DailyContract.ADD_DATE + " DESC");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The pages of one month, month given as "yyyy-MM" (see DailyUtil.getNextMonth), newest first. */
    public static List<DailyPagersModel> getMonthById(ContentResolver resolver, String month) {
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
        } catch (java.text.ParseException e) {
            return new ArrayList<>();
        }
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        return query(resolver, DailyContract.ADD_DATE + ">=? AND " + DailyContract.ADD_DATE + "<?",
                new String[]{String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis())},
                DailyContract.ADD_DATE + " DESC");
    }

    public static ContentProviderOperation mapperPagers(ContentResolver resolver, DailyPagersModel model) {
        if (model == null || DailyContract.pagersUri == null) {
            return null;
        }
        return ContentProviderOperation.newInsert(DailyContract.pagersUri).withValues(values(model)).build();
    }

    public static void updateDailyPage(ContentResolver resolver, DailyPagersModel model) {
        if (model == null || DailyContract.pagersUri == null) {
            return;
        }
        resolver.update(DailyContract.pagersUri, values(model), DailyContract.ID + "=?", new String[]{model.id});
    }
}
