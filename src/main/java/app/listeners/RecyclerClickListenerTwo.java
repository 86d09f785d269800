/*
 * A second click listener for WordListAdapter rows with the same fields as
 * RecyclerClickListenerOne. Its onClick is native and receives the clicked view as it, under the
 * same holder-reuse caveat.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.WordListAdapter;

public final class RecyclerClickListenerTwo  implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    static {
        NativeUtil.classes2Ini0(900);
    }

    public RecyclerClickListenerTwo(WordListAdapter adaptervar, RecyclerView.ViewHolder holdervar) {
        this.adapter = adaptervar;
        this.holder = holdervar;
    }

    @Override
    public final native void onClick(View it);
}
