/*
 * Shows a list of fonts and saves the one the user taps as the app font. onCreate lists the
 * built-in sans-serif, serif and monospace typefaces followed by customFonts, and FontListAdapter
 * binds each FontItem to a FontViewHolder. Tapping a row writes the font name into
 * BaseApplication.preferences under fontNameKey, and for a font with a path its file name under
 * fontFileKey, then sends a broadcast and closes the screen. Import, removal, deletion and the
 * options menu are native methods that work on the same lists and adapter.
 */
package com.altatro.dict.activity.pref;

import java.util.ArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import java.io.File;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.ByteStringDecoder;

import broadcast.BroadcastHelper;

public class FontSelectionActivity extends com.altatro.dict.activity.BaseActivity {

    /**
     * Decoded once in the static block below; onCreate copies FONT_KEY_PREFIX into fontNameKey and
     * FONT_KEY_SUFFIX into fontFileKey.
     */
    public static final String FONT_KEY_DEFAULT;
    public static final String FONT_KEY_PREFIX;
    public static final String FONT_KEY_SUFFIX;
    public static final String FONT_FILE_SUFFIX;
    public static final String FONT_DIR_NAME;
    private static final int REQUEST_CODE_PICK_FONT = 1001;

    static {
        NativeUtil.classes2Ini0(1210);
        FONT_KEY_DEFAULT = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        FONT_KEY_PREFIX = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        FONT_KEY_SUFFIX = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        FONT_FILE_SUFFIX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        FONT_DIR_NAME = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * One list entry. fontPath stays null for built-in fonts and holds a file path for fonts read
     * from a file, and onItemClick relies on that null to tell the two kinds apart.
     */
    public static class FontItem {
        public String fontName;
        public Typeface typeface;
        public String fontPath;

        static {
            NativeUtil.classes2Ini0(565);
        }

        public FontItem(String name, Typeface tf) {
            fontName = name;
            typeface = tf;
            fontPath = null;
        }

        public FontItem(String name, Typeface tf, String path) {
            fontName = name;
            typeface = tf;
            fontPath = path;
        }

        public static native Typeface loadTypeface(SharedPreferences sp, String nameKey);

        public static native Typeface loadTypefaceWithFallback(SharedPreferences sp, String savedFontName, String savedFontFile);

        public native Typeface resolveTypeface();
    }

    /**
     * Position n in the RecyclerView shows items.get(n); the list reference is stored as given,
     * not copied.
     */
    private class FontListAdapter extends RecyclerView.Adapter<FontViewHolder> {
        private List<FontItem> items;

        static {
            NativeUtil.classes2Ini0(562);
        }

        FontListAdapter(List<FontItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        @NonNull
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new FontViewHolder(getLayoutInflater().inflate(R.layout.item_font, parent, false));
        }
    }

    private List<FontItem> systemFonts;
    private List<FontItem> customFonts;

    private String fontFileKey;
    private String currentFontName;

    private RecyclerView fontRecycler;
    private boolean fontChanged;
    private FontListAdapter fontAdapter;
    private String fontNameKey;

    // File name filter for the font directory.
    public static boolean isFontFile(File dir, String name) {
        // The name is lowercased before the test, so the letter case of the name does not matter;
        // the decoded suffix is compared as it is.
        return name.toLowerCase()
                .endsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Has the shape of a dialog button callback; it deletes the font at position whichever button
     * led here.
     */
    public static void onDeleteConfirmed(FontSelectionActivity activity, FontItem fontItem, int position, DialogInterface dialog, int which) {
        activity.deleteFont(fontItem, position);
    }

    public static void scrollToFont(FontSelectionActivity activity, int position) {
        activity.fontRecycler.smoothScrollToPosition(position);
    }

    /**
     * Id 1 removes the font and returns true to mark the click as handled; any other id returns
     * false, leaving the click to other menu handling.
     */
    public static boolean onFontMenuItemClick(FontSelectionActivity activity, FontItem fontItem, int position, MenuItem item) {
        if (item.getItemId() == 1) {
            activity.removeFont(fontItem, position);
            return true;
        }
        return false;
    }

    static String access$2000(FontSelectionActivity activity) {
        return activity.currentFontName;
    }

    private native void deleteFont(FontItem fontItem, int position);

    private native String resolveFilePath(Uri uri);

    private static native List<FontItem> listFontFiles(String dir, String assetPrefix);

    /**
     * Each built-in item is created without a path, so choosing one clears the stored font file
     * name.
     */
    public static List<FontItem> loadSystemFonts() {
        List<FontItem> fonts = new ArrayList<>();
        fonts.add(new FontItem("sans-serif", Typeface.SANS_SERIF));
        fonts.add(new FontItem("serif", Typeface.SERIF));
        fonts.add(new FontItem("monospace", Typeface.MONOSPACE));
        return fonts;
    }

    private native void importFont(Uri uri);

    private static native void sortFonts(List<FontItem> fonts);

    public static native List<FontItem> loadCustomFonts(Context context);

    private static native void filterFonts(List<FontItem> fonts);

    /**
     * Must run before populateFontList, which copies systemFonts and appends customFonts;
     * customFonts starts empty here.
     */
    private void loadFontLists() {
        systemFonts = loadSystemFonts();
        customFonts = new ArrayList<>();
    }

    private void populateFontList() {
        // A fresh list keeps systemFonts unchanged and puts built-in fonts first; for example, 3
        // built-in and 2 custom fonts fill positions 0 to 4, with the custom ones at 3 and 4.
        List<FontItem> fonts = new ArrayList<>(systemFonts);
        fonts.addAll(customFonts);
        fontAdapter = new FontListAdapter(fonts);
        fontRecycler.setAdapter(fontAdapter);
    }

    private native void showFontMenu(View anchor, FontItem fontItem, int position);

    private native void removeFont(FontItem fontItem, int position);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_selection);
        setAppToolBar(getString(R.string.pref_font));
        // The keys are set before any row can be clicked, because onItemClick reads them from the
        // outer activity.
        fontNameKey = FONT_KEY_PREFIX;
        fontFileKey = FONT_KEY_SUFFIX;
        fontRecycler = findViewById(R.id.font_list);
        fontRecycler.setLayoutManager(new LinearLayoutManager(this));
        loadFontLists();
        populateFontList();
    }

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Caches the name and preview views of one row and reaches the activity's keys and
     * currentFontName as an inner class.
     */
    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView previewView;

        static {
            NativeUtil.classes2Ini0(567);
        }

        FontViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.font_name);
            previewView = itemView.findViewById(R.id.font_preview);
        }

        public static void onItemClick(FontViewHolder holder, FontItem fontItem, View view) {
            SharedPreferences.Editor editor = BaseApplication.preferences.edit();
            // The name is always written. The file key is written only for fonts with a path, and
            // only the last path segment is kept: a fontPath of /fonts/Foo.ttf stores Foo.ttf.
            editor.putString(holder.getOuterActivity().fontNameKey, fontItem.fontName);
            if (fontItem.fontPath != null) {
                editor.putString(holder.getOuterActivity().fontFileKey, new File(fontItem.fontPath).getName());
            } else {
                // Built-in fonts remove the file key, so a file name left by an earlier custom
                // choice is not read back alongside the new name.
                editor.remove(holder.getOuterActivity().fontFileKey);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so receivers of the broadcast below already read the new values.
            editor.apply();
            Context context = holder.getOuterActivity();
            Toast.makeText(context, context.getString(R.string.font_selected, fontItem.fontName), Toast.LENGTH_SHORT).show();
            BroadcastHelper.getInstance(holder.getOuterActivity())
                    .sendBroadcast(new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            holder.getOuterActivity().finish();
        }

        public static boolean onItemLongClick(FontViewHolder holder, FontItem fontItem, View view) {
            // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION
            // (-1) when the holder has none; returning true consumes the long press.
            holder.getOuterActivity().showFontMenu(view, fontItem, holder.getAdapterPosition());
            return true;
        }

        void bind(FontItem fontItem) {
            nameView.setText(fontItem.fontName);
            previewView.setTypeface(fontItem.typeface);
            // A row is marked selected when its name equals currentFontName; equals returns false
            // for a null argument, so when there is no current name no row is selected.
            itemView.setSelected(fontItem.fontName.equals(currentFontName));
            // The listener is set on every bind because recycled holders are reused for other
            // items.
            itemView.setOnClickListener(view -> onItemClick(this, fontItem, view));
        }

        private FontSelectionActivity getOuterActivity() {
            return FontSelectionActivity.this;
        }
    }
}
