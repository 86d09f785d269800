/*
 * Item click listener for a BaseQuickAdapter list; the adapter calls the native onItemClick with
 * itself, the clicked item view and the item's position, and the activity is kept for the handler.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes2Ini0(1151);
    }
    /**
     * Final, so the listener stays tied to one activity for as long as the adapter holds it.
     */
    public final WordCardPlayActivity activity;

    public WordCardPlayItemClickListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position) ;
}
