/*
 * RecyclerView adapter that wraps another adapter passed to its constructor and gives native
 * bodies to view creation, binding, item count, view type and attachment to a RecyclerView.
 * ReciteGroupAdapter$1 takes this adapter together with a GridLayoutManager to supply span sizes
 * for such a grid. A private LoadingViewHolder serves loading rows, and the int constants give
 * view-type values.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

public class ReciteGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public native void onAttachedToRecyclerView(RecyclerView recyclerView);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n);

    @Override
    public native int getItemCount();

    @Override
    public native int getItemViewType(int n);

    public native void ޏ(int n);

    private final int typeHeader = 1;
    private final int typeItem = 2;

    /**
     * Holder for a loading row; its three child views are found by id once, when the holder is
     * created, so binding reuses them instead of searching the item view again.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView textView;
        LinearLayout container;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading_progress);
            textView = itemView.findViewById(R.id.loading_text);
            container = itemView.findViewById(R.id.loading_container);
        }
    }

    /**
     * Adapter passed to the constructor, stored by reference; no Java code here replaces it
     * afterwards.
     */
    private RecyclerView.Adapter wrappedAdapter;

    static {
        NativeUtil.classes3Ini0(231);
    }

    public ReciteGroupAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }


    /**
     * Grid column count, starting at 2.
     */
    private int spanCount = 2;


    public final int typeFooter = 1;
    public final int typeSpacer = 2;
    public final int typeProgress = 3;
}
