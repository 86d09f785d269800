/*
 * Provides a fixed toolbar menu of six entries under a title from a string resource, each entry
 * pairing a KEY code with its label. The constructor adds keys in descending order, so position 0
 * holds KEY_5 and position 5 holds KEY_0. The BaseAdapter callbacks and Ϳ are native.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.R;

import java.util.ArrayList;

public class ToolbarMenuAdapter extends BaseAdapter {
    private String title;
    private ArrayList<ToolbarMenuEntry> entries = new ArrayList<ToolbarMenuEntry>();
    private Context context;

    static {
        NativeUtil.classes2Ini0(103);
    }

    /**
     * Declared as an inner, non-static class, so each entry holds a reference to its adapter and
     * needs an adapter instance to be created. Its static final int fields are allowed because
     * they are compile-time constants.
     */
    public class ToolbarMenuEntry {
        public static final int KEY_0 = 0;
        public static final int KEY_1 = 1;
        public static final int KEY_2 = 2;
        public static final int KEY_3 = 3;
        public static final int KEY_4 = 4;
        public static final int KEY_5 = 5;

        public int type;
        public String text;

        public ToolbarMenuEntry(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public ToolbarMenuAdapter(Context context) {
        this.context = context;

        title = this.context.getString(R.string.toolbar_menu_title);

        // Position equals 5 minus the key; for example, position 2 holds KEY_3.
        ToolbarMenuEntry entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_5, this.context.getString(R.string.toolbar_menu_key5_label));
        entries.add(entry);

        entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_4, this.context.getString(R.string.toolbar_menu_key4_label));
        entries.add(entry);

        entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_3, this.context.getString(R.string.toolbar_menu_key3_label));
        entries.add(entry);

        entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_2, this.context.getString(R.string.toolbar_menu_key2_label));
        entries.add(entry);

        entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_1, this.context.getString(R.string.toolbar_menu_key1_label));
        entries.add(entry);

        entry = new ToolbarMenuEntry(ToolbarMenuEntry.KEY_0, this.context.getString(R.string.toolbar_menu_key0_label));
        entries.add(entry);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native String Ϳ();
}
