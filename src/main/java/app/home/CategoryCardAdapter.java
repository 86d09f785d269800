/*
 * Shows a group of HomeItem cards in a RecyclerView, each with a title, an optional subtitle, a
 * background resource and a white-tinted icon. The constructor copies the given items into the
 * adapter's own list, and replaceItems swaps that list's contents. onBindViewHolder picks the card
 * height from whether a subtitle exists. Clicks report the adapter's group index with the bound
 * position, so one listener can serve several adapters.
 */
package app.home;

import androidx.annotation.NonNull;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioBinder;

public class CategoryCardAdapter extends RecyclerView.Adapter<CategoryCardAdapter.CardHolder> {

    /**
     * Filled by copying references in, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<HomeItem> items = new ArrayList<>();

    /**
     * Passed back unchanged with every click so the listener can tell which adapter the card came
     * from.
     */
    private int groupIndex;

    public interface OnItemClickListener {
        void onItemClick(int groupIndex, int position);
    }

    private OnItemClickListener listener;

    class CardHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        TextView subtitleView;

        RelativeLayout container;

        ImageView iconView;

        public CardHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.fd);
            subtitleView = (TextView) itemView.findViewById(R.id.Dc);
            container = (RelativeLayout) itemView.findViewById(R.id.ఴ);
            iconView = (ImageView) itemView.findViewById(R.id.ߡ);
        }
    };

    public CategoryCardAdapter(List<HomeItem> items, int groupIndex, OnItemClickListener listener) {
        this.items.addAll(items);
        this.groupIndex = groupIndex;
        this.listener = listener;
    }

    /**
     * 修改item高度
     * @param viewHolder holder
     * @param height 高度
     */
    private void setItemHeight(@NonNull CardHolder viewHolder, int height) {
        // Height arrives in dp and is converted to pixels with EuUtil.dpToPx; if the container has
        // no layout params yet, nothing changes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.container.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = EuUtil.dpToPx(viewHolder.container.getContext(), height);
            viewHolder.container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder viewHolder, final int position) {
        HomeItem item = items.get(position);

        // 副标题
        boolean hasSubtitle = !TextUtils.isEmpty(item.subtitle);
        // Null or empty subtitles count as absent, which gives an 86 dp card, and 120 dp
        // otherwise; height is set on every bind because recycled holders move between both kinds.
        AudioBinder.setViewVisible(viewHolder.subtitleView, hasSubtitle);
        if (hasSubtitle) {
            viewHolder.subtitleView.setText(item.subtitle);
            setItemHeight(viewHolder, 120);
        } else {
            setItemHeight(viewHolder, 86);
        }

        // 标题
        viewHolder.container.setBackgroundResource(item.backgroundRes);
        viewHolder.titleView.setText(item.title);

        Drawable drawable = viewHolder.itemView.getContext().getResources().getDrawable(item.iconRes);
        // SRC_IN keeps the icon's alpha shape and replaces its colours with opaque white.
        drawable.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
        viewHolder.iconView.setBackground(drawable);

        // A new listener replaces the previous item's on each bind; a null listener makes clicks
        // do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(groupIndex, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ձ, null, false);
        return new CardHolder(view);
    }

    /**
     * Only the adapter's own list changes; no notify method is called here.
     */
    public void replaceItems(List<HomeItem> newItems) {
        items.clear();
        items.addAll(newItems);
    }
}
