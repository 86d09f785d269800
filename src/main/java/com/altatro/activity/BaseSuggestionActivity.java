/*
 * Collects a submission made of a contact input, a message, a chosen category option and attached
 * media, and sends it through DictApiClient.submitSuggestion. Attachments are shown in two ways: a
 * horizontal RecyclerView backed by the photos list, whose last entry is an add placeholder, and
 * two LinearLayout rows that the ImageAttachments Host callbacks fill. onCreate must run
 * initPicker before the other setup steps, because the add button, the delete handler,
 * uploadPhotos and submit all use picker. The message and contact text are written to
 * BaseApplication.preferences in onStop and read back from the default shared preferences in
 * restoreInputs. Cached temp files are deleted when the activity is destroyed.
 */
package com.altatro.activity;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.AccountManager;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.BaseCallback;

import app.ui.HostCheck;
import app.ui.FilePicker;
import app.ui.ToastHelper;

import app.media.AppExecutors;
import app.media.ImageAttachments;
import app.media.MediaFileUtils;
import app.media.StorageFileUtils;

import push.PushUtils;

public class BaseSuggestionActivity extends BaseActivity {

    /**
     * Horizontal photo strip, looked up in onCreate before setupRecycler attaches its layout
     * manager and adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Backing list handed to PhotoAdapter, whose constructor appends the add placeholder, so new
     * media is inserted just before the last entry.
     */
    private ArrayList<PhotoItem> photos = new ArrayList<>();
    PhotoAdapter adapter;
    View addPhotoView;
    EditText editText;
    /**
     * Created once in initPicker; it tracks attached image paths and files and supplies the device
     * info and files sent by submit.
     */
    ImageAttachments picker;

    /**
     * Items per row: the divisor for item width in itemLayoutParams, the fill target in
     * removeItemView, and the photos size at which uploadPhotos drops the placeholder.
     */
    private final int rowCapacity = 4;
    private final int groupCapacity = 4;
    /**
     * Grid column count used instead of columnCount's default of 4 when the extra fifth option is
     * shown.
     */
    private final int fixedColumns = 3;

    /**
     * Intent extra keys decoded at class load: EXTRA_TYPE preselects an option, EXTRA_MODE hides
     * the options and fixes the submitted id, and EXTRA_TEXT prefills the message.
     */
    public final static String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String EXTRA_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String EXTRA_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Category ids that become OptionItem ids; getSelectedOptionId sends the chosen one as a
     * string.
     */
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_SECOND = 2;
    public static int TYPE_THIRD = 3;
    public static int TYPE_FOURTH = 4;
    public static int TYPE_FIFTH = 5;
    public static int TYPE_OTHER = 12;

    /**
     * Filled once by setupOptions; list order is grid order, and the selected flags are read by
     * getSelectedOptionId.
     */
    private List<OptionItem> options = new ArrayList<>();
    /**
     * Grid columns, possibly replaced in setupOptions; the item decoration reads this field each
     * time it computes offsets.
     */
    private int columnCount = 4;

    /**
     * Lists the temp directory on the calling thread, then deletes each file on the AppExecutors
     * worker; returns at once when the directory does not exist.
     */
    private void deleteCachedFiles() {
        File dir = new File(MediaFileUtils.getTempDir());
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        AppExecutors.instance.execute(() -> {
            for (File f : files) {
                StorageFileUtils.deleteFile(f);
            }
        });
    }

    /**
     * Sizes the add view after its first layout, when the parent has a real width, and wires its
     * click to a camera request followed by a multi-picker whose URIs go to picker.addUris.
     */
    private void setupAddButton() {
        addPhotoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                addPhotoView.setLayoutParams(itemLayoutParams((View) addPhotoView.getParent()));
                // Removing the listener makes the resize happen only once; setting layout params
                // triggers another layout that would otherwise call this again.
                addPhotoView.removeOnLayoutChangeListener(this);
            }
        });
        BaseSuggestionActivity parent = BaseSuggestionActivity.this;
        // The granted flag and message from pickFromCamera are not checked; the multi-picker is
        // launched whenever the callback fires, and picker failures are ignored.
        addPhotoView.setOnClickListener(view -> parent.picker.pickFromCamera((granted, message) ->
                FilePicker.getInstance().launchMultiPicker(new BaseCallback<List<Uri>>() {
                    @Override
                    public void onResult(List<Uri> data) {
                        parent.picker.addUris(data);
                    }


                    @Override
                    public void onFailure(int code, Exception e) {
                    }
                })));
    }

    private void setupRecycler() {
        BaseSuggestionActivity parent = BaseSuggestionActivity.this;
        adapter = new PhotoAdapter(photos);
        // Only the placeholder reacts to a tap; the picked URIs are loaded and inserted by
        // uploadPhotos, and picker errors are shown as a toast.
        adapter.setOnItemClickListener((adapter1, view, which) -> {
            if (parent.photos.get(which).isAddButton) {
                FilePicker.getInstance().pickMultiFromBoth(new BaseCallback<List<Uri>>() {
                    @Override
                    public void onResult(List<Uri> data) {
                        parent.uploadPhotos(data);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        EuUtil.showToast(parent, e.getMessage());
                    }
                });
            }
        });
        // Delete taps arrive here because PhotoAdapter.convert registers the delete view as a
        // child click target.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() != R.id.viewIdDelete) {
                return;
            }
            String path = parent.photos.get(position).getPath();
            // Items without a path skip the picker and disk cleanup but are still removed from the
            // list.
            if (!TextUtils.isEmpty(path)) {
                parent.picker.removeImagePath(path);
                StorageFileUtils.deleteFile(new File(path));
            }
            parent.photos.remove(position);
            // Re-appends a placeholder when the list is non-empty and its last entry is media,
            // e.g. three images with no placeholder, delete one, leaves two images plus a new
            // placeholder; if the removal empties the list, nothing is added.
            if (parent.photos.size() < 300000 && !parent.photos.isEmpty()
                    && !parent.photos.get(parent.photos.size() - 1).isAddButton) {
                parent.photos.add(new PhotoItem(true));
            }
            parent.adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress dialog, has picker resolve the URIs into MediaItems, then, only if the
     * activity is still alive, dismisses the dialog and inserts each item before the last entry,
     * keeping the picked order.
     */
    final void uploadPhotos(List<Uri> uris) {
        showBaseProgressDialog();
        this.picker.loadUris(uris, new BaseCallback<List<MediaFileUtils.MediaItem>>() {
            @Override
            public void onFailure(int code, Exception e) {
            }

            @Override
            public void onResult(List<MediaFileUtils.MediaItem> value) {
                if (HostCheck.isActivityAlive(BaseSuggestionActivity.this)) {
                    dismissBaseProgressDialog();
                    if (value == null || value.isEmpty()) {
                        return;
                    }
                    for (MediaFileUtils.MediaItem item : value) {
                        PhotoItem p = new PhotoItem(false);
                        p.path = item.filePath;
                        p.uri = item.uri;
                        // The media duration is kept in timestamp, which PhotoAdapter formats with
                        // formatDuration for the size label.
                        p.timestamp = item.duration;
                        p.fileSize = item.size;
                        int idx = photos.size() - 1;
                        photos.add(idx, p);
                    }
                    // Trace: two images plus placeholder is 3; adding one image makes 4 =
                    // rowCapacity, so the placeholder is removed and three images remain.
                    if (photos.size() == rowCapacity) {
                        photos.remove(photos.size() - 1);   // 删除添加按钮
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Square item size that fits rowCapacity items with a margin on each side, e.g. a 1000 px
     * parent and 4 px margin give (1000 - 32) / 4 = 242 px, and 4 × (242 + 8) = 1000.
     */
    final LinearLayout.LayoutParams itemLayoutParams(View parentView) {
        int margin = EuUtil.dpToPx(getApplicationContext(), 2);
        int sizeWithMargin = (parentView.getWidth() - 8 * margin) / rowCapacity;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sizeWithMargin, sizeWithMargin);
        lp.setMargins(margin, margin, margin, margin);
        return lp;
    }

    /**
     * A row entry that is either the add placeholder or a picked media item; getPath maps the
     * stored path through getTempFilePath and is used when deleting the file.
     */
    class PhotoItem {

        public Uri uri;
        public String path;
        public long timestamp;
        public long fileSize;
        public boolean isAddButton;

        public PhotoItem(boolean isAdd) {
            isAddButton = isAdd;
        }

        public String getPath() {
            return MediaFileUtils.getTempFilePath(this.path);
        }
    }

    /**
     * Binds PhotoItem rows; the constructor appends the placeholder to the list it is given, which
     * is photos.
     */
    class PhotoAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

        public PhotoAdapter(ArrayList<PhotoItem> items) {
            super(R.layout.layoutPhotoItem, items);
            items.add(new PhotoItem(true));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final PhotoItem item) {
            // Both branches set every view's visibility, because recycled holders may still show
            // the other kind of item.
            if (item.isAddButton) {
                helper.setVisible(R.id.viewIdAddButton, true);
                helper.setVisible(R.id.viewIdPhoto, false);
                helper.setVisible(R.id.viewIdSize, false);
            } else {
                helper.setVisible(R.id.viewIdAddButton, false);
                helper.setVisible(R.id.viewIdPhoto, true);
                helper.setVisible(R.id.viewIdSize, true);
                // load image
                ImageView img = helper.getView(R.id.viewIdPhoto);
                // Glide's frame time is in microseconds, so for video URIs this asks for the frame
                // at one second.
                Glide.with(mContext).load(item.uri).frame(1000_000).into(img);
                TextView tv = helper.getView(R.id.viewIdSize);
                // The size label shows the item's timestamp formatted as a duration and is set on
                // the main thread.
                AppExecutors.instance.runOnMain(() -> {
                    final String stamp = MediaFileUtils.formatDuration(item.timestamp);
                    AppExecutors.instance.runOnMain(() -> tv.setText(stamp));
                });
            }
            // Only real items get a delete icon; addOnClickListener routes its taps to the child
            // click handler in setupRecycler.
            helper.setVisible(R.id.viewIdDelete, !item.isAddButton);
            helper.addOnClickListener(R.id.viewIdDelete);
        }

    }

    /**
     * A category choice; selected is changed by the grid click handler, and id is what
     * getSelectedOptionId returns.
     */
    class OptionItem {

        public OptionItem(String label, int id, boolean selected) {
            this.label = label;
            this.id = id;
            this.selected = selected;
        }

        public String label;
        public int id;
        public boolean selected;

    }

    /**
     * Restores the contact field from a preference, falling back to an app setting for a logged-in
     * user when that value is empty, and restores the message from another preference. An
     * EXTRA_TEXT extra then overrides the message.
     */
    private void restoreInputs() {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            EditText input = (EditText) findViewById(R.id.viewIdInput);
            String inputText = pref.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (inputText.isEmpty() && AccountManager.isLoggedIn()) {
                inputText = JniApi.getAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The contact text is kept only if it contains a fixed decoded substring; otherwise
            // the field starts empty.
            if (!inputText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                inputText = "";
            }
            input.setText(inputText);
            inputText = pref.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            editText.setText(inputText);
        } catch (Exception e) {
            // Any exception stops the rest of the preference restore, but the EXTRA_TEXT step
            // below still runs because it sits outside the try.
            e.printStackTrace();
        }
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    /**
     * Returns early if a picker already exists; the Host implementation lets ImageAttachments
     * drive dialogs, toasts, the two attachment rows and finishing this activity.
     */
    private void initPicker() {
        if (picker != null) {
            return;
        }
        this.picker = new ImageAttachments(new ImageAttachments.Host() {
            // Scratch list for removeItemView, filled and cleared within each call, so views are
            // never collected and moved while the row is being indexed.
            final ArrayList<View> temp = new ArrayList<>(4);

            @Override
            public void finish() {
                // Dismisses the progress dialog before finishing, so the dialog does not outlive
                // the activity's window.
                dismissBaseProgressDialog();
                BaseSuggestionActivity.this.finish();
            }

            @Override
            public Context getContext() {
                return BaseSuggestionActivity.this;
            }

            @Override
            public void setProgressVisible(boolean show) {
                findViewById(R.id.viewIdSubmit).setEnabled(show);
            }

            @Override
            public void addItemView(View item, int total) {
                // With no parent, the add view was removed because the limit was reached, so the
                // new item is discarded by clicking its own delete control.
                if (addPhotoView.getParent() == null) {
                    item.findViewById(R.id.viewIdDelete).performClick();
                    return;
                }
                LinearLayout row = (LinearLayout) addPhotoView.getParent();
                LinearLayout.LayoutParams lp = itemLayoutParams(row);
                item.setLayoutParams(lp);
                // Four children means three items plus the add view. The new item takes the add
                // view's place, and if this is row one the add view moves to row two, which is
                // made visible.
                if (row.getChildCount() == 4) {
                    row.removeView(addPhotoView);
                    row.addView(item);
                    if (row.getId() == R.id.viewIdRowOne) {
                        ViewGroup w = findViewById(R.id.viewIdRowTwo);
                        w.addView(addPhotoView);
                        w.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Inserts before the add view so it stays last. Trace: row one holds 4 items,
                    // so the 5th and 6th go to row two, and at total 6 the add view is removed,
                    // which stops further adds.
                    row.addView(item, row.getChildCount() - 1);
                    if (total == 6) {
                        row.removeView(addPhotoView);
                    }
                }
            }

            @Override
            public void showToast(String message, boolean finish) {
                if (finish) {
                    // With finish set, the message is cleared before the toast.
                    editText.setText("");
                }
                ToastHelper.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
            }

            @Override
            public void post(Runnable task) {
                runOnUiThread(task);
            }

            @Override
            public void showMessage(String message) {
                showBaseProgressDialog(message, false);
                // The back key dismisses the progress dialog; returning true consumes the key so
                // the activity is not closed by the same press.
                baseProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissBaseProgressDialog();
                        return true;
                    }
                    return false;
                });
            }

            @Override
            public EditText getEditText() {
                return BaseSuggestionActivity.this.editText;
            }

            // Refills the first row from the second one after an item is removed
            @Override
            public void removeItemView(View item) {
                // Detaches the add view first, so the child counts below include only items.
                // Trace: row one has 3 items and row two has 2, so copyCount is 1; one view moves
                // up, row one reaches 4, and the add view goes to row two.
                if (addPhotoView.getParent() != null) {
                    ((ViewGroup) addPhotoView.getParent()).removeView(addPhotoView);
                }
                ViewGroup row01 = (LinearLayout) findViewById(R.id.viewIdRowOne);
                row01.removeView(item);
                ViewGroup row02 = (LinearLayout) findViewById(R.id.viewIdRowTwo);
                row02.removeView(item);
                if (row01.getChildCount() == rowCapacity) {
                    row02.addView(addPhotoView);
                } else if (row02.getChildCount() > 0) {
                    // The views are collected before any removal because removing from row02 while
                    // reading by index would shift the later indices.
                    int copyCount = rowCapacity - row01.getChildCount();
                    for (int k = 0; k < copyCount; k++) {
                        temp.add(row02.getChildAt(k));
                    }
                    for (View v : temp) {
                        row02.removeView(v);
                        LinearLayout.LayoutParams lp = itemLayoutParams(row01);
                        v.setLayoutParams(lp);
                        row01.addView(v);
                    }
                    if (row01.getChildCount() == rowCapacity) {
                        row02.addView(addPhotoView);
                    } else {
                        row01.addView(addPhotoView);
                    }
                    temp.clear();
                } else {
                    row01.addView(addPhotoView);
                }
            }

            @Override
            public void refresh() {
                dismissBaseProgressDialog();
            }
        });
    }

    /**
     * When EXTRA_MODE is present, the option grid is hidden and getSelectedOptionId returns the
     * mode. Otherwise the options are built with the one whose id equals EXTRA_TYPE (default
     * TYPE_DEFAULT) preselected; if none matches, none is selected.
     */
    private void setupOptions() {
        RecyclerView recyclerView = findViewById(R.id.viewIdOptionList);
        if (getIntent().getIntExtra(EXTRA_MODE, -1) != -1) {
            findViewById(R.id.viewIdOptionsContainer).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_DEFAULT);

        options.add(new OptionItem(getString(R.string.stringTypeDefault), TYPE_DEFAULT, (type == TYPE_DEFAULT)));
        options.add(new OptionItem(getString(R.string.stringTypeSecond), TYPE_SECOND, (type == TYPE_SECOND)));
        options.add(new OptionItem(getString(R.string.stringTypeThird), TYPE_THIRD, (type == TYPE_THIRD)));
        options.add(new OptionItem(getString(R.string.stringTypeFourth), TYPE_FOURTH, (type == TYPE_FOURTH)));
        // The fifth option appears only under this flag, which also limits the grid to
        // fixedColumns.
        if (FeatureFlags.isAnyFlagCOrD(this)) {
            options.add(new OptionItem(getString(R.string.stringTypeFifth), TYPE_FIFTH, (type == TYPE_FIFTH)));
            columnCount = fixedColumns;
        }
        options.add(new OptionItem(getString(R.string.stringTypeOther), TYPE_OTHER, (type == TYPE_OTHER)));
        // Fits as many cells of baseWidth as the padded width allows; one gap is added because n
        // cells need only n - 1 gaps. E.g. width 990 with dp values 324 and 33 gives (990 + 33) /
        // 357 = 2 columns.
        if (BaseApplication.isTestMode || EuUtil.isTablet(this)) {
            final int basePadding = 15;
            int screenWidth = EuUtil.screenWidth(this) - EuUtil.dp(basePadding) * 2;
            final int baseWidth = 108;
            final int baseGap = 11;
            columnCount = (screenWidth + EuUtil.dp(baseGap)) / (EuUtil.dp(baseWidth) + EuUtil.dp(baseGap));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        BaseQuickAdapter<OptionItem, BaseViewHolder> adapter = new BaseQuickAdapter<OptionItem, BaseViewHolder>(R.layout.layoutOptionItem, options) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, final OptionItem item) {
                TextView tv = holder.getView(R.id.viewIdOptionText);
                tv.setText(item.label);
                if (item.selected) {
                    tv.setSelected(true);
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setSelected(false);
                    tv.setTextColor(EuUtil.resolveColor(mContext, R.attr.attrColorText));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, pos) -> {
            List<OptionItem> list = adapter.getData();
            int selectedIndex = -1;
            // Tapping the already selected option does nothing. Otherwise every selection is
            // cleared, the last previously selected index is remembered, and both changed rows are
            // refreshed.
            if (!list.get(pos).selected) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).selected) {
                        list.get(i).selected = false;
                        selectedIndex = i;
                    }
                }
                for (OptionItem item : list) {
                    if (item.selected) {
                        item.selected = false;
                    }
                }
                list.get(pos).selected = true;
                adapter.notifyItemChanged(pos);
                if (selectedIndex != -1) {
                    adapter.notifyItemChanged(selectedIndex);
                }
            }
        });
        // Spreads columnCount - 1 gaps evenly: each inner cell edge gets totalGap / (2 × gaps),
        // the outer edges get 0. E.g. 4 columns and a 33 px gap give totalGap 99 and 99 / 6 = 16
        // px per side, so 32 px between cells.
        int width = columnCount - 1;
        final int totalGap = (EuUtil.dp(11) * width);
        // Adds the decoration only once, so running this setup again does not stack offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view) % columnCount;
                    int size = width * 2;
                    if (childAdapterPosition == 0) {
                        outRect.left = 0;
                        outRect.right = totalGap / size;
                    } else if (childAdapterPosition == columnCount - 1) {
                        outRect.left = totalGap / size;
                        outRect.right = 0;
                    } else {
                        outRect.left = totalGap / size;
                        outRect.right = totalGap / size;
                    }
                    outRect.bottom = EuUtil.dp(11);
                }
            });
        }
    }

    /**
     * Validates, then sends the contact text, option id, message, push registration id, device
     * info and picked files. On success the message is cleared before finish, so onStop saves an
     * empty draft rather than the sent text.
     */
    private void submit() {
        EditText emailEditText = findViewById(R.id.viewIdInput);
        String str = emailEditText.getText().toString().trim();
        try {
            // Enables scrolling on the message field; any failure here is printed and submission
            // goes on.
            editText.setScroller(new Scroller(getApplicationContext()));
            editText.setVerticalScrollBarEnabled(true);
            editText.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isInputEmpty = TextUtils.isEmpty(editText.getText().toString());
        // An empty message takes precedence in choosing the alert text; the contact check uses the
        // trimmed input, but the untrimmed text is what gets sent.
        if (!HostCheck.matchesIgnoreCase(str) || isInputEmpty) {
            String message = getString(isInputEmpty ? R.string.stringEmptyMessage : R.string.stringFilledMessage);
            new AlertDialog.Builder(this).setTitle(getString(R.string.stringDialogTitle)).setMessage(message).setPositiveButton(R.string.stringOk, null).show();
            return;
        }
        showBaseProgressDialog();
        DictApiClient.getInstance().submitSuggestion(
                AccountManager.getUserId(),
                emailEditText.getText().toString(),
                getSelectedOptionId(),
                editText.getText().toString(),
                PushUtils.regId,
                picker.buildDeviceInfoJson(),
                picker.getFiles(),
                (boolean success, String message) -> {
                    dismissBaseProgressDialog();
                    EuUtil.showToast(this, success ? getString(R.string.stringSubmitted) : message);
                    if (success) {
                        editText.setText("");
                        finish();
                    }
                });
    }

    /**
     * In the special environment only the action bar title is set. Under flag C or D a custom
     * toolbar gets no navigation icon and an empty title before the standard action bar shows str.
     * Otherwise nothing is changed.
     */
    private void setupToolbar(String str) {
        if (FeatureFlags.isSpecialEnv(this)) {
            getSupportActionBar().setTitle(str);
            return;
        }
        if (FeatureFlags.isAnyFlagCOrD(this)) {
            setToolBar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setTitle("");
            }
            setupStandardActionbar(str);
        }
    }

    public BaseSuggestionActivity() {
        super();
    }

    /**
     * Without extras, setupOptions falls back to preselecting TYPE_DEFAULT.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * The text is put under a key decoded at call time rather than under EXTRA_TEXT.
     */
    public static void startWithText(Context context, String text) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        context.startActivity(intent);
    }

    /**
     * Mode TYPE_FIFTH hides the option grid, and getSelectedOptionId then returns "5"; a null
     * context is ignored.
     */
    public static void startWithModeOnly(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_MODE, TYPE_FIFTH);
        context.startActivity(intent);
    }

    /**
     * Same as startWithModeOnly, plus a message prefill that restoreInputs applies over any saved
     * draft.
     */
    public static void startWithModeAndText(Context context, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_MODE, TYPE_FIFTH);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    public static void startDefault(Context context) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_DEFAULT);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int cameraCode = 200;
        // Only request code 200 is forwarded to the picker, along with the code itself.
        if (requestCode == cameraCode) {
            picker.handleCameraResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout depends on the environment flag; both layouts must provide every view id
        // looked up below.
        if (FeatureFlags.isSpecialEnv(this)) {
            setContentView(R.layout.layoutSuggestionSpecial);
        } else {
            setContentView(R.layout.layoutSuggestionStandard);
        }
        setupToolbar(getString(R.string.stringToolbarTitle));
        this.editText = (EditText) findViewById(R.id.viewIdEditText);
        addPhotoView = findViewById(R.id.viewIdAddPhoto);
        recyclerView = (RecyclerView) findViewById(R.id.viewIdPhotoList);
        ((Button) findViewById(R.id.viewIdSubmit)).setOnClickListener(v -> submit());
        FilePicker.getInstance().registerMultiLaunchers(this, 6, 3);
        // Requests a push registration id when none is cached; submit reads PushUtils.regId only
        // when it sends.
        if (TextUtils.isEmpty(PushUtils.regId)) {
            PushUtils.fetchRegId(null);
        }
        initPicker();
        restoreInputs();
        setupOptions();
        setupAddButton();
        setupRecycler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Temp files from picked media are removed, and the picker launchers registered in
        // onCreate are released.
        deleteCachedFiles();
        FilePicker.getInstance().clearLaunchers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = BaseApplication.preferences.edit();
        EditText i = findViewById(R.id.viewIdInput);
        String input = i.getText().toString();
        // The message is always saved, but the contact is saved only when it passes
        // matchesIgnoreCase, so invalid input leaves the previous stored value; apply writes
        // asynchronously.
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), editText.getText().toString());
        if (HostCheck.matchesIgnoreCase(input)) {
            editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), input);
        }
        editor.apply();
    }

    /**
     * Precedence is the EXTRA_MODE value, then the first selected option's id, then TYPE_DEFAULT.
     * E.g. after startWithModeOnly this returns "5" whatever is selected.
     */
    public String getSelectedOptionId() {
        int type = getIntent().getIntExtra(EXTRA_MODE, -1);
        if (type != -1) {
            return String.valueOf(type);
        }
        for (OptionItem item : options) {
            if (item.selected) {
                return String.valueOf(item.id);
            }
        }
        return String.valueOf(TYPE_DEFAULT);
    }

}
