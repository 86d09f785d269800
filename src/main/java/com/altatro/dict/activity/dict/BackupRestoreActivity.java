/*
 * Abstract activity that manages backup and restore of customization data, with subclasses
 * supplying the permission check, import availability and the backup, export, share, delete,
 * rename, edit, sort and select-all actions. Export builds a path in the document folder around a
 * formatted timestamp, writes the customization data as XML through JniApi and posts the result
 * and path to the UI thread. A file click dismisses the picker dialog, shows a progress dialog and
 * queues an AppListRunnable on the executor, while importFile reads the chosen XML into the same
 * customization pointer and posts the outcome. Static helpers take the activity explicitly so
 * runnable and listener classes in other files can call it, and the lifecycle callbacks and list
 * loading are implemented natively.
 */
package com.altatro.dict.activity.dict;

import org.jetbrains.annotations.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.List;

import app.base.BaseActivity;

import app.codec.ByteStringDecoder;

import app.listeners.AppListRunnable;
import app.listeners.DictActivityFlagRunnable;
import app.listeners.DictActivityTextRunnable;

import app.card.BaseRecyclerAdapter;

import app.media.AvatarHelper;
import app.media.DateUtils;

public abstract class BackupRestoreActivity extends BaseActivity {
    /**
     * The request codes 11, 12, 13, 14 and 24 are all distinct, so a result arriving in
     * onActivityResult can be matched to the request that produced it.
     */
    private static final int REQUEST_IMPORT = 14;
    RecyclerView listRecyclerView;
    TextView emptyTextView;
    FileListAdapter fileAdapter;
    private static final int REQUEST_EXPORT = 11;
    private static final int REQUEST_PERMISSION = 12;
    private static final int REQUEST_PICK_FILE = 13;
    protected ImageView backImageView;
    protected TextView titleTextView;
    TextView subtitleTextView;
    public TextView summaryTextView;
    public AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    protected ImageView iconImageView;
    /**
     * A receiver instance is created with each activity, and its onReceive is implemented
     * natively.
     */
    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(557);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    RecyclerView itemRecyclerView;
    android.content.SharedPreferences prefs;
    protected EuUserSampleInfo sampleInfo;
    private static final int REQUEST_SAVE = 24;
    String[] labelArray, valueArray;
    TextView countTextView;
    /**
     * This list starts empty rather than null, so code can read it before any Option entries are
     * added.
     */
    java.util.ArrayList<Option> itemList = new java.util.ArrayList<>();

    static {
        NativeUtil.classes2Ini0(1424);
    }

    /**
     * Only the first two ints are forwarded to showPermissionDialog, and the third argument has no
     * effect here.
     */
    public static void openFromSelection(BackupRestoreActivity activity, int first, int second, int third) {
        AvatarHelper.showPermissionDialog(activity, first, second);
    }

    // Writes the customization data to a timestamped XML file in the document folder.
    public static void exportCustomization(BackupRestoreActivity activity) {
        // The path is the document folder, then a decoded segment, the formatted current time and
        // a second decoded segment. Two exports get the same name only if their formatted
        // timestamps match.
        String path = LocalStorage.getDocumentPath()
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + DateUtils.formatTimestamp(System.currentTimeMillis())
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // exportXMLFile reports success as a boolean. That flag and the path are posted to the UI
        // thread because views, toasts and dialogs may only be touched there.
        boolean exported = JniApi.exportXMLFile(path, JniApi.ptr_Customize());
        activity.runOnUiThread(new DictActivityTextRunnable(activity, exported, path));
    }

    /**
     * In this permission-grant form the granted list is ignored, and the method simply loads the
     * file list.
     */
    public static void loadFileListOnGrant(BackupRestoreActivity activity, List granted) {
        activity.loadFileList();
    }

    /**
     * The adapter and view arguments are unused. The order matters: the picker dialog closes and
     * the progress dialog appears on the calling thread before the work is queued, so the progress
     * indicator is visible while the executor runs.
     */
    public static void onFileItemClick(BackupRestoreActivity activity, List files, BaseQuickAdapter adapter, View view,
                                       int position) {
        activity.dialog.dismiss();
        activity.showBaseProgressDialog();
        activity.executor.execute(new AppListRunnable(activity, files, position));
    }

    /**
     * The files list must hold File objects. A different element type throws ClassCastException,
     * and a position outside the list throws IndexOutOfBoundsException. The false argument goes to
     * importXMLFile unchanged.
     */
    public static void importFile(BackupRestoreActivity activity, List files, int position) {
        boolean imported = JniApi.importXMLFile(((File) files.get(position)).getAbsolutePath(),
                JniApi.ptr_Customize(), false);
        // Only the boolean import result is carried to the UI thread, not the file or its path.
        activity.runOnUiThread(new DictActivityFlagRunnable(activity, imported));
    }

    /**
     * The progress dialog is dismissed first, and then the success flag selects either the
     * succeeded or the failed toast message.
     */
    public static void onImportFinished(BackupRestoreActivity activity, boolean success) {
        activity.dismissBaseProgressDialog();
        Toast.makeText(activity, activity.getString(success ? R.string.import_succeeded : R.string.import_failed),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The position is ignored, and the fixed int arguments are passed to showPermissionTip exactly
     * as written.
     */
    public static void openWithDefaultOptions(BackupRestoreActivity activity, int position) {
        AvatarHelper.showPermissionTip(activity, 1, 0, 2, 8, 7, 4);
    }

    /**
     * The granted list is unused here, and any grant triggers a full list reload.
     */
    public static void reloadListOnGrant(BackupRestoreActivity activity, List granted) {
        activity.reloadList();
    }

    /**
     * On success the progress dialog gives way to an alert with the path formatted into its
     * message. The early return keeps the failure toast from also appearing.
     */
    public static void onExportFinished(BackupRestoreActivity activity, boolean success, String path) {
        activity.dismissBaseProgressDialog();
        if (success) {
            new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.export_success_title))
                    .setMessage(String.format(activity.getString(R.string.export_saved_to), path))
                    .setPositiveButton(activity.getString(R.string.ok), null)
                    .create().show();
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.export_failed), Toast.LENGTH_SHORT).show();
    }

    // Accessors used by the listener classes declared in separate files.
    static void access$2000(BackupRestoreActivity activity) {
        activity.initViews();
    }

    static int access$2400(BackupRestoreActivity activity) {
        return activity.getCheckedCount();
    }

    static void access$2500(BackupRestoreActivity activity, String file) {
        activity.openFile(file);
    }

    native boolean isValidName(String name);

    private native void loadFileList();

    private native BaseRecyclerAdapter createAdapter();

    private native void setupToolbar();

    private native void initViews();

    private native int getCheckedCount();

    native void updateTitle();

    /**
     * These are subclass hooks, and each concrete activity decides what permission, import,
     * empty-list, edit, sort and selection behavior means for its own data.
     */
    public abstract boolean hasPermission();

    public abstract boolean canImport();

    public abstract boolean isListEmpty();

    public abstract void onBackupAction();

    public abstract void onExportAction();

    protected native void onItemClick();

    protected native void updateLayout();

    public abstract void onShareAction();

    public abstract void onDeleteAction();

    public abstract void onRenameAction();

    public abstract void setEditable(boolean editable);

    public abstract void setSortAscending(boolean ascending);

    public abstract void setSelectAll(boolean selectAll);

    private native void hideOptions();

    protected final native void refreshView();

    private native void reloadList();

    /**
     * Adapter that passes the layout id and file list straight to BaseQuickAdapter and binds each
     * File row in its natively implemented convert.
     */
    class FileListAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(546);
        }

        public FileListAdapter(@Nullable int layoutResId, List files) {
            super(layoutResId, files);
        }

        @Override
        protected native void convert(BaseViewHolder helper, File item);
    }

    private native void openFile(String file);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    native void onFileChecked(String filename, boolean isChecked);

    @Override
    public native void onResume();

    @Override
    protected native void onDestroy();

    public native void onSelectAll();

    public native void bindFollowInfo(EuUserFollowInfo followInfo);

    private native void registerReceiver();

    private native void unregisterReceiver();

    /**
     * The holder looks up the name, size, icon and checkbox views by id. The checkbox is optional,
     * because findViewById returns null when the layout lacks it, so the change listener is
     * attached only when one exists.
     */
    class ItemViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        CompoundButton checkBox;
        TextView nameTextView, sizeTextView;
        ImageView iconView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.viewId2131298992);
            sizeTextView = itemView.findViewById(R.id.viewId2131298800);
            iconView = itemView.findViewById(R.id.iconView);
            checkBox = itemView.findViewById(R.id.checkBox);
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    static {
                        NativeUtil.classes2Ini0(1889);
                    }

                    @Override
                    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
                });
            }
        }
    }

    /**
     * Option is a value holder in which code distinguishes kinds, value and label carry the data,
     * and checked, enabled and hasLabel hold per-item state.
     */
    static class Option {
        public static final Option EMPTY;

        static {
            NativeUtil.classes2Ini0(542);
            // EMPTY is assigned after the class initialization call, with code 11 and a null
            // value, so code reading Option values must tolerate null.
            EMPTY = new Option(11, null);
        }

        public static native Option ofValue(String v);

        public static native Option ofPath(String v);

        public static native Option ofLabel(String v, String label);

        public static native Option ofName(String v);

        public int code;
        public boolean checked, enabled, hasLabel;
        public String value, label;

        /**
         * This constructor delegates to the two-argument constructor and then sets hasLabel to
         * true even when the given label is null, so hasLabel records which constructor was used
         * rather than whether a label exists.
         */
        public Option(int code, String value, String label) {
            this(code, value);

            this.label = label;
            this.hasLabel = true;
        }

        /**
         * The other fields keep the Java defaults: checked, enabled and hasLabel are false and
         * label is null.
         */
        public Option(int code, String value) {
            this.value = value;
            this.code = code;
        }
    }

    /**
     * Inner adapter over Option items that keeps the given list by reference, so changes made to
     * that list later are visible through items.
     */
    class ItemAdapter extends BaseRecyclerAdapter<ItemViewHolder> {
        java.util.ArrayList<Option> items;
        /**
         * The colors are read from the itemColors theme attribute when the adapter is constructed,
         * using the enclosing activity as the context.
         */
        int[] colors = EuUtil.getThemeColors(BackupRestoreActivity.this, new int[]{R.attr.itemColors});

        static {
            NativeUtil.classes2Ini0(1111);
        }

        ItemAdapter(java.util.ArrayList<Option> preferences) {
            this.items = preferences;
        }

        @Override
        public native BackupRestoreActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BackupRestoreActivity.ItemViewHolder holder, int position);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int position);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * onFileItemClick dismisses this dialog, so it must be assigned before a file click can
     * arrive.
     */
    AlertDialog dialog;
    /**
     * This executor receives the import work queued by onFileItemClick, which keeps the XML
     * parsing off the UI thread.
     */
    private java.util.concurrent.ExecutorService executor;
}
