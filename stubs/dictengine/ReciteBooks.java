/*
 * Stand-in for the recite part of the dictionary engine (a native library that is not here):
 * recite books and their word cards in the engine's SQLite database. A book's handle is its row id.
 * Rules: a card answered "failed" comes back in ten minutes, a harder answer sooner than an easier
 * one; "too easy" masters it. Today's plan is the cards due by tonight and the book's daily new words.
 */
package dictengine;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ReciteBooks {
    static final long MINUTE = 60_000L, DAY = 86_400_000L;
    /** New words a day when the book sets none. */
    static final int DEFAULT_DAILY_NEW = 20;
    private ReciteBooks() {
    }

    static SQLiteDatabase db() {
        return UserData.db("CREATE TABLE IF NOT EXISTS recite_book (id INTEGER PRIMARY KEY, name TEXT, list_type INTEGER,"
                + " create_time INTEGER, daily_new INTEGER, info TEXT)",
                "CREATE TABLE IF NOT EXISTS recite_card (id INTEGER PRIMARY KEY AUTOINCREMENT, book_id INTEGER,"
                + " word TEXT, answer TEXT, level INTEGER DEFAULT 0, status INTEGER DEFAULT 1, due INTEGER DEFAULT 0,"
                + " add_time INTEGER, first_answered INTEGER DEFAULT 0, answered INTEGER DEFAULT 0,"
                + " repeats INTEGER DEFAULT 0, duration INTEGER DEFAULT 0)");
    }

    public static long todayBegin() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long todayEnd() {
        return todayBegin() + DAY;
    }

    /** The book's handle; with create, a book not yet here is made. 0 when there is none. */
    public static long open(ReciteDBInfo info, boolean create) {
        if (info == null) return 0;
        if (count("SELECT COUNT(*) FROM recite_book WHERE id=?", info.cfg_db_id) > 0) return info.cfg_db_id;
        if (!create || info.cfg_db_id <= 0) return 0;
        ContentValues v = new ContentValues();
        v.put("id", info.cfg_db_id);
        v.put("name", info.cfg_dbName);
        v.put("list_type", info.cfg_dbListType);
        v.put("create_time", info.cfg_createTime > 0 ? info.cfg_createTime : System.currentTimeMillis());
        v.put("daily_new", info.cfg_daily_newword_count > 0 ? info.cfg_daily_newword_count : DEFAULT_DAILY_NEW);
        v.put("info", info.toJson());
        db().insert("recite_book", null, v);
        return info.cfg_db_id;
    }

    public static boolean exists(ReciteDBInfo info) {
        return info != null && count("SELECT COUNT(*) FROM recite_book WHERE id=?", info.cfg_db_id) > 0;
    }

    public static void delete(long book) {
        db().delete("recite_card", "book_id=?", new String[]{String.valueOf(book)});
        db().delete("recite_book", "id=?", new String[]{String.valueOf(book)});
    }

    public static void fillInfo(long book, ReciteDBInfo info) {
        try (Cursor c = db().rawQuery("SELECT info, name, daily_new FROM recite_book WHERE id=?", args(book))) {
            if (!c.moveToFirst()) return;
            ReciteDBInfo saved = new ReciteDBInfo(c.getString(0));
            for (java.lang.reflect.Field f : ReciteDBInfo.class.getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(info, f.get(saved));
            }
            info.cfg_db_id = book;
            info.cfg_dbName = c.getString(1);
            info.cfg_daily_newword_count = c.getInt(2);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the book's settings. */
    public static void saveInfo(long book, ReciteDBInfo info) {
        ContentValues v = new ContentValues();
        v.put("info", info.toJson());
        db().update("recite_book", v, "id=?", args(book));
    }

    /** Keeps one of the book's settings (a ReciteDBInfo field) in its saved info. */
    public static void setInfo(long book, String field, Object value) {
        ReciteDBInfo info = new ReciteDBInfo();
        fillInfo(book, info);
        try {
            ContentValues v = new ContentValues();
            v.put("info", new JSONObject(info.toJson()).put(field, value).toString());
            db().update("recite_book", v, "id=?", args(book));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setDailyNew(long book, int count) {
        ContentValues v = new ContentValues();
        v.put("daily_new", count);
        db().update("recite_book", v, "id=?", args(book));
    }

    public static void listBooks(List<ReciteDBInfo> out) {
        try (Cursor c = db().rawQuery("SELECT id FROM recite_book", null)) {
            while (c.moveToNext()) {
                ReciteDBInfo info = new ReciteDBInfo();
                fillInfo(c.getLong(0), info);
                out.add(info);
            }
        }
    }

    /** Adds the words of a JSON list of {word, exp}; words already in the book are kept as they are. */
    public static boolean importWords(long book, String json) {
        try {
            JSONArray words = new JSONArray(json);
            for (int i = 0; i < words.length(); i++) {
                JSONObject w = words.getJSONObject(i);
                addCard(book, w.optString("word"), w.optString("exp"));
            }
            return book != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean addCard(long book, String word, String answer) {
        if (book == 0 || word == null || word.isEmpty()
                || count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND word=?", book, word) > 0) return false;
        ContentValues v = new ContentValues();
        v.put("book_id", book);
        v.put("word", word);
        v.put("answer", answer);
        v.put("add_time", System.currentTimeMillis());
        return db().insert("recite_card", null, v) != -1;
    }

    /** Saves an answer: level and status from the ease (0 failed .. 4 too easy), the next due time from both. */
    public static void answer(long book, int cardId, int ease, long duration) {
        long now = System.currentTimeMillis();
        int repeats = count("SELECT repeats FROM recite_card WHERE id=?", cardId);
        int[] levels = {1, 2, 3, 4, 99};
        long[] intervals = {10 * MINUTE, DAY, Math.max(1, 2 * repeats) * DAY, Math.max(3, 4 * repeats) * DAY, 3650 * DAY};
        int e = Math.max(0, Math.min(4, ease));
        db().execSQL("UPDATE recite_card SET level=?, status=?, due=?, answered=?, repeats=?, duration=duration+?,"
                + " first_answered=CASE WHEN first_answered=0 THEN ? ELSE first_answered END WHERE id=? AND book_id=?",
                new Object[]{levels[e], e == 4 ? 4 : e == 0 ? 2 : 3, now + intervals[e], now, e == 0 ? 0 : repeats + 1,
                        duration, now, cardId, book});
    }

    public static void setLevel(long book, String where, Object key, int level) {
        db().execSQL("UPDATE recite_card SET level=?, status=CASE WHEN ?=99 THEN 4 ELSE status END WHERE book_id=? AND "
                + where + "=?", new Object[]{level, level, book, key});
    }

    /** New words still to learn today: the daily count less today's new words, at most the new cards left. */
    public static int pendingNew(long book) {
        int daily = count("SELECT daily_new FROM recite_book WHERE id=?", book);
        int learned = count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND first_answered>=?", book, todayBegin());
        return Math.max(0, Math.min(daily - learned, count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND status=1", book)));
    }

    public static int pendingDue(long book) {
        return count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND status IN (2,3) AND due<?", book, todayEnd());
    }

    public static int total(long book) {
        return count("SELECT COUNT(*) FROM recite_card WHERE book_id=?", book);
    }

    public static int countStatus(long book, int status) {
        return count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND status=?", book, status);
    }

    public static int mastered(long book) {
        return count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND level=99", book);
    }

    /** Cards answered today; type 1 counts those first learned today, 2 the reviews, else all. */
    public static int finishedToday(long book, int type) {
        String extra = type == 1 ? " AND first_answered>=?" : type == 2 ? " AND first_answered<?" : " AND answered>=?";
        return count("SELECT COUNT(*) FROM recite_card WHERE book_id=? AND answered>=?" + extra, book, todayBegin(), todayBegin());
    }

    /** Today's share done: finished / (finished + due + new left); 1 when nothing is planned. */
    public static double progress(long book) {
        int done = finishedToday(book, 0);
        int all = done + pendingDue(book) + pendingNew(book);
        return all == 0 ? 1.0 : (double) done / all;
    }

    /** The card to study next: one due now, else a new one while today's new words last, else one due later today. */
    public static boolean nextCard(long book, LandeZa card) {
        if (cards(book, "status IN (2,3) AND due<=? ORDER BY due, id LIMIT 1", card, null, System.currentTimeMillis())) return true;
        if (pendingNew(book) > 0 && cards(book, "status=1 ORDER BY id LIMIT 1", card, null)) return true;
        return cards(book, "status IN (2,3) AND due<? ORDER BY due, id LIMIT 1", card, null, todayEnd());
    }

    public static void dueToday(long book, List<LandeZa> out) {
        cards(book, "status IN (2,3) AND due<? ORDER BY due, id", null, out, todayEnd());
    }

    public static void newToday(long book, List<LandeZa> out) {
        cards(book, "status=1 ORDER BY id LIMIT " + pendingNew(book), null, out);
    }

    public static void finishedToday(long book, List<LandeZa> out, int type) {
        String extra = type == 1 ? " AND first_answered>=?" : type == 2 ? " AND first_answered<?" : " AND answered>=?";
        cards(book, "answered>=?" + extra + " ORDER BY answered DESC", null, out, todayBegin(), todayBegin());
    }

    public static void list(long book, List<LandeZa> out, int status, int limit) {
        cards(book, (status == 0 ? "status>=?" : "status=?") + " ORDER BY id" + (limit > 0 ? " LIMIT " + limit : ""), null, out, status);
    }

    public static boolean byId(long book, int id, LandeZa card) {
        return cards(book, "id=?", card, null, id);
    }

    public static boolean byWord(long book, String word, LandeZa card) {
        return cards(book, "word=?", card, null, word);
    }

    public static void statistic(long book, ReciteStatistic out) {
        out.progress = (int) Math.round(progress(book) * 100);
        out.totalReciteDuration = count("SELECT COALESCE(SUM(duration),0) FROM recite_card WHERE book_id=?", book);
        out.reciteDays = count("SELECT COUNT(DISTINCT answered/?) FROM recite_card WHERE book_id=? AND answered>0", DAY, book);
    }

    public static int reciteTime(long book, long since) {
        return count("SELECT COALESCE(SUM(duration),0) FROM recite_card WHERE book_id=? AND answered>=?", book, since);
    }

    /** Reads the cards the condition picks into one card or a list. */
    private static boolean cards(long book, String condition, LandeZa one, List<LandeZa> out, Object... values) {
        Object[] all = new Object[values.length + 1];
        all[0] = book;
        System.arraycopy(values, 0, all, 1, values.length);
        try (Cursor c = db().rawQuery("SELECT id, word, answer, level, status, due, add_time FROM recite_card WHERE book_id=? AND "
                + condition, strings(all))) {
            boolean found = false;
            while (c.moveToNext()) {
                LandeZa card = one != null ? one : new LandeZa();
                card.id = c.getInt(0);
                card.question = c.getString(1);
                card.answer = c.getString(2);
                card.level = c.getInt(3);
                card.status = c.getInt(4);
                card.dueTime = new Date(c.getLong(5));
                card.addTime = new Date(c.getLong(6));
                found = true;
                if (out == null) break;
                out.add(card);
            }
            return found;
        }
    }

    static int count(String sql, Object... values) {
        try (Cursor c = db().rawQuery(sql, strings(values))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private static String[] args(long book) {
        return new String[]{String.valueOf(book)};
    }

    private static String[] strings(Object[] values) {
        String[] s = new String[values.length];
        for (int i = 0; i < values.length; i++) s[i] = String.valueOf(values[i]);
        return s;
    }
}
