/*
 * Binds a list of DicOnlineInfo entries to RecyclerView rows, each with a checkbox, an icon and a
 * name. Toggling a row's checkbox writes the new visibility into the entry and, through JniApi,
 * into the native dictionary library. A press on the icon starts a drag through the supplied
 * ItemTouchHelper. A row click goes to the listener inherited from BaseRecyclerAdapter, along with
 * the holder's current adapter position. The list is kept by reference, not copied.
 */
package app.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.util.List;

public class DicOnlineAdapter extends BaseRecyclerAdapter<DicOnlineAdapter.DicOnlineViewHolder> {

    private Context context;
    private List<DicOnlineInfo> items;
    private ItemTouchHelper dragListener;

    public DicOnlineAdapter(Context context, List<DicOnlineInfo> items, ItemTouchHelper dragListener) {
        this.context = context;
        this.items = items;
        this.dragListener = dragListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(DicOnlineViewHolder holder, int position) {
        DicOnlineInfo bean = items.get(position);
        // The old listener is cleared before setChecked so that restoring a recycled row's state
        // does not fire the previous listener and write this state into another entry and the
        // native library.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.visible);
        holder.nameView.setText(bean.dicName);
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.visible = isChecked;
            // The whole entry, with the new flag, goes to the native side together with the
            // library handle from ptr_DicLib.
            JniApi.setSingleOnlineDictInfo(bean.dictID, bean.dicName, bean.rawUrl, bean.color, isChecked, JniApi.ptr_DicLib());
        });
        // touching the icon hands the holder to the drag helper
        holder.iconView.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            // With no ItemTouchHelper supplied, pressing the icon starts no drag. Only ACTION_DOWN
            // starts one, and returning false leaves the touch unconsumed for the view's other
            // handling.
            if (action == MotionEvent.ACTION_DOWN && dragListener != null)
                dragListener.startDrag(holder);
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at click time instead of using the bound position, so the
            // index stays right after rows have been moved by dragging.
            if (listener != null)
                listener.onChildClick(holder.itemView, holder.getAdapterPosition());
        });
    }

    @Override
    public DicOnlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.إ, parent, false);
        return new DicOnlineViewHolder(view);
    }

    public class DicOnlineViewHolder extends BaseRecyclerAdapter.ItemViewHolder {

        private CheckBox checkBox;

        private ImageView iconView;

        private TextView nameView;

        public DicOnlineViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.ɓ);
            iconView = itemView.findViewById(R.id.ଛ);
            nameView = itemView.findViewById(R.id.ଷ);
        }
    }
}
