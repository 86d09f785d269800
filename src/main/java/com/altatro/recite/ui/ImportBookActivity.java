/*
 * Screen that turns words picked from the user's vocabulary into an uploaded study book and saves
 * it locally. onCreate binds the views and loads every word index on a background executor into
 * books, a list that BookAdapter2 shares and whose selection it tracks in its own set. In step 0
 * the user ticks words and chooses categories, and the action button is enabled only when both are
 * non-empty. In step 1 the user enters a name and intro, and uploadBook sends the selected words
 * as JSON through startTranslate. saveUploadedBook turns the reply into a local recite database
 * and finishes with it as the result, while saveStudyCategories tags the selected words with the
 * chosen categories.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.ImportBookGroupSelectCallback;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScrollableEditText;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.UpLoadBook;
import com.altatro.recite.model.UploadSuccessData;
import com.altatro.utils.EuUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.codec.CustomizeManager;
import app.codec.DecoderFacade;
import com.google.gson.Gson;
import runnables.BooksLoadedRunnable;
import runnables.FinishWithResultRunnable;
import runnables.ImportFailedRunnable;
import runnables.MissingBitmapRunnable;
import app.media.AppExecutors;
import com.altatro.recite.util.ViewUtils;

public class ImportBookActivity extends BaseActivity {
    public static final int MODE_NONE = 0;
    /**
     * Assigned once, at class load, from DecoderFacade.decode in the static initializer.
     */
    public static String KEY_PRIMARY;
    public static String KEY_SECONDARY;
    public static String KEY_TERTIARY;
    private androidx.appcompat.app.AlertDialog dialog;
    private AppCompatEditText nameEditText;
    private SwitchCompat ocrSwitch;
    private AppCompatEditText titleEditText;
    private View contentView;
    private BookAdapter2 bookAdapter;
    /**
     * Serializes the selected word list for NativeRecite.importWords, while gson handles the
     * upload request, the server reply and the book metadata.
     */
    Gson reciteClient;
    private LinearLayout rootLayout;
    private ScrollableEditText editText;
    ExecutorService executor;
    private String query;
    private LinearLayout bottomBar;
    private TextView headerView;
    private EuSpinner categorySpinner;
    private TextView importButton;
    private TextView tipView;
    private SwitchCompat selectAllSwitch;
    Gson gson;
    private RecyclerView recyclerView;
    private TextView selectedCountText;
    private View selectAllView;
    private ScrollView scrollView;
    boolean importing = false;
    boolean cancelRequested = false;
    /**
     * Set by check changes and spinner picks, and cleared in onDataReady.
     */
    boolean needsRefresh = true;
    /**
     * 0 is the word-list step and 1 is the name and intro step. setStep compares it with stepBooks
     * and stepOcr.
     */
    int currentStep = 0;
    /**
     * The same list object is handed to BookAdapter2, so the rows that loadBooks appends here on
     * the background thread become the adapter's data.
     */
    public List<UpLoadBook.SimpleModel> books = new ArrayList<>();
    private boolean ocrEnabled = false;
    /**
     * Replaced whole by onCategoriesChosen. Being non-empty is half of isImportReady, and each
     * entry's id becomes a tag in saveStudyCategories.
     */
    private List<CategoryItem> categories = new ArrayList<>();
    private final int stepBooks = 0;
    private final int stepOcr = 1;
    /**
     * Set to true by onDialogKey and read after each book in saveStudyCategories. It is never set
     * back to false in this class.
     */
    private boolean backPressed = false;

    static {
        NativeUtil.classes3Ini0(435);
        KEY_PRIMARY = DecoderFacade.decode(new byte[]{}, new byte[]{});
        KEY_SECONDARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        KEY_TERTIARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Parses the server reply into UploadSuccessData and builds a ReciteDBInfo and its metadata
     * from it. It then replaces any local database for that book, imports the selected words into
     * it and posts the finish. All UI work goes through runOnUiThread.
     */
    public static void saveUploadedBook(ImportBookActivity activity, String json) {
        UploadSuccessData data = activity.gson.fromJson(json, UploadSuccessData.class);
        ReciteDBInfo info = new ReciteDBInfo(data.getUniqueId().longValue(), data.getName(), 5);
        info.bookid = data.getBookId();
        info.cfg_dbDescription = data.getIntro();
        ReciteDbMetaInfo metaInfo = new ReciteDbMetaInfo();
        metaInfo.book_uuid = data.getBookId();
        // Comes from the same selectedIndexes set that getSelectedWords walks, so it equals the
        // number of words imported, e.g. 12 ticked words give 12.
        metaInfo.wordcount = activity.bookAdapter.selectedIndexes.size();
        metaInfo.need_add_image_title = true;
        metaInfo.image_url = data.getImageUrl();
        info.metaInfo = activity.gson.toJson(metaInfo);
        NativeRecite recite = new NativeRecite();
        // replace any existing local copy of the book
        if (NativeRecite.dbExist(info)) {
            NativeRecite.deleteDb(info);
        }
        Intent intent = new Intent();
        // Opened only after any old copy has been deleted, so the import starts from an empty
        // book.
        recite.openDb(info, true);
        try {
            // The word list is serialized to JSON and turned into bytes using a charset name from
            // DecoderFacade.decode. An unknown charset name throws UnsupportedEncodingException,
            // which skips both branches.
            if (recite.importWords(info,
                    activity.reciteClient.toJson(activity.bookAdapter.getSelectedWords())
                    .getBytes(DecoderFacade.decode(new byte[]{},
                    new byte[]{})))) {
                // The database is closed, and the info JSON put into the intent, only when
                // importWords returns true.
                recite.closeDb();
                intent.putExtra(DecoderFacade.decode(new byte[]{},
                        new byte[]{}), info.toJson());
            } else {
                activity.runOnUiThread(new ImportFailedRunnable(activity));
            }
        } catch (UnsupportedEncodingException e) {}
        // Posted whatever the import outcome was. The intent carries the database info only on the
        // success path.
        activity.runOnUiThread(new FinishWithResultRunnable(activity, intent));
    }

    /**
     * A null bitmap never reaches OCR; MissingBitmapRunnable is posted to the UI thread instead.
     * Otherwise the reply arrives through ImportBookActivity$1.
     */
    public static void recognizeBitmap(ImportBookActivity activity, Bitmap bitmap) {
        if (bitmap != null) {
            DictApi.getInstance();
            DictApi.recognizeOcr(bitmap, new ImportBookActivity$1(activity));
            return;
        }
        activity.runOnUiThread(new MissingBitmapRunnable(activity));
    }

    public static void finishWithResult(ImportBookActivity activity, Intent intent) {
        activity.dismissBaseProgressDialog();
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Hides the keyboard for the intro editor. If the editor is not focused, it also puts the
     * cursor after the last character.
     */
    public static void onEditAreaClick(ImportBookActivity activity, View view) {
        EuUtil.hideKeyboard(activity, activity.editText);
        if (!activity.editText.isFocused()) {
            ScrollableEditText text = activity.editText;
            text.setSelection(text.length());
        }
    }

    public static void showImportFailedToast(ImportBookActivity activity) {
        Toast.makeText(activity, activity.getResources().getString(R.string.stringRes2131822762), Toast.LENGTH_SHORT).show();
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Forwards a tap anywhere on the row to the row's check control, the one convert binds, so
        // it takes the same checked-change path as a direct tap.
        view.findViewById(R.id.resId2131297733).performClick();
    }

    public static void onCheckChanged(ImportBookActivity activity, CompoundButton button, boolean isChecked) {
        activity.needsRefresh = true;
    }

    /**
     * Toggles between all and none. With 3 books and 3 selected it clears the selection; with 2 of
     * 3 selected it selects all. An empty list does nothing.
     */
    public static void onSelectAllClick(ImportBookActivity activity, View view) {
        if (activity.books.isEmpty()) {
            return;
        }
        if (activity.bookAdapter.getSelectedCount() == activity.books.size()) {
            activity.bookAdapter.clearSelection();
        } else {
            activity.bookAdapter.selectAll();
        }
        activity.updateSelection();
    }

    /**
     * Position 1 forces the OCR switch off and locks it. Any other position unlocks it without
     * changing whether it is checked.
     */
    public static void onSpinnerSelected(ImportBookActivity activity, int position, String first, String second, String third) {
        activity.needsRefresh = true;
        if (position == 1) {
            activity.ocrSwitch.setChecked(false);
            activity.ocrSwitch.setEnabled(false);
            return;
        }
        activity.ocrSwitch.setEnabled(true);
    }

    /**
     * Back from step 0 closes the screen, and from step 1 it returns to the word list.
     */
    public static void onBackClick(ImportBookActivity activity, View view) {
        if (activity.currentStep == 0) {
            activity.finish();
            return;
        }
        activity.setStep(0);
    }

    /**
     * Runs on AppExecutors.instance from onCreate. It adds one model per index returned by
     * getBookIndexes, then posts BooksLoadedRunnable to the UI thread.
     */
    public static void loadBooks(ImportBookActivity activity) {
        for (DBIndex index : activity.getBookIndexes()) {
            activity.books.add(new UpLoadBook.SimpleModel(index, true));
        }
        activity.runOnUiThread(new BooksLoadedRunnable(activity));
    }

    public static void startTranslate(ImportBookActivity activity, String text) {
        DictApi.getInstance().translate(text, new ImportBookActivity$5(activity));
    }

    /**
     * Re-syncs the adapter's selection from each model's isChecked and redraws the rows.
     */
    public static void onDataReady(ImportBookActivity activity) {
        activity.needsRefresh = false;
        activity.dismissBaseProgressDialog();
        activity.refreshViews();
    }

    /**
     * With no categories, it shows the no-category text and hides the action button. Otherwise it
     * formats the count, e.g. 2 into stringCategoryCountFormat, and shows the button. In both
     * cases the enabled state then follows isImportReady.
     */
    public static void onCategoriesChosen(ImportBookActivity activity, ArrayList list) {
        // Clearing comes before addAll, so list must be a different object from categories, or the
        // source would be emptied first.
        activity.categories.clear();
        activity.categories.addAll(list);
        if (list.isEmpty()) {
            activity.selectedCountText.setText(activity.getString(R.string.stringNoCategory));
            ViewUtils.hideView(activity.importButton);
        } else {
            activity.selectedCountText.setText(String.format(activity.getString(R.string.stringCategoryCountFormat), Integer.valueOf(list.size())));
            ViewUtils.showView(activity.importButton);
        }
        activity.importButton.setEnabled(activity.isImportReady());
    }

    /**
     * For each selected book it reuses the stored study item, or starts a new one with rating 1.
     * It then adds every chosen category id as a tag and writes the item through JniApi. The loop
     * stops after the current book once backPressed is set.
     */
    public static void saveStudyCategories(ImportBookActivity activity) {
        for (DBIndex index : activity.bookAdapter.getSelectedBooks()) {
            CustomizeListItem item = CustomizeManager.getStudyRating(index);
            // A missing item and a rating of zero or less are treated the same way, as no entry.
            if (item == null || item.rating <= 0) {
                item = new CustomizeListItem();
                item.idx = index;
                item.rating = 1;
            }
            for (CategoryItem category : activity.categories) {
                item.getCategoryTag().add(Long.valueOf(category.id));
            }
            JniApi.setStudyCategory(JniApi.ptr_Customize(), item);
            // stop once the user pressed back on the progress dialog
            if (activity.backPressed) {
                break;
            }
        }
        // Posted whether the loop finished or stopped early.
        AppExecutors.mainHandler.post(new ImportBookActivity$4(activity));
    }

    /**
     * The positive button uploads with confirmed true, and the negative button below uploads with
     * false.
     */
    public static void onDialogPositive(ImportBookActivity activity, String text, DialogInterface dialogInterface, int which) {
        activity.uploadBook(text, true);
    }

    public static void onDialogNegative(ImportBookActivity activity, String text, DialogInterface dialogInterface, int which) {
        activity.uploadBook(text, false);
    }

    /**
     * In step 0 it moves to step 1 only if isImportReady. It then raises the keyboard on the name
     * field if that field has focus, otherwise on the intro editor. In step 1 it uploads once the
     * trimmed name is non-empty. In every other case it does nothing.
     */
    public static void onNextClick(ImportBookActivity activity, View view) {
        if (activity.currentStep == 0) {
            if (activity.isImportReady()) {
                activity.setStep(1);
                if (activity.nameEditText.isFocused()) {
                    EuUtil.showKeyboard(activity, activity.nameEditText);
                    return;
                }
                EuUtil.showKeyboard(activity, activity.editText);
                return;
            }
        } else if (activity.canSubmitOcr()) {
            activity.startOcr();
            return;
        }
    }

    public static void onOtherCheckChanged(ImportBookActivity activity, CompoundButton button, boolean isChecked) {
        activity.needsRefresh = true;
    }

    public static void dismissProgress(ImportBookActivity activity) {
        activity.dismissBaseProgressDialog();
    }

    public static void onActionClick(ImportBookActivity activity, View view) {
        activity.handleActionClick();
    }

    public static boolean onDialogKey(ImportBookActivity activity, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the BACK key-down sets the flag, so the matching key-up is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.backPressed = true;
        }
        // Returning false leaves the key unconsumed, so the dialog still handles BACK itself.
        return false;
    }

    /**
     * These static accessors let companion classes reach private members of the activity.
     */
    static TextView access$2000(ImportBookActivity activity) {
        return activity.importButton;
    }

    static void access$2400(ImportBookActivity activity) {
        activity.updateSelection();
    }

    static BookAdapter2 access$2500(ImportBookActivity activity) {
        return activity.bookAdapter;
    }

    private native void initView();

    private boolean canSubmitOcr() {
        // The name is trimmed first, so a name made only of spaces does not count.
        return !TextUtils.isEmpty(nameEditText.getText().toString().trim());
    }

    private boolean isImportReady() {
        // Both conditions are needed. One category with zero words selected still keeps the button
        // disabled.
        return !categories.isEmpty() && bookAdapter.getSelectedCount() > 0;
    }

    /**
     * Step 0 shows only the word list and step 1 shows only the name and intro fields. Any other
     * value hides all three.
     */
    private void setStep(int step) {
        currentStep = step;
        recyclerView.setVisibility(step == stepBooks ? View.VISIBLE : View.GONE);
        nameEditText.setVisibility(step == stepOcr ? View.VISIBLE : View.GONE);
        editText.setVisibility(step == stepOcr ? View.VISIBLE : View.GONE);
    }

    final native void onOcrResult(boolean status, OCRTranslationModel model);

    /**
     * Loads the vocabulary sections through CustomizeManager, then walks every section's list
     * through the returned pointer. For example, 2 sections holding 3 and 4 words give 7 indexes,
     * in section order.
     */
    private ArrayList<DBIndex> getBookIndexes() {
        ArrayList<DBIndex> indexes = new ArrayList<>();
        CustomizeManager.loadVocabSections(0, false, "", 0, true, false, null, null, null, false, false, false);
        long sections = CustomizeManager.getSectionsPtr();
        for (int i = 0; i < JniApi.CusSectionsSize(sections); i++) {
            for (int j = 0; j < JniApi.CusSectionsListCountAtPos(sections, i); j++) {
                indexes.add(new DBIndex(JniApi.CusSectionsListWordAtPos(sections, i, j), null));
            }
        }
        return indexes;
    }

    private native String getKeyString();

    public static native boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Must run after setContentView, because every lookup needs the inflated layout.
     */
    private void bindViews() {
        headerView = findViewById(R.id.import_book_header);
        selectedCountText = findViewById(R.id.import_book_categories);
        importButton = findViewById(R.id.import_book_action);
        recyclerView = findViewById(R.id.import_book_words);
        nameEditText = findViewById(R.id.import_book_name);
        editText = findViewById(R.id.import_book_intro);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter = new BookAdapter2(this, R.layout.item_import_book, books);
        recyclerView.setAdapter(bookAdapter);
    }

    private void setupListeners() {
        importButton.setOnClickListener(view -> onNextClick(this, view));
        // Opens the study list dialog in group-select mode. The picked groups come back through
        // ImportBookGroupSelectCallback.
        selectedCountText.setOnClickListener(view -> {
            Bundle arguments = new Bundle();
            arguments.putBoolean(StudyListBottomDialog.KEY_GROUP_SELECT_MODE, true);
            StudyListBottomDialog categoryDialog = new StudyListBottomDialog();
            categoryDialog.setArguments(arguments);
            categoryDialog.setGroupSelectCallback(new ImportBookGroupSelectCallback(this));
            categoryDialog.show(getSupportFragmentManager(), null);
        });
    }

    private void updateSelection() {
        // Called after every selection change, so the button tracks the current categories and
        // selected count.
        importButton.setEnabled(isImportReady());
    }

    private native void processBitmap(Bitmap bmp);

    /**
     * Replays each model's isChecked through toggleItem so that selectedIndexes matches the
     * models, then redraws every row.
     */
    private void refreshViews() {
        for (UpLoadBook.SimpleModel model : books) {
            bookAdapter.toggleItem(model, model.isChecked);
        }
        bookAdapter.notifyDataSetChanged();
    }

    private native void handleActionClick();

    private void startOcr() {
        // The trimmed name becomes the book name, with confirmed set to true.
        uploadBook(nameEditText.getText().toString().trim(), true);
    }

    private native void translateQuery(String query);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_book);
        // Both Gson instances are created before anything that could serialize.
        gson = new Gson();
        reciteClient = new Gson();
        // Views are bound before setupListeners and onCategoriesChosen, since both of those touch
        // the bound views.
        bindViews();
        setupListeners();
        // The empty starting list hides the action button until categories are chosen.
        onCategoriesChosen(this, new ArrayList<>(categories));
        // Loading runs off the main thread. The rows appear once BooksLoadedRunnable runs on the
        // UI thread.
        AppExecutors.instance.execute(() -> loadBooks(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setStatusColor() {
        super.setStatusColor();
    }

    /**
     * Builds the upload from the given name, the raw intro text and a word-to-explanation map.
     * Because it is a HashMap, two entries with the same word keep only the last explanation. It
     * shows progress and sends the JSON through startTranslate, and ImportBookActivity$5's helpers
     * dismiss that dialog.
     */
    public void uploadBook(String text, boolean confirmed) {
        UpLoadBook book = new UpLoadBook();
        book.name = text;
        book.intro = editText.getText().toString();
        book.words = new HashMap<>();
        for (UpLoadBook.Word word : bookAdapter.getSelectedWords()) {
            book.words.put(word.word, word.exp);
        }
        showBaseProgressDialog();
        startTranslate(this, gson.toJson(book));
    }

    public native void onImportDone(String result);

    /**
     * Adapter over the activity's books list that keeps the selection as a set of DBIndex.
     * toggleItem keeps each model's isChecked flag and its set membership in step.
     */
    class BookAdapter2 extends BaseQuickAdapter<UpLoadBook.SimpleModel, BaseViewHolder> {
        /**
         * A set, so selecting the same DBIndex twice counts once, according to DBIndex equality.
         */
        private final Set<DBIndex> selectedIndexes = new HashSet<>();
        private final Activity activity;

        static {
            NativeUtil.classes3Ini0(687);
        }

        public BookAdapter2(Activity context, int item, List<UpLoadBook.SimpleModel> list) {
            super(item, list);
            activity = context;
        }

        /**
         * Updates the selection, then colors the row from the theme's selected or normal attribute
         * according to the model's new state.
         */
        public static void onItemCheckedChanged(BookAdapter2 adapter, UpLoadBook.SimpleModel model, BaseViewHolder holder,
                CompoundButton button, boolean isChecked) {
            adapter.toggleItem(model, isChecked);
            holder.itemView.setBackgroundColor(EuUtil.getThemeColor(adapter.activity, model.isChecked ? R.attr.attrSelectedColor : R.attr.attrNormalColor));
        }

        /**
         * Always ends with the activity's updateSelection, so the import button reflects the new
         * count after every toggle.
         */
        private void toggleItem(UpLoadBook.SimpleModel sm, boolean select) {
            sm.isChecked = select;
            if (select) {
                selectedIndexes.add(sm.dbIndex);
            } else {
                selectedIndexes.remove(sm.dbIndex);
            }
            updateSelection();
        }

        public native void clearSelection();

        @Override
        protected void convert(BaseViewHolder helper, UpLoadBook.SimpleModel item) {
            CompoundButton check = helper.getView(R.id.resId2131297733);
            // The old listener is removed before setChecked, so rebinding a recycled row does not
            // toggle the model that row last showed. A fresh listener for this item is attached
            // afterwards.
            check.setOnCheckedChangeListener(null);
            check.setText(item.dbIndex.word);
            check.setChecked(item.isChecked);
            check.setOnCheckedChangeListener(new ImportBookCheckListener(this, item, helper));
        }

        public native ArrayList<DBIndex> getSelectedBooks();

        public int getSelectedCount() {
            return selectedIndexes.size();
        }

        /**
         * Words come out in HashSet iteration order, not list order, each with its word and
         * compactExp.
         */
        public ArrayList<UpLoadBook.Word> getSelectedWords() {
            ArrayList<UpLoadBook.Word> words = new ArrayList<>();
            for (DBIndex index : selectedIndexes) {
                words.add(new UpLoadBook.Word(index.word, index.compactExp));
            }
            return words;
        }

        public native void selectAll();
    }
}
