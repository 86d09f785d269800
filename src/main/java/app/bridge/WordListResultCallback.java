/*
 * ItemCallback whose native onItemChosen receives four strings and a flag. It holds a
 * ReciteWordListActivity, a separate host Activity, an ArrayList and a StringBuilder.
 */
package app.bridge;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

import java.util.ArrayList;

import app.ui.ItemCallback;

public final class WordListResultCallback implements ItemCallback {

    public final ReciteWordListActivity activity;
    public final Activity hostActivity;
    /**
     * Mutable and shared by reference, so text appended here is seen by whoever passed the builder
     * in.
     */
    public final StringBuilder builder;
    public final ArrayList words;

    @Override
    public native void onItemChosen(String first, String second, String third, String fourth, boolean flag);

    static {
        NativeUtil.classes3Ini0(247);
    }

    /**
     * Argument order differs from field order: the list comes before the builder here.
     */
    public WordListResultCallback(ReciteWordListActivity wordListActivity, Activity activity, ArrayList arrayList, StringBuilder builder) {
        this.activity = wordListActivity;
        this.hostActivity = activity;
        this.words = arrayList;
        this.builder = builder;
    }
}
