/*
 * Builds titled reader menus as lists of entries, each pairing an ITEM_TYPE code with display
 * text. Each constructor chooses a title and a fixed set of entries, taken from string resources
 * or from caller text, and sets a padding of 50 dp. The BaseAdapter callbacks and Ϳ are native.
 * The same type can sit at different positions in different menus: ITEM_TYPE_7 is fourth in the
 * style menu but seventh in the eight-entry length menu.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import strings.StringDecoder;

public class MenuItemAdapter2 extends BaseAdapter {
    /**
     * This is the only style value that adds entries in the (Context, int, int) constructor.
     */
    public static final int STYLE_DEFAULT = 1;
    private String title;
    /**
     * Final and filled only inside the constructors, so each menu's entries are fixed once the
     * adapter exists.
     */
    private final ArrayList<ReaderMenuEntry> entries = new ArrayList<ReaderMenuEntry>();
    private final Context context;
    /**
     * Set from 50 dp in every constructor that does not delegate to another one.
     */
    private int paddingPx;

    static {
        NativeUtil.classes2Ini0(1888);
    }

    /**
     * Plain holder that pairs a type code with its label; both fields are public and can be
     * changed after construction.
     */
    public static class ReaderMenuEntry {
        public static final int ITEM_TYPE_0 = 0;
        public static final int ITEM_TYPE_1 = 1;
        public static final int ITEM_TYPE_2 = 2;
        public static final int ITEM_TYPE_3 = 3;
        public static final int ITEM_TYPE_4 = 4;
        public static final int ITEM_TYPE_5 = 5;
        public static final int ITEM_TYPE_6 = 6;
        public static final int ITEM_TYPE_7 = 7;
        public static final int ITEM_TYPE_8 = 8;
        public static final int ITEM_TYPE_9 = 9;
        public static final int ITEM_TYPE_10 = 10;
        public static final int ITEM_TYPE_11 = 11;

        public static final int STATE_OFF = 0;
        public static final int STATE_ON = 1;
        public static final int MODE_NONE = 0;
        public static final int MODE_ALT = 1;
        public static final String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SUMMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

        public int type;
        public String text;

        public ReaderMenuEntry(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    /**
     * Delegates to the (Context, String) constructor with a string from StringDecoder, so the
     * result is one of that constructor's two two-entry menus.
     */
    public MenuItemAdapter2(Context context) {
        this(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shorthand for the length constructor with v false, which builds the eight-entry menu.
     */
    public MenuItemAdapter2(Context context, int length) {
        this(context, length, false);
    }

    public MenuItemAdapter2(Context context, int length, boolean v) {
        this.context = context;
        // Fills the format resource with length; if that resource holds a placeholder that does
        // not accept an int, String.format throws an IllegalFormatException.
        title = String.format(context.getString(R.string.reader_menu_title_format), length);
        paddingPx = EuUtil.dpToPx(50.0);

        ReaderMenuEntry entry = null;
        // When v is true the menu has four entries typed 11, 8, 9 and 10; when it is false the
        // menu has eight entries typed 0 to 7, with 7 placed before 6.
        if (v) {
            // Labels from item_type_1 and item_type_6 are reused here under types 11 and 8, so a
            // label's resource name does not match its type code.
            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_11, context.getString(R.string.reader_menu_item_type_1));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_8, context.getString(R.string.reader_menu_item_type_6));
            entries.add(entry);

            // These two labels come from StringDecoder instead of from string resources.
            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_9, StringDecoder.decode(new byte[]{}, new byte[]{}));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_10, StringDecoder.decode(new byte[]{}, new byte[]{}));
            entries.add(entry);
        } else {
            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_0, context.getString(R.string.reader_menu_item_type_0));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_1, context.getString(R.string.reader_menu_item_type_1));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_2, context.getString(R.string.reader_menu_item_type_2));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_3, context.getString(R.string.reader_menu_item_type_3));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_4, context.getString(R.string.reader_menu_item_type_4));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_5, context.getString(R.string.reader_menu_item_type_5));
            entries.add(entry);

            // ITEM_TYPE_7 is added before ITEM_TYPE_6, so the order on screen does not follow the
            // numeric order.
            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_7, context.getString(R.string.reader_menu_item_type_7));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_6, context.getString(R.string.reader_menu_item_type_6));
            entries.add(entry);
        }
    }

    /**
     * Chooses between two two-entry menus by comparing action with a decoded string. A null action
     * throws NullPointerException at equals.
     */
    public MenuItemAdapter2(Context context, String action) {
        this.context = context;
        paddingPx = EuUtil.dpToPx(50.0);

        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = context.getString(R.string.reader_action_menu_title);
            paddingPx = EuUtil.dpToPx(50.0);

            ReaderMenuEntry entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_0, context.getString(R.string.reader_action_menu_first_item));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_1, context.getString(R.string.reader_action_menu_second_item));
            entries.add(entry);
        } else {
            title = context.getString(R.string.reader_other_menu_title);

            ReaderMenuEntry entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_0, context.getString(R.string.reader_other_menu_first_item));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_1, context.getString(R.string.reader_other_menu_second_item));
            entries.add(entry);
        }
    }

    /**
     * style decides the entries: STYLE_DEFAULT gives types 0, 1, 2 and 7, and any other value
     * leaves entries empty while the title is still set.
     */
    public MenuItemAdapter2(Context context, int length, int style) {
        this.context = context;
        title = String.format(context.getString(R.string.reader_menu_title_format), length);
        paddingPx = EuUtil.dpToPx(50.0);

        if (style == STYLE_DEFAULT) {
            ReaderMenuEntry entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_0, context.getString(R.string.reader_menu_item_type_0));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_1, context.getString(R.string.reader_menu_item_type_1));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_2, context.getString(R.string.reader_menu_item_type_2));
            entries.add(entry);

            entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_7, context.getString(R.string.reader_menu_item_type_7));
            entries.add(entry);
        }
    }

    /**
     * Stores the caller's title and labels as given, with name1 typed ITEM_TYPE_1 at position 0
     * and name2 typed ITEM_TYPE_6 at position 1.
     */
    public MenuItemAdapter2(Context context, String title, String name1, String name2) {
        this.context = context;
        this.title = title;
        paddingPx = EuUtil.dpToPx(50.0);

        ReaderMenuEntry entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_1, name1);
        entries.add(entry);

        entry = new ReaderMenuEntry(ReaderMenuEntry.ITEM_TYPE_6, name2);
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
