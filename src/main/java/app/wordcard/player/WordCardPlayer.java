/*
 * Holds a list of WordCardVoice items with a current index and position, an optional
 * WordCardPlayActivity and a cover Bitmap, while nearly all behaviour sits in native methods. Both
 * constructors assign items and index before calling refresh, and the list-only constructor also
 * runs ԫ in between. Static natives take an Activity or plain ints and longs and need no instance.
 * Class loading first calls NativeUtil.classes2Ini0.
 */
package app.wordcard.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

import java.util.List;

import app.wordcard.callback.WordCardVoice;

public class WordCardPlayer {

    public List<WordCardVoice> items;
    private WordCardPlayActivity activity;

    /**
     * Stored exactly as passed; neither constructor checks it against items.size().
     */
    public int index;
    public int position = 0;
    Bitmap cover;

    static {
        NativeUtil.classes2Ini0(1875);
    }

    public WordCardPlayer(WordCardPlayActivity activity, List<WordCardVoice> items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
        // Called only after activity, items and index are assigned, so refresh sees all three set.
        refresh();
    }

    /**
     * activity stays null on this path; ԫ runs before refresh.
     */
    public WordCardPlayer(List<WordCardVoice> items, int index) {
        this.items = items;
        this.index = index;
        ԫ();
        refresh();
    }

    public native void savePosition(int requestCode, long viewId);
    private native void ԫ();
    public static native int computeStartIndex(int eventId, long wordBankId);
    public native void ԭ(View view, Activity activity);
    public native WordCardVoice currentItem();
    public native void refresh();

    private static native String Ԫ(int requestCode, long viewId);

    /**
     * Initializers run before either constructor body, so refresh already sees -1 here and position 0.
     */
    private int selectedPage = -1;
    private int pendingPage = -1;
    public static native void Ԯ(Activity activity, int wordframePos, int viewLevel, int wordCardPlayerType);
    public static native void ԯ(Activity activity, int nestedDepth);
}
