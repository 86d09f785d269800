/*
 * Adapts a caller's list of labelled items for a list view, where each item is either a separator
 * or a text item with a value and a selected mark. The constructor copies the items into its own
 * list and works out a text colour and a row height once. The BaseAdapter callbacks are native,
 * and the constructor leaves the public title and selectedValue as null.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class GenericListAdapter<T extends GenericListAdapter.GenericItem> extends BaseAdapter {

    private List<T> items = new ArrayList<T>();
    private Context context;
    private int textColor;
    private int itemHeight;
    public String title;
    public String selectedValue;

    static {
        NativeUtil.classes2Ini0(1894);
    }

    public static class GenericItem {
        public String label;
    }

    public static class SeparatorItem extends GenericItem {
    }

    public static class TextItem extends GenericItem {
        public String value;
        public boolean selected;
        public TextItem(String label, String value) {
            super();
            this.label = label;
            this.value = value;
        }
    }

    private class GenericViewHolder {
        TextView textView;
    }

    public GenericListAdapter(List<T> itemList, Context c) {
        this(itemList, c, false);
    }

    public GenericListAdapter(List<T> itemList, Context c, boolean buble) {
        super();
        context = c;
        // Copies element by element, so later adds to or removals from itemList do not change this
        // adapter, though the item objects are shared; a null itemList throws NullPointerException
        // here.
        for (T item : itemList) {
            items.add(item);
        }

        boolean isNightMode = EuUtil.isNightMode();
        // With buble set, any night mode level above zero forces the night colour even when
        // isNightMode reported false; without buble, only isNightMode decides.
        if (buble && EuUtil.getNightModeLevel() > 0) {
            isNightMode = true;
        }
        int color = isNightMode ? R.color.list_text_color_night : R.color.list_text_color;
        // color is a resource id, and ContextCompat resolves it to the actual colour value for c.
        textColor = ContextCompat.getColor(c, color);

        itemHeight = EuUtil.getListItemHeight(c);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
