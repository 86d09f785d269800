/*
 * Provides a RecyclerView adapter base whose holders send clicks on the row, and on child views
 * they opt into, to one ChildClickListener along with the holder's adapter position. Subclasses
 * create and bind holders, and a bind with payloads is handled as a full bind.
 */
package app.card;

import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

import app.codec.ChildClickListener;

@SuppressWarnings("rawtypes")
public abstract class BaseRecyclerAdapter<VM extends BaseRecyclerAdapter.ItemViewHolder> extends RecyclerView.Adapter<VM> {
  public interface ItemListener {
    void onItemClick(BaseRecyclerAdapter.ItemViewHolder holder);

    void onItemContextMenu(ContextMenu menu, BaseRecyclerAdapter.ItemViewHolder holder);
  }

  @Override
  public void onBindViewHolder(VM holder, int position, List<Object> patches) {
    onBindViewHolder(holder, position);
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ChildClickListener listener;
    private HashSet<View>      clickableViews;

    public ItemViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
      // Detached holders, or holders pending removal, report NO_POSITION, so those clicks are
      // dropped and the listener never receives -1.
      if (this.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        listener.onChildClick(v, getAdapterPosition());
      }
    }

    /**
     * Each id is looked up inside this row only and routed to the same onClick, so v is the child
     * view. Ids that are not found are skipped.
     */
    public void bindClickable(int... viewIds) {
      if (clickableViews == null) {
        clickableViews = new HashSet<>();
      }
      if (viewIds != null) {
        for (int viewId : viewIds) {
          View view = itemView.findViewById(viewId);
          if (view != null) {
            view.setOnClickListener(this);
            clickableViews.add(view);
          }
        }
      }
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public final BaseRecyclerAdapter.ItemViewHolder setClickListener(ChildClickListener l) {
      this.listener = l;
      return this;
    }
  }

  /**
   * This is separate from each holder's listener; subclasses must pass it through setClickListener
   * for holder clicks to reach it.
   */
  protected ChildClickListener listener;

  @Override
  public abstract void onBindViewHolder(VM holder, int position);

  public final void setItemClickListener(ChildClickListener listener) {
    this.listener = listener;
  }

  @Override
  public abstract VM onCreateViewHolder(ViewGroup parent, int viewType);
}
