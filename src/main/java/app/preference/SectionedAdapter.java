/*
 * Flattens data from a SectionSource into a single list in which each section contributes a header
 * row followed by its items. resolvePosition maps a flat position back to a section and item
 * index, and getView and the click listener both rely on it. dataSource must be set before the
 * adapter is queried, because the no-argument constructor leaves it null.
 */
package app.preference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

public class SectionedAdapter extends BaseAdapter {

    public SectionSource dataSource;

    public SectionedAdapter(SectionSource dataSource) {
        this.dataSource = dataSource;
    }

    public SectionedAdapter() {

    }

    public static interface SectionSource {
        View getSectionHeaderView(int section);

        int getSectionCount();

        int getItemCount(int section);

        View getItemView(ItemPosition ip);

        void onItemClicked(ItemPosition ip);
    }

    @Override
    public int getCount() {
        int sections = dataSource.getSectionCount();
        int items = 0;

        for (int i = 0; i < sections; i++) {
            items += dataSource.getItemCount(i);
        }

        // Adds one header row per section, so sections of 2 and 3 items give 5 + 2 = 7 rows.
        return items + sections;
    }

    public class ItemPosition {
        public int section;
        public int itemIndex;
    }

    @Override
    public Object getItem(int position) {
        // No row objects or ids are exposed; every position gives null and 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPosition p = resolvePosition(position);
        // convertView is ignored, so the source supplies every row view afresh.
        if (p.itemIndex == -1) {
            return dataSource.getSectionHeaderView(p.section);
        }
        return dataSource.getItemView(p);
    }

    // 每个分区先占一行标题，itemIndex 为 -1 表示标题行
    public ItemPosition resolvePosition(int position) {
        ItemPosition p = new ItemPosition();

        int calcPosition = position;


        for (int i = 0; i < dataSource.getSectionCount(); i++) {
            // The +1 counts the header row. With item counts 2 and 3, position 4 is not below 3
            // and drops to 1, which is below 4, giving section 1 and itemIndex 0.
            int items = dataSource.getItemCount(i) + 1;
            if (calcPosition - items < 0) {
                p.section = i;
                p.itemIndex = calcPosition - 1;
                return p;
            } else {
                calcPosition -= items;
            }
        }
        // A position past the last row returns the default field values, which are section 0 and
        // itemIndex 0.
        return p;
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            ItemPosition p = resolvePosition(pos);
            // Header rows have itemIndex -1 and are skipped, so onItemClicked only receives real
            // items.
            if (p.itemIndex >= 0) {
                dataSource.onItemClicked(p);
            }
        }
    };

}
