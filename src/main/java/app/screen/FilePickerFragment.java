/*
 * Browses the device's storage volumes and folders in a list and returns either a chosen folder or
 * one or more chosen files to the hosting activity. Navigation starts at a list of storage roots
 * built from the primary external storage and readable mounted volumes, then descends by clicks.
 * Each descent pushes a HistoryEntry holding the previous directory and scroll position, and back
 * navigation pops it. listDirectory fills the shared entries list that FileAdapter renders, and on
 * each successful read it places a file-less back row first. Fragment arguments choose between
 * pick mode, where files are shown and filtered by extension, and folder mode, where only
 * directories are shown; they also choose multi-select, which collects files in selectedFiles
 * until the menu action returns them.
 */
package app.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import strings.StringDecoder;

import app.prefs.FeatureFlags;

public class FilePickerFragment extends BaseFragment {
    /**
     * Value that the int argument read in isPickMode must equal for pick mode; any other value, or
     * no arguments at all, means folder mode.
     */
    public static final int MODE_PICK = 99;
    /**
     * Static, so the title sent to the listener is shared by all instances; it holds the displayed
     * folder name, or the storage list title while the roots are shown.
     */
    private static String currentPath = "";
    /**
     * Argument key for a String array of lowercase extensions accepted in pick mode;
     * getExtensionFilter reads it.
     */
    public static final String EXTRA_FILTER_EXTENSIONS = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String EXTRA_MULTI_SELECT = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Result extra key under which the HashSet of chosen files is put.
     */
    public static final String EXTRA_SELECTED_FILES = StringDecoder.decode(new byte[]{},new byte[]{});

    private String folderLabel = "";
    private ListView listView;
    private TextView emptyView;
    private View rootView;
    /**
     * Directory currently listed; it is null while the storage roots are shown, and then the
     * folder-mode confirm action returns no result.
     */
    private File currentDir;
    private FileAdapter adapter;
    private FilePickerListener listener;
    /**
     * Rows shown by FileAdapter; rebuilt in place by listDirectory and showStorageRoots, and
     * indexed directly by click position.
     */
    private ArrayList<FileEntry> entries = new ArrayList<>();
    /**
     * Stack of places to return to; the last element is popped by back navigation or by the back
     * row.
     */
    private ArrayList<HistoryEntry> history = new ArrayList<>();
    /**
     * Built lazily by getExtensionFilter; an empty set means every file is accepted.
     */
    private Set<String> extensionFilter;
    /**
     * Files toggled in multi-select; listing a new folder never clears it, so selections persist
     * across folders.
     */
    private HashSet<File> selectedFiles = new HashSet<>();

    public FilePickerFragment() {
    }

    /**
     * 清除视图的按下/选中状态
     */
    public static void clearPressedState(View listView) {
        // A ListView resets only its item selector; any other view resets its background and jumps
        // past the state-transition animation.
        if (listView != null) {
            if (listView instanceof ListView) {
                Drawable selector = ((ListView) listView).getSelector();
                if (selector != null) {
                    selector.setState(StateSet.NOTHING);
                }
            } else {
                Drawable drawable = listView.getBackground();
                if (drawable != null) {
                    drawable.setState(StateSet.NOTHING);
                    drawable.jumpToCurrentState();
                }
            }
        }
    }

    /**
     * Saves the first visible row index and its pixel top, the directory being left and the
     * current title, then lists the target. The snapshot is pushed and the title changed to the
     * folder's name only when listing succeeds, so a failed read leaves history and title as they
     * were. Leaving the roots records a null directory, which back navigation turns into
     * showStorageRoots.
     */
    private void enterDirectory(FileEntry fileEntry) {
        File dst = fileEntry.file;

        HistoryEntry historyEntry = new HistoryEntry();
        historyEntry.scrollPosition = listView.getFirstVisiblePosition();
        historyEntry.scrollOffset = listView.getChildAt(0).getTop();
        historyEntry.directory = currentDir;
        historyEntry.pathName = currentPath.toString();

        notifyPathChanged(currentPath);

        if (!listDirectory(dst)) {
            return;
        }
        history.add(historyEntry);
        currentPath = fileEntry.name;
        notifyPathChanged(currentPath);
    }

    /**
     * In folder mode, opens a configured library folder as if the user had navigated to it from
     * the roots. The names of the current entries' files count as roots; the walk climbs parents
     * from the target until one has such a name, and gives up if it runs out of parents. Example:
     * target /r/x/y with a root named r gives parentEntries [x, r], and history gains a
     * null-directory marker, then r, then x, so back goes to x, then r, then the roots.
     */
    private void navigateToStartDirectory() {
        if (isPickMode()) {
            return;
        }
        String path = LocalStorage.sharedInstance().getExtraDictLibraryPath();
        // Outside the special environment the ting library path wins, with the library folder name
        // stripped so its containing folder opens; if that path is empty, the app-private external
        // storage folder is used.
        if (!FeatureFlags.isSpecialEnv(getActivity())) {
            String newPath = LocalStorage.sharedInstance().getExtraTingLibraryPath();
            if (!TextUtils.isEmpty(newPath)) {
                path = newPath.replace(JniApi.getAppContext().getString(R.string.ting_library_dir_name), "");
            } else {
                path = LocalStorage.getExternalStoragePrivate(getActivity()).getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        HashSet<String> listed = new HashSet<>();
        for (FileEntry entry : entries) {
            listed.add(entry.file.getName());
        }

        ArrayList<HistoryEntry> parentEntries = new ArrayList<HistoryEntry>();
        File parent = file;
        // If the target itself has a root's name, no parents are pushed and only the roots marker
        // is added.
        if (!listed.contains(file.getName())) {
            do {
                parent = parent.getParentFile();
                if (parent == null) {
                    return;
                }
                HistoryEntry historyEntry = new HistoryEntry();
                historyEntry.directory = parent;
                historyEntry.pathName = parent.getName();
                parentEntries.add(historyEntry);

            } while (!listed.contains(parent.getName()));
        }

        // A null directory makes popping this entry rebuild the storage roots.
        HistoryEntry temp = new HistoryEntry();
        temp.directory = null;
        temp.pathName = parent.getPath();
        history.add(temp);

        // Pushed from the root end down, so the nearest parent is popped first.
        for (int i = parentEntries.size() - 1; i >= 0; --i) {
            history.add(parentEntries.get(i));
        }

        listDirectory(file);
        notifyPathChanged(file.getName());
    }

    /**
     * Picks the first unit whose limit the size is below, dividing by 1024 per step; for example
     * 1536 is under 1048576, so 1.5f goes to the second format, while 500 is passed unchanged as a
     * long to the first.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return String.format(StringDecoder.decode(new byte[]{},new byte[]{}), size);
        }
        if (size < 1048576L) {
            return String.format(StringDecoder.decode(new byte[]{},new byte[]{}), size / 1024.0f);
        }
        if (size < 1073741824L) {
            return String.format(StringDecoder.decode(new byte[]{},new byte[]{}), size / 1024.0f / 1024.0f);
        }
        return String.format(StringDecoder.decode(new byte[]{},new byte[]{}), size / 1024.0f / 1024.0f / 1024.0f);
    }

    /**
     * Caches the result, so the arguments are read on the first call only.
     */
    private Set<String> getExtensionFilter() {
        if (null == extensionFilter) {
            extensionFilter = new HashSet<>();
            Bundle bundle = getArguments();
            if (null != bundle) {
                String[] extensions = bundle.getStringArray(EXTRA_FILTER_EXTENSIONS);
                if (null != extensions) {
                    extensionFilter.addAll(Arrays.asList(extensions));
                }
            }
        }
        return extensionFilter;
    }

    @SuppressLint("StringFormatInvalid")
    private String getStorageSummary(String dstName) {
        StatFs dstFs = new StatFs(dstName);
        // Each int count is widened to long before multiplying; for example 1,000,000 blocks of
        // 4096 bytes is 4,096,000,000, which is above the int maximum.
        long total = (long) dstFs.getBlockCount() * dstFs.getBlockSize();
        long free = (long) dstFs.getAvailableBlocks() * dstFs.getBlockSize();
        // An empty summary makes the adapter give the row view type 1.
        if (total == 0) {
            return "";
        } else {
            return getString(R.string.storage_space_format, formatFileSize(free), formatFileSize(total));
        }

    }

    private boolean isPickMode() {
        Bundle args = getArguments();
        if (null == args) {
            return false;
        }
        return MODE_PICK == args.getInt(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    private boolean isMultiSelect() {
        Bundle args = getArguments();
        if (null == args) {
            return false;
        }
        return args.getBoolean(EXTRA_MULTI_SELECT, false);
    }

    /**
     * Returns true when the list was replaced, which enterDirectory uses to decide whether to push
     * history. Every false return leaves entries and currentDir as they were and shows an error
     * dialog.
     */
    private boolean listDirectory(File directory) {
        if (!directory.canRead()) {
            // An unreadable folder is an error unless it lies under the external storage directory
            // or one of two decoded prefixes and the storage state matches neither decoded state;
            // in that case it is accepted but shown empty with the storage-unavailable message.
            if ((!directory.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString())
                    && !directory.getAbsolutePath().startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))
                    && !directory.getAbsolutePath().startsWith(StringDecoder.decode(new byte[]{},new byte[]{})))
                    || (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{},new byte[]{})))
                    || Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                showError(getString(R.string.folder_not_readable));
                return false;
            } else {
                currentDir = directory;
                entries.clear();

                Environment.getExternalStorageState();
                emptyView.setText(getString(R.string.storage_not_available));

                clearPressedState(listView);
                adapter.notifyDataSetChanged();

                return true;
            }
        } else {
            emptyView.setText(R.string.folder_not_readable);
        }

        File[] files = null;
        try {
            files = directory.listFiles();
        } catch (Exception e) {
            showError(e.getLocalizedMessage());
            return false;
        }
        if (null == files) {
            showError(getString(R.string.folder_not_readable));
        } else {
            currentDir = directory;
            entries.clear();

            // Directories sort before files; within each group names compare case-insensitively,
            // so B.txt follows a.txt.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    if (lhs.isDirectory() != rhs.isDirectory()) {
                        if (lhs.isDirectory()) {
                            return -1;
                        }
                        return 1;
                    }
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });

            for (File file : files) {
                // Names beginning with the decoded prefix are left out of the listing.
                if (!file.getName().startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    FileEntry entry = new FileEntry();
                    entry.name = file.getName();
                    entry.file = file;

                    // Directories always appear; files appear only in pick mode and only if their
                    // lowercased extension passes the filter, so folder mode shows folders alone.
                    if (file.isDirectory()) {
                        entry.iconRes = R.drawable.ic_folder;
                        entry.sizeText = folderLabel;
                    } else if (isPickMode()) {
                        String name = file.getName();
                        entry.extension = EuUtil.extensionOf(name.toLowerCase());
                        if (getExtensionFilter().size() > 0 && !getExtensionFilter().contains(entry.extension)) {
                            continue;
                        }
                        entry.sizeText = formatFileSize(file.length());

                        // A thumbnail path is recorded for names ending in one of four decoded
                        // suffixes, compared in lowercase.
                        name = name.toLowerCase();
                        if (name.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                                name.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                                name.endsWith(StringDecoder.decode(new byte[]{},new byte[]{})) ||
                                name.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            entry.thumbnailPath = file.getAbsolutePath();
                        }
                    } else {
                        continue;
                    }
                    entries.add(entry);
                }
            }
            // Back row: its null file tells the click handler to pop history, and its size line
            // shows the full path of the folder being listed.
            FileEntry entry = new FileEntry();
            entry.name = StringDecoder.decode(new byte[]{},new byte[]{});
            entry.sizeText = currentDir.getAbsolutePath();
            entry.iconRes = R.drawable.ic_folder;
            entry.file = null;
            entries.add(0, entry);

            clearPressedState(listView);
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds entries as the list of storage volumes, with currentDir set to null so that history
     * entries made from here return to this list.
     */
    private void showStorageRoots() {
        currentDir = null;
        entries.clear();

        String dstName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileEntry entry = new FileEntry();
        // Label and icon follow whether the primary external storage is removable.
        entry.name = getString(Environment.isExternalStorageRemovable() ? R.string.removable_storage : R.string.internal_storage);
        entry.iconRes = Environment.isExternalStorageRemovable() ? R.drawable.ic_directory_storage_external : R.drawable.ic_directory_storage_internal;
        entry.sizeText = getStorageSummary(dstName);
        entry.file = Environment.getExternalStorageDirectory();
        entries.add(entry);
        // add other readable mounted volumes
        try {
            // Reads a decoded file line by line, keeping lines that contain either of two decoded
            // markers and none of three others, and takes each kept line's second space-separated
            // field as a path.
            BufferedReader input = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{},new byte[]{})));
            String line;
            ArrayList<String> array = new ArrayList<String>();
            while ((line = input.readLine()) != null) {
                if (!(line.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || line.contains(StringDecoder.decode(new byte[]{},new byte[]{})))) {
                    continue;
                }
                if (line.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || line.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || line.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    continue;
                }
                array.add(line.split(" ")[1]);
            }
            input.close();

            File dstFile;
            for (String dst : array) {
                dstFile = new File(dst);
                // Unreadable paths are skipped; a failure while building one entry, such as from
                // StatFs, drops only that entry.
                if (!dstFile.canRead()) {
                    continue;
                }

                try {
                    entry = new FileEntry();
                    entry.name = getString(R.string.removable_storage);
                    entry.iconRes = R.drawable.ic_directory_storage_external;
                    entry.sizeText = getStorageSummary(dst);
                    entry.file = new File(dst);
                    entries.add(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes entries whose path was already seen, keeping the first, so a mounted volume
        // equal to the primary storage appears once as the primary entry.
        HashSet<String> visible = new HashSet<>();
        Iterator<FileEntry> iter = entries.iterator();
        while (iter.hasNext()) {
            entry = iter.next();
            if (!visible.add(entry.file.getPath())) {
                iter.remove();
            }
        }

        // Set after the list is built, so it replaces any title a caller set from a popped history
        // entry.
        currentPath = getString(R.string.storage_list_title);
        notifyPathChanged(currentPath);
        adapter.notifyDataSetChanged();
    }

    private void notifyPathChanged(String newPath) {
        if (null != listener) {
            listener.onPathChanged(newPath);
        }
    }

    /**
     * Adds menu item 11 only in folder mode, to choose the current folder, or in multi-select pick
     * mode, to confirm; single-select pick mode gets no item because a file click returns at once.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        MenuItem item = null;
        if (isPickMode()) {
            if (isMultiSelect()) {
                item = menu.add(11, 11, 1, getString(R.string.menu_confirm));
            }
        } else {
            item = menu.add(11, 11, 1, getString(R.string.menu_select_folder));
        }
        if (null != item) {
            item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        folderLabel = getString(R.string.folder);
        // The view, adapter and listeners are built once and kept in rootView; the first build
        // starts at the storage roots.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_file_picker, container, false);

            adapter = new FileAdapter(getActivity());

            emptyView = (TextView) rootView.findViewById(R.id.empty_view);
            // Consumes every touch on the empty view so it does not reach anything beneath it.
            emptyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            listView = (ListView) rootView.findViewById(R.id.file_list);
            listView.setEmptyView(emptyView);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    if (pos >= 0 && pos < entries.size()) {
                        FileEntry entry = entries.get(pos);
                        File file = entry.file;

                        // Back row: the same steps as navigateBack, restoring the saved scroll
                        // position after relisting.
                        if (null == file) {
                            HistoryEntry lastSubEntry = history.remove(history.size() - 1);
                            currentPath = lastSubEntry.pathName;
                            notifyPathChanged(currentPath);
                            if (null != lastSubEntry.directory) {
                                listDirectory(lastSubEntry.directory);
                            } else {
                                showStorageRoots();
                            }

                            listView.setSelectionFromTop(lastSubEntry.scrollPosition, lastSubEntry.scrollOffset);
                        } else if (file.isDirectory()) {
                            enterDirectory(entry);
                        } else if (file.isFile()) {
                            if (isPickMode()) {
                                if (isMultiSelect()) {
                                    // Multi-select toggles membership and refreshes so the row
                                    // checkbox matches; single select returns the file as a file
                                    // Uri with RESULT_OK and closes the activity.
                                    if (selectedFiles.contains(file)) {
                                        selectedFiles.remove(file);
                                    } else {
                                        selectedFiles.add(file);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.fromFile(file));
                                    Activity activity = getActivity();
                                    if (null != activity) {
                                        activity.setResult(Activity.RESULT_OK, intent);
                                        activity.finish();
                                    }
                                }
                            }
                        }
                    }
                }
            });
            showStorageRoots();
        } else {
            // A reused root is detached from its previous parent, since a view may have only one
            // parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }

        // Runs on every view creation, after the roots are listed on the first one, because it
        // matches against the current entries.
        navigateToStartDirectory();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Multi-select pick returns the selected set only when it is not empty; other modes return
        // a Uri parsed from the current folder path unless the roots are showing. The activity
        // finishes either way, with RESULT_OK only when something was returned.
        if (id == 11) {
            Intent intent = new Intent();
            boolean result = false;
            if (isPickMode() && isMultiSelect()) {
                if (!selectedFiles.isEmpty()) {
                    intent.putExtra(EXTRA_SELECTED_FILES, selectedFiles);
                    result = true;
                }
            } else {
                if (null != currentDir) {
                    Uri data = Uri.parse(currentDir.getAbsolutePath());
                    intent.setData(data);
                    result = true;
                }
            }
            if (result) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean handleBackPress() {
        return navigateBack();
    }

    /**
     * Returns false when history is empty, leaving the back press to the caller; otherwise pops
     * the last entry, relists its folder or the roots, and restores its scroll position.
     */
    public boolean navigateBack() {
        if (history.size() > 0) {
            HistoryEntry lastSubEntry = history.remove(history.size() - 1);
            currentPath = lastSubEntry.pathName;
            notifyPathChanged(currentPath);
            if (null != lastSubEntry.directory) {
                listDirectory(lastSubEntry.directory);
            } else {
                showStorageRoots();
            }

            listView.setSelectionFromTop(lastSubEntry.scrollPosition, lastSubEntry.scrollOffset);
            return true;
        }
        return false;
    }

    public void setListener(FilePickerListener listener) {
        this.listener = listener;
    }

    public void showError(String msg) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(getActivity()).setTitle(getActivity().getString(R.string.error_title)).setMessage(msg).setPositiveButton(getString(R.string.ok), null).show();
    }

    /**
     * Receiver for navigation events; onPathChanged gets the new title each time currentPath
     * changes, and enterDirectory also sends the previous title before it lists.
     */
    public interface FilePickerListener {
        void onCancelled();

        void onFilesPicked(FilePickerFragment picker, ArrayList<String> files);

        void onPathChanged(String path);
    }

    private class FileAdapter extends BaseAdapter {
        private Context context;

        public FileAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int pos) {
            return entries.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return 0;
        }

        /**
         * Rows with a size line are type 0 and rows without one, such as a volume whose total
         * reads as zero, are type 1, so recycled views are reused only within the same type.
         */
        @Override
        public int getItemViewType(int pos) {
            if (entries.get(pos).sizeText.length() > 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_file_picker, null);
            }

            final FileEntry entry = entries.get(pos);
            TextView nameText = (TextView) view.findViewById(R.id.file_name);
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.file_checkbox);
            TextView iconText = (TextView) view.findViewById(R.id.file_type);
            TextView sizeText = (TextView) view.findViewById(R.id.file_size);
            ImageView iconImage = (ImageView) view.findViewById(R.id.file_icon);

            nameText.setText(entry.name);
            nameText.setTextColor(EuUtil.getThemeColor(getContext(), R.attr.fileNameTextColor));
            sizeText.setText(entry.sizeText);

            // Rows without an icon show the uppercased extension cut to four characters; for
            // example markdown shows MARK and pdf shows PDF.
            if (entry.iconRes != 0) {
                iconText.setVisibility(View.GONE);
                iconImage.setVisibility(View.VISIBLE);
                iconImage.setImageResource(entry.iconRes);

            } else {
                iconText.setVisibility(View.VISIBLE);
                iconImage.setVisibility(View.GONE);
                iconText.setText(entry.extension.toUpperCase().substring(0, Math.min(entry.extension.length(), 4)));
            }

            boolean enableCheck = isMultiSelect() && entry.file != null && entry.file.isFile();
            checkbox.setVisibility(enableCheck ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not toggle the previous row's file in selectedFiles.
            checkbox.setOnCheckedChangeListener(null);
            if (enableCheck) {
                checkbox.setChecked(selectedFiles.contains(entry.file));
                // Toggles rather than copying isSelected; it stays in step because the box was set
                // from selectedFiles while no listener was attached.
                checkbox.setOnCheckedChangeListener((view1, isSelected) -> {
                    if (selectedFiles.contains(entry.file)) {
                        selectedFiles.remove(entry.file);
                    } else {
                        selectedFiles.add(entry.file);
                    }
                });
            }
            return view;
        }
    }

    /**
     * One list row; a null file marks the back row, and an iconRes of 0 makes the adapter show
     * extension text instead of an icon.
     */
    private class FileEntry {
        File file;
        String sizeText = "";
        String extension = "";
        String name;
        String thumbnailPath;
        int iconRes;
    }

    /**
     * Saved place to return to; a null directory means the storage roots, and scrollPosition with
     * scrollOffset feed setSelectionFromTop.
     */
    private class HistoryEntry {
        int scrollPosition;
        int scrollOffset;
        File directory;
        String pathName;
    }
}
