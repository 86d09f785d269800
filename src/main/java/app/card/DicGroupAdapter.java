/*
 * Fills a spinner with dictionary groups read through JniApi from the native dictionary library: a
 * leading all-dictionaries entry, each group whose info lookup is non-null, a create-group entry,
 * and, when a positive current group id resolves, an edit entry naming that group. Every item
 * carries a group id, which getItemId returns and getPositionForGroupId searches for, while
 * getDropDownView uses the id and group color to decide the icon tint.
 */
package app.card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

/**
 * Spinner adapter listing all dictionary groups, followed by the create and edit group entries.
 */
public class DicGroupAdapter extends ArrayAdapter<DicGroupInfo> {

    public DicGroupAdapter(@NonNull Context context, final int curGroupId) {
        super(context, R.layout.dic_group_spinner_item, R.id.groupName);
        setDropDownViewResource(R.layout.dic_group_dropdown_item);
        add(new DicGroupInfo(context.getString(R.string.all_dict_name), DicGroupInfo.GROUPID_ALL_DICT));
        // Ids whose info lookup returns null are skipped, so a list position cannot be used as an
        // index into the id array.
        for (int groupId: JniApi.getDicGroupIds(JniApi.ptr_DicLib())) {
            DicGroupInfo group = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupId);
            if (group != null) {
                add(group);
            }
        }
        // Entry for creating a new group
        add(new DicGroupInfo(context.getString(R.string.create_group_name), DicGroupInfo.GROUPID_CREATE_GROUP));
        // A current id of zero or below adds no edit entry.
        if (curGroupId > 0) {
            final DicGroupInfo curGroup = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), curGroupId);
            if (curGroup != null) {
                add(new DicGroupInfo(String.format(context.getString(R.string.edit_group_format), curGroup.name), DicGroupInfo.GROUPID_EDIT_GROUP));
            }
        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Tint the icon with the group's color; entries without a group or color show no icon
        ImageView image = view.findViewById(R.id.groupIcon);
        DicGroupInfo dicGroupInfo = getItem(position);
        // Clearing both the filter and the image in the other branch matters because convertView
        // may be a recycled row still showing another group's tinted icon.
        if (dicGroupInfo != null && dicGroupInfo.groupId > 0 && dicGroupInfo.color != Color.TRANSPARENT) {
            image.setColorFilter(dicGroupInfo.color);
        } else {
            image.clearColorFilter();
            image.setImageDrawable(null);
            return view;
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The group id doubles as the item id; getItem is not null-checked here, so position must
        // be below getCount().
        return getItem(position).groupId;
    }

    /**
     * Linear scan for the first entry with the given id; when none matches it falls back to
     * position 0, the all-dictionaries entry.
     */
    public int getPositionForGroupId(final int groupId) {
        for (int i = 0; i < getCount(); ++i) {
            DicGroupInfo dicGroupInfo = getItem(i);
            if (dicGroupInfo.groupId == groupId) {
                return i;
            }
        }
        return 0;
    }

}
