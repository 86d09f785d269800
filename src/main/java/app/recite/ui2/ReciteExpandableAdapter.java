/*
 * Expandable adapter over word-book groups that can add a "recent" group, with a header row,
 * showing at most five of its books at a time. buildGroupNames runs from the constructor and from
 * refresh. It rebuilds groupNames from the keys of childData, records cgGroupIndex, and inserts
 * the recent group name at position 0 or 1 when showRecent is set. For the recent group,
 * getChildrenCount adds the header and, past five books, a rotate row. getChildView maps each
 * position to the header, the rotate row or a book row shifted down by one. Tapping the rotate row
 * moves the first five books to the end and redraws.
 */
package app.recite.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.codec.DecoderFacade;

import app.ui.ScanThrottle;

/**
 * 可展开的单词本列表适配器
 */
public class ReciteExpandableAdapter extends ReciteDbListAdapter {
    /**
     * Books shown at once in the recent group; more than this adds a rotate row.
     */
    private static final int MORE_THRESHOLD = 5;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_RECENT = 1;
    
    /**
     * Stays -1 until a group whose first book isCgDb is seen. It then holds that group's index
     * plus one in the list before the recent group is inserted.
     */
    private int cgGroupIndex = -1;
    private boolean showRecent;
    private boolean showStats;
    private RowActionListener listener2;
    
    /**
     * 行操作监听器
     */
    public interface RowActionListener {
        void onMoreClick();
        
        void onRowsRotated();
    }
    
    public ReciteExpandableAdapter(final Context context, final Map<String, List<Object>> items, final boolean showRecent) {
        super(context, items);
        this.showRecent = showRecent;
        buildGroupNames();
    }
    
    /**
     * 获取数据库信息
     */
    private ReciteDBInfo getDbInfo(final int i, final int i2) {
        return (ReciteDBInfo)childData.get(groupNames.get(i)).get(i2);
    }
    
    /**
     * 注：创建“更多”视图
     */
    private View createMoreView() {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_recite_recent_header, null);
        inflate.setOnClickListener(v -> {
            // ScanThrottle.shouldRun, given the time and view id, decides whether this tap goes
            // through; the listener is optional here.
            if (ScanThrottle.shouldRun(System.currentTimeMillis(), v.getId())) {
                if (listener2 != null) {
                    listener2.onMoreClick();
                }
            }
        });
        return inflate;
    }
    
    /**
     * 注：创建“旋转”视图
     */
    private View createRotateView(View convertView) {
        // A recycled view is reused only if it is already the rotate layout, because the recent
        // group mixes row types.
        if (convertView == null || convertView.getId() != R.id.recite_rotate_root) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recite_rotate, null);
        }
        convertView.setOnClickListener(v -> {
            final String string = JniApi.getAppContext().getString(R.string.recite_recent_group);
            final List<Object> value = childData.get(string);
            final ArrayList<Object> list = new ArrayList<>();
            // With books [A,B,C,D,E,F,G], A to E are removed and appended, giving [F,G,A,B,C,D,E].
            // The list is changed in place and stored again under the same key.
            list.addAll(value.subList(0, MORE_THRESHOLD));
            value.removeAll(list);
            value.addAll(list);
            list.clear();
            childData.put(string, value);
            notifyDataSetChanged();
            // listener2 is called without a null check, so it must be set before this row can be
            // tapped.
            listener2.onRowsRotated();
        });
        return convertView;
    }
    
    /**
     * 注：创建空视图
     */
    private View createEmptyView() {
        return new View(context);
    }
    
    @Override
    public Object getChild(final int i, final int i2) {
        return null;
    }
    
    @Override
    public long getChildId(final int i, final int i2) {
        return 0L;
    }
    
    @Override
    public int getChildType(final int n, final int n2) {
        // Only position 0 of the recent group is the header, and only while showRecent is on.
        if (n2 == 0 && showRecent && groupNames.get(n).equals(JniApi.getAppContext().getString(R.string.recite_recent_group))) {
            return TYPE_RECENT;
        }
        return TYPE_NORMAL;
    }
    
    @Override
    public int getChildTypeCount() {
        return 3;
    }
    
    @Override
    public View getChildView(int i, int j, final boolean b, final View view,
                             final ViewGroup viewGroup) {
        if (getChildType(i, j) == TYPE_RECENT) {
            View inflate = view;
            if (view == null) {
                inflate = createMoreView();
            }
            // Count and button text are filled only after setShowStats(true); otherwise the header
            // keeps its layout text.
            if (showStats) {
                ((TextView)inflate.findViewById(R.id.recent_count_text)).setText((CharSequence)String.format(context.getString(R.string.recite_recent_count_format), UserSessionApi.getStatCount()));
                ((RoundTextView)inflate.findViewById(R.id.recent_action_button)).setText((CharSequence)context.getResources().getString(R.string.recite_recent_action));
            }
            return inflate;
        }
        // Position 6 is the rotate row, which exists only when the recent group has more than five
        // books; e.g. with 8 books, 0 is the header, 1 to 5 are books and 6 is rotate.
        if (getChildType(i, 0) == 1 && ((List)childData.get(groupNames.get(i))).size() > MORE_THRESHOLD && j == 6) {
            return createRotateView(view);
        }
        if (getChildType(i, 0) == 1) {
            // Skips the header, so child 1 maps to book 0.
            j--;
        }
        return buildChildView(i, j, view);
    }
    
    @Override
    public int getChildrenCount(int size) {
        try {
            final List<Object> list = childData.get(groupNames.get(size));
            // Recent group: with more than five books, header plus five plus rotate gives 7; with
            // 3 books, 4; empty or missing, just the header (1). Other groups get one child per
            // book, and 0 on empty or error.
            if (getChildType(size, 0) == 1) {
                if (list != null && !list.isEmpty()) {
                    if (list.size() > MORE_THRESHOLD) {
                        size = 7;
                    } else {
                        size = list.size() + 1;
                    }
                    return size;
                }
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
        return 0L;
    }
    
    @Override
    public View getGroupView(final int n, final boolean b, final View view, final ViewGroup viewGroup) {
        // Without the recent group, every group header is a blank View.
        if (!showRecent) {
            return (view == null) ? createEmptyView() : view;
        }
        return super.getGroupView(n, b, view, viewGroup);
    }
    
    @Override
    public boolean hasStableIds() {
        // getGroupId and getChildId always return 0, so stable ids are not claimed.
        return false;
    }
    
    @Override
    public boolean isChildSelectable(final int n, final int n2) {
        return false;
    }
    
    @Override
    protected void buildGroupNames() {
        // Starts from an empty list on every call; the key order of childData sets the group
        // order. Every list must be non-empty and start with a ReciteDBInfo, or get(0) or the cast
        // throws.
        if (groupNames == null) {
            groupNames = new ArrayList<>();
        }
        groupNames.clear();
        final Set<String> keySet = childData.keySet();
        for (final String s : keySet) {
            if (!groupNames.contains(s)) {
                groupNames.add(s);
            }
            if (((ReciteDBInfo)childData.get(s).get(0)).isCgDb()) {
                cgGroupIndex = groupNames.size();
            }
        }
        if (showRecent) {
            // With more than two groups and a first name that contains the decoded marker, the
            // recent group goes second; otherwise it goes first.
            if (groupNames.size() > 2 && groupNames.get(0).contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                groupNames.add(1, JniApi.getAppContext().getString(R.string.recite_recent_group));
            }
            else {
                groupNames.add(0, JniApi.getAppContext().getString(R.string.recite_recent_group));
            }
        }
    }
    
    @Override
    protected void applyChildPadding(final int n, final int n2, final View view) {
        // Padding is applied only with showRecent. In the recent group the position passed up is
        // one higher, to account for the header.
        if (showRecent) {
            if (getChildType(n, 0) == 1) {
                super.applyChildPadding(n, n2 + 1, view);
            }
            else {
                super.applyChildPadding(n, n2, view);
            }
        }
    }
    
    public int getCgGroupIndex() {
        return cgGroupIndex;
    }
    
    public void setShowStats(final boolean showStats) {
        this.showStats = showStats;
    }
    
    public void setRowActionListener(final RowActionListener listener2) {
        this.listener2 = listener2;
    }
    
    /**
     * Rebuilds only the group names and does not call notifyDataSetChanged itself.
     */
    public void refresh() {
        buildGroupNames();
    }
}
