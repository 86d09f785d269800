/*
 * Expandable-list adapter that draws group 0 as one wrap-around block of word tags and every other
 * group as one row per word book (ReciteDBInfo). childData and groupNames come from the parent
 * ReciteDbListAdapter. getChildrenCount collapses group 0 to a single child, and getChildType
 * sends it to createWordTagsView. The remaining groups go to createDbView, which caches a
 * DbViewHolder in the row's tag. Taps on tags and rows are forwarded to the DbItemListener given
 * through setDbItemListener.
 */
package app.recite.ui2;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

/**
 * 单词本列表适配器V2
 */
public class ReciteDbListAdapter2 extends ReciteDbListAdapter {
    
    /**
     * Type 0 is used for every child of group 0 and type 1 for all other groups, which matches the
     * count of 2 from getChildTypeCount.
     */
    private static final int TYPE_WORD = 0;
    private static final int TYPE_DB = 1;
    
    /**
     * Must be set before the user taps. Calls through it sit in try blocks, so a null listener
     * only prints a stack trace.
     */
    private DbItemListener listener3;
    
    /**
     * 数据库项目监听器
     */
    public interface DbItemListener {
        /**
         * The view passed is the row's title TextView, not the whole row.
         */
        void onDbClick(View view, ReciteDBInfo dbInfo);
        
        void onWordClick(String word);
    }
    
    public ReciteDbListAdapter2(final Context context, final Map<String, List<Object>> items) {
        super(context, items);
    }
    
    @Override
    public Object getChild(final int i, final int i2) {
        return null;
    }
    
    @Override
    public long getChildId(final int i, final int i2) {
        // Shifts the group index left by the number of decimal digits in i2, then adds i2; e.g.
        // i=3, i2=12 gives 3*100+12=312.
        return (long)(i * Math.pow(10.0, String.valueOf(i2).length()) + i2);
    }
    
    @Override
    public int getChildType(final int n, final int n2) {
        if (n == 0) {
            return TYPE_WORD;
        }
        return TYPE_DB;
    }
    
    @Override
    public int getChildTypeCount() {
        return 2;
    }
    
    @Override
    public View getChildView(final int n, final int n2, final boolean b, final View view, final ViewGroup viewGroup) {
        if (getChildType(n, n2) == TYPE_WORD) {
            return createWordTagsView(n, view, viewGroup);
        }
        return createDbView(n, n2, view);
    }
    
    @Override
    public int getChildrenCount(final int n) {
        try {
            final List<Object> list = childData.get(groupNames.get(n));
            // Group 0 holds word strings drawn as one child; other groups get one child per entry.
            // An empty list falls through to 0. A missing group or list throws inside the try and
            // also yields 0.
            if (n == 0 && list.size() > 0) {
                return 1;
            }
            if (!list.isEmpty()) {
                return list.size();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public Object getGroup(final int n) {
        return null;
    }
    
    @Override
    public long getGroupId(final int n) {
        return n;
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }
    
    @Override
    public boolean isChildSelectable(final int n, final int n2) {
        return false;
    }
    
    /**
     * 设置数据库项目监听器
     */
    public void setDbItemListener(final DbItemListener listener3) {
        this.listener3 = listener3;
    }
    
    /**
     * 注：创建单词标签视图
     */
    @NonNull
    private View createWordTagsView(final int n, final View view, final ViewGroup viewGroup) {
        // Tags are inflated only when no recycled view is passed in. A recycled view is returned
        // with the tags it already holds.
        View inflate = view;
        if (view == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_word_tags, null);
            final FlexboxLayout flexboxLayout = (FlexboxLayout)inflate;
            for (final Object value : childData.get(groupNames.get(n))) {
                final FrameLayout layout = (FrameLayout)LayoutInflater.from(context).inflate(R.layout.item_word_tag, (ViewGroup)null);
                final TextView textView = (TextView)layout.findViewById(R.id.word_tag_text);
                textView.setText((CharSequence)EuUtil.toDisplayText(String.valueOf(value)));
                flexboxLayout.addView((View)layout);
                // Each lambda captures its own value, so a tap reports that tag's word string;
                // listener errors are caught and printed.
                layout.setOnClickListener(v -> {
                    try {
                        listener3.onWordClick(String.valueOf(value));
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
        }
        // Width is the screen width minus 16dp, and height is wrap-content (-2); both are
        // reapplied on every call.
        inflate.setLayoutParams((ViewGroup.LayoutParams)new AbsListView.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels - EuUtil.dpToPx(context, 16.0), -2));
        return inflate;
    }
    
    /**
     * 注：创建数据库项目视图
     */
    @NonNull
    private View createDbView(final int groupPosition, final int childPosition, final View view) {
        View inflate = view;
        DbViewHolder holder;
        // A fresh row gets a new DbViewHolder stored as its tag; a recycled row takes the holder
        // back from the tag.
        if (view == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_recite_db, null);
            final DbViewHolder holder2 = new DbViewHolder(inflate);
            inflate.setTag(holder2);
            holder = holder2;
        }
        else {
            holder = (DbViewHolder)view.getTag();
        }
        // Children outside group 0 are cast straight to ReciteDBInfo.
        final ReciteDBInfo item = (ReciteDBInfo)childData.get(groupNames.get(groupPosition)).get(childPosition);
        // Replaced on every bind so that a recycled row reports its current item, not the one it
        // showed before.
        inflate.setOnClickListener(view1 -> {
            try {
                listener3.onDbClick(holder.titleText, item);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // Padding comes from the parent class, based on the group and child position.
        applyChildPadding(groupPosition, childPosition, inflate);
        holder.titleText.setText((CharSequence)EuUtil.toDisplayText(item.cfg_dbName));
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setText((CharSequence)EuUtil.toDisplayText(item.cfg_dbName));
        holder.viewCountText.setText((CharSequence)(context.getResources().getString(R.string.recite_view_count_prefix) + item.viewcount));
        holder.wordCountText.setText((CharSequence)(context.getResources().getString(R.string.recite_word_count_prefix) + item.getMetaBean().wordcount));
        final RequestOptions loadOptions = new RequestOptions().placeholder(R.drawable.recite_db_placeholder);
        // With no image_url the bundled default cover is loaded instead; Glide shows the
        // placeholder until the image arrives.
        final Object imageSource = (item.getMetaBean().image_url == null) ? Integer.valueOf(R.drawable.recite_db_default_cover) : item.getMetaBean().image_url;
        com.bumptech.glide.Glide.with(context).load(imageSource).apply(loadOptions).into(holder.coverImage);
        return inflate;
    }
    
    /**
     * 数据库视图持有者
     */
    static class DbViewHolder {
        ImageView coverImage;
        TextView nameText;
        TextView summaryText;
        TextView titleText;
        TextView viewCountText;
        TextView wordCountText;
        
        /**
         * Looks up each child view once, so binding avoids repeated findViewById calls.
         */
        DbViewHolder(final View view) {
            coverImage = (ImageView)view.findViewById(R.id.db_cover_image);
            titleText = (TextView)view.findViewById(R.id.db_title_text);
            summaryText = (TextView)view.findViewById(R.id.db_name_text);
            wordCountText = (TextView)view.findViewById(R.id.db_word_count_text);
            viewCountText = (TextView)view.findViewById(R.id.db_view_count_text);
            nameText = (TextView)view.findViewById(R.id.db_name_text);
        }
    }
}
