/*
 * Backs an expandable list in which each CategoriesModel in the array is a group and its
 * sub_categories are the children. Group rows show a title and a Glide-loaded icon, and switch
 * background and divider with the expanded state. Child rows show either a progress string or a
 * question count, chosen by setShowCount. Both view methods reuse convertView through a holder
 * kept as its tag. Binding a child also writes its progress string into the child model's
 * progressInfo field.
 */
package app.home;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;

import app.codec.DecoderFacade;

import app.media.ExamPrefs;

import com.bumptech.glide.Glide;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference; null gives zero groups, and a group whose sub_categories is null has zero
     * children.
     */
    private CategoriesModel categories[];

    private Activity activity;

    private Drawable groupBackground;

    private Drawable childBackground;

    private Drawable arrowBackground;

    /*
     * 此参数若为true，显示内容为某类试题的题目数量；若为false，则显示内容为某类试题做题情况如xx/XX。
     */
    private boolean showCount = false;

    protected class ChildHolder {
        TextView titleView;

        TextView infoView;

        View rowBackground;

        View divider;

    }

    public class GroupHolder {
        public TextView titleView;

        public View rowBackground;

        public View bottomDivider;

        public ImageView iconView;

        public View arrow;
    }


    public CategoryExpandableAdapter(CategoriesModel categories[],
                                     Activity activity) {
        super();
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // Returns the child's id string rather than the model; positions are not range-checked.
        return categories[groupPosition].sub_categories[childPosition].id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        // A row is inflated and given a holder only when no recycled view is offered; either way
        // the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ˀ, parent, false);
            holder = new ChildHolder();
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.C);
            holder.infoView = (TextView) convertView.findViewById(R.id.B);
            holder.rowBackground = (View) convertView.findViewById(R.id.ॾ);
            holder.divider = (View) convertView.findViewById(R.id.ਏ);
            convertView.setTag(holder);
        }
        holder = (ChildHolder) convertView.getTag();
        CategoriesModel child = categories[groupPosition].sub_categories[childPosition];
        holder.titleView.setText(child.title);

        // The pref key combines group id and child id through ExamPrefs.formatPair, so equal child
        // ids under different groups keep separate progress. progressInfo joins a string resource,
        // the stored int, the text from DecoderFacade.decode and the child's count, and is rebuilt
        // on every bind.
        String id = ExamPrefs.formatPair(categories[groupPosition].id, child.id);
        child.progressInfo = activity.getString(R.string.Ⴄ)
                + ExamPrefs.getIntPref(id) + DecoderFacade.decode(new byte[]{}, new byte[]{}) + child.count;

        holder.titleView.setText(child.title);

        // False shows the progress text, and true formats the count into another string resource;
        // the info view is made visible in both cases.
        if (!showCount) {
            holder.infoView.setVisibility(View.VISIBLE);
            holder.infoView.setText(child.progressInfo);
        } else {
            holder.infoView.setVisibility(View.VISIBLE);
            holder.infoView.setText(activity.getString(R.string.ӵ, child.count));
        }

        // Only the last child gets the drawable background and hides its divider, which still
        // takes space as INVISIBLE; other rows reset both, since recycled rows may carry them.
        if (isLastChild)//最后一个子项
        {
            childBackground = activity.getResources().getDrawable(R.drawable.ઽ);
            holder.rowBackground.setBackground(childBackground);
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.rowBackground.setBackground(null);
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions past the array end give 0 instead of throwing.
        if (groupPosition >= categories.length) {
            return 0;
        }
        if (categories[groupPosition].sub_categories == null) {
            return 0;
        } else {
            return categories[groupPosition].sub_categories.length;
        }
    }

    @Override
    public String getGroup(int groupPosition) {
        return categories[groupPosition].id;
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ˁ, parent, false);
            holder = new GroupHolder();
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.C);
            holder.rowBackground = (View) convertView.findViewById(R.id.ॾ);
            holder.bottomDivider = (View) convertView.findViewById(R.id.ਏ);
            holder.arrow = (View) convertView.findViewById(R.id.Ψ);
            // Arrow background and 180 degree rotation are set only at inflation, so they do not
            // change with the expanded state.
            holder.arrow.setBackground(arrowBackground);
            holder.arrow.setRotation(180);
            holder.iconView = (ImageView) convertView.findViewById(R.id.Ne);
            convertView.setTag(holder);
        }
        holder = (GroupHolder) convertView.getTag();
        holder.titleView.setText(categories[groupPosition].title);
        // Glide cancels any earlier load into the same ImageView, so a recycled row gets its
        // current group's icon.
        Glide.with(parent.getContext())
                .load(categories[groupPosition].category_icon)
                .into(holder.iconView);

        if (isExpanded)//展开时
        {
            holder.rowBackground.setBackground(null);

            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            // Collapsed groups load a fresh drawable and mutate it so its state is not shared with
            // other drawables from the same resource.
            groupBackground = activity.getResources().getDrawable(R.drawable.ઽ);
            holder.rowBackground.setBackground(groupBackground.mutate());

            holder.bottomDivider.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    public void setShowCount(boolean show) {
        // The list is refreshed only when the mode really changes.
        if (showCount != show) {
            showCount = show;
            notifyDataSetChanged();
        }
    }
}
