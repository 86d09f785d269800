package com.altatro.dict;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadersProbe {
    @Test
    public void probe() throws Exception {
        Activity main = StartProgram.start(true);
        app.prefs.BaseApplication.preferences.edit().remove("").commit();
        String[] names = {"com.altatro.dict.activity.dict.BookListActivity", "com.altatro.reader.activity.EditActivity",
            "com.altatro.reader.activity.TestActivity", "com.altatro.dict.activity.dict.PublicNoteListActivity",
            "com.altatro.dict.vocab.VocabCandidateImportActivity", "com.altatro.dict.vocab.VocabSourceViewActivity",
            "com.altatro.dict.activity.trans.BookmarkEditActivity", "com.altatro.dict.activity.trans.BookmarkManagerActivity",
            "com.altatro.dict.activity.trans.OblaNoBrowserActivity", "com.altatro.dict.activity.trans.OblaNoCreateActivity",
            "com.altatro.reader.activity.ReaderListActivity"};
        for (String n : names) {
            try {
                Class<? extends Activity> c = Class.forName(n).asSubclass(Activity.class);
                Robolectric.buildActivity(c, new Intent(main, c)).setup();
                System.out.println("PROBE " + n + " OK");
            } catch (Throwable t) {
                StackTraceElement[] st = t.getStackTrace();
                String where = "";
                for (StackTraceElement e : st) { if (e.getClassName().startsWith("com.altatro") || e.getClassName().startsWith("app.")) { where = e.toString(); break; } }
                System.out.println("PROBE " + n + " " + t + " @ " + where);
            }
        }
    }
}
