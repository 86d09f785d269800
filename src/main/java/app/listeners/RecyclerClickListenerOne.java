/*
 * Click listener for WordListAdapter rows that keeps the adapter and the ViewHolder it was made
 * for. RecyclerView reuses holders, so the holder may be bound to another row by the time the
 * click arrives.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.WordListAdapter;

public final class RecyclerClickListenerOne implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    static {
        NativeUtil.classes2Ini0(899);
    }

    public RecyclerClickListenerOne(WordListAdapter adaptervar, RecyclerView.ViewHolder holdervar) {
        this.adapter = adaptervar;
        this.holder = holdervar;
    }

    @Override
    public final native void onClick(View view);
}
