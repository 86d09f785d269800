/*
 * Presents recitation books in a list view and opens the one the user picks. Each public load
 * method creates or empties a cached map or list and hands it to BookSelectModel to fill. The
 * model calls back into the on...Loaded methods, which pass the filled collections to the view.
 * Opening a book goes by book type to downloading, importing or opening a local database through
 * NativeRecite, then usually shows the daily new-word dialog before the chosen book is written as
 * the activity result and the activity finishes. Scanner, detail, selection and image results come
 * back through onActivityResult, keyed by request codes. release() must be the last call, because
 * it nulls the activity and view that the callbacks check before touching the screen.
 */
package recite.newword;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.activity.QRCodeCaptureActivity;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.BookSelectModel;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ConjugateModelSelectActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import broadcast.BroadcastHelper;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.ui.HostCheck;

import callbacks.ResultCallback;

import app.bridge.GameControlDialog;
import app.bridge.ReciteListView;
import app.bridge.ReciteFragmentStateListener;

import app.config.ResultListener;

import app.media.MediaFileUtils;
import app.media.PermissionRequester;
import app.media.AppExecutors;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;

import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.qrcode.QRCodeReader;

import actions.ActionCodes;

public class ReciteBookPresenter {

    /**
     * Single cache file shared by two steps: cropImage writes the cropped picture here, and
     * decodeQrImage reads it and then deletes it.
     */
    public static final String TEMP_IMAGE_PATH = MediaFileUtils.getImageCacheDirWithSuffix();
    /**
     * Value 1 serves as the source tag that onUserBookEvent and onUserBookSelected compare
     * against, as both crop aspect arguments, and as the only element of the int array passed to
     * importCgDb.
     */
    private static final int UNIT_VALUE = 1;
    private Activity activity;
    private ReciteListView view;
    private BookSelectModel model;
    private ReciteFragmentStateListener resultListener;
    private String pendingSearch;
    /**
     * Reset to 0 by loadHotAndRecommendBooks and incremented by onHotSearchLoaded, so the loading
     * state is cleared once the count reaches 2.
     */
    private volatile int loadCount;
    /**
     * Set by openBook and cleared only by its delayed post, so a second call within 300 ms is
     * ignored.
     */
    private boolean busy = false;
    /**
     * True while a search is outstanding; words typed during that time are parked in pendingSearch
     * instead of starting another search.
     */
    private volatile boolean searching = false;

    /**
     * Created lazily on the first openBook; release() closes its database and drops it.
     */
    private NativeRecite nativeRecite;
    /**
     * Book last passed to openBook; setResultBook serialises it and falls back to an empty
     * ReciteDBInfo when it is null.
     */
    private ReciteDBInfo selectedDb;

    /**
     * Maps from group title to books; LinkedHashMap keeps the groups in the order the model added
     * them.
     */
    private Map<String, List<ReciteDBInfo>> localBooks;
    private Map<String, List<ReciteDBInfo>> onlineBooks;
    private Map<String, List<ReciteDBInfo>> parsedOnlineBooks;
    private Map<String, List<Object>> recommendBooks;
    private List<ReciteDBInfo> searchBooks;
    private List<ReciteDBInfo> userBooks;

    public ReciteBookPresenter(ReciteListView view, Activity act) {
        activity = act;
        this.view = view;
        // The model keeps a reference to this presenter and reports its results through the public
        // on...Loaded methods.
        model = new BookSelectModel(this);
    }

    private List<ReciteDBInfo> getMyBooks() {
        try {
            List<ReciteDBInfo> myBooks = localBooks.get(activity.getString(R.string.stringRes2131822283));
            // A group that holds a single null element counts as empty, because deleteBook inserts
            // that placeholder after removing the last book.
            if (myBooks == null || (myBooks.size() == 1 && myBooks.get(0) == null)) {
                myBooks = new ArrayList<>();
            }
            return myBooks;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Runs on a worker thread. It opens the database with flag true and updates the custom cards,
     * then either finishes with the result at once or shows the picker, depending on the book's
     * skip flag.
     */
    private void loadCustomizeRevDb(ReciteDBInfo aimDb) {
        view.onLoading();
        new Thread(() -> {
            // Checked again inside the thread because release() may have run before the thread
            // starts.
            if (isViewDetached()) return;
            if (!nativeRecite.openDb(aimDb, true)) {
                view.showStatus(R.string.stringRes2131822395);
                view.showEmpty();
                return;
            }
            nativeRecite.updateCusCards();
            view.showEmpty();
            if (nativeRecite.getDbInfo().cfg_skip_daily_newword_picker) {
                setResultBook();
                activity.finish();
            } else {
                showDailyNewWordPicker();
            }
        }).start();
    }

    /**
     * Rejects books with id -1 and ignores calls made while busy. Books flagged to skip the daily
     * picker are opened and repaired if possible, a stored preference key is removed, and the
     * activity finishes with the result. All other books are sent to the loader that matches their
     * type.
     */
    private void openBook(ReciteDBInfo aimDb) {
        if (aimDb.cfg_db_id == -1) {
            view.showStatus(R.string.recite_invalid_book);
            return;
        }
        if (busy) return;
        busy = true;

        // Assigned before the shared-book swap below, so the result still carries the object the
        // caller passed in.
        selectedDb = aimDb;
        if (nativeRecite == null) {
            nativeRecite = new NativeRecite();
        }

        // A shared book already on disk is opened first so its stored info replaces the passed
        // object; the stored skip flag and type then decide the branches below.
        if (aimDb.isSharedDb() && NativeRecite.dbExist(aimDb)) {
            nativeRecite.openDb(aimDb, false);
            aimDb = nativeRecite.getDbInfo();
        }

        if (aimDb.cfg_skip_daily_newword_picker) {
            if (nativeRecite.openDb(aimDb, false)) {
                nativeRecite.repairDb();
            }
            BaseApplication.preferences.edit()
                    .remove(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    .apply();
            setResultBook();
            activity.finish();
            return;
        }

        if (aimDb.isRevDb() || aimDb.isCgDb() || aimDb.isSharedDb()) {
            downloadAndLoadBook(aimDb);
        } else if (aimDb.isExtraDb()) {
            loadExtraDb(aimDb);
        } else if (aimDb.isCustomizeRevDb()) {
            loadCustomizeRevDb(aimDb);
        }

        // Busy is cleared 300 ms after dispatch, not when loading ends, so the flag only absorbs
        // rapid repeated taps.
        AppExecutors.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
            }
        }, 300);
    }

    private void loadExtraDb(ReciteDBInfo aimDb) {
        // A book not yet on disk goes through NativeRecite's import confirmation. onComplete shows
        // loading, and onResult shows either the picker or an import-failed status.
        if (!NativeRecite.dbExist(aimDb)) {
            nativeRecite.confirmImportExtraDb(aimDb, activity, new ResultListener() {
                @Override
                public void onResult(boolean success, String code) {
                    if (isViewDetached()) return;
                    view.showEmpty();
                    if (success) {
                        showDailyNewWordPicker();
                    } else {
                        view.showStatus(R.string.recite_import_failed);
                    }
                }

                @Override
                public void onComplete() {
                    if (isViewDetached()) return;
                    view.onLoading();
                }
            });
        } else {
            if (nativeRecite.openDb(aimDb, false)) {
                showDailyNewWordPicker();
            } else {
                view.showStatus(R.string.stringRes2131822395);
            }
        }
    }

    /**
     * Downloads the book's bytes by id. A conjugation book is imported and then
     * ConjugateModelSelectActivity is started with request code 17, and importWordsFromIntent
     * continues from that result. Any other book is imported and goes straight to the picker.
     */
    private void downloadAndLoadBook(final ReciteDBInfo aimDb) {
        view.onLoading();
        DictApi.getInstance().downloadReciteDb(aimDb.cfg_db_id, new BaseCallback<byte[]>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                if (view == null) return;
                view.showEmpty();
                view.showStatus(R.string.stringRes2131820894);
            }

            @Override
            public void onResult(byte[] s) {
                if (isViewDetached()) return;
                // The return value of openDb is not checked; success is judged by the import call
                // that follows.
                nativeRecite.openDb(aimDb, true);
                if (aimDb.isCgDb()) {
                    if (nativeRecite.importCgDb(aimDb, s, new int[]{UNIT_VALUE})) {
                        // The conjugation group stored in the book after import is handed to the
                        // selection screen.
                        String whichcg = nativeRecite.getDbInfo().cfg_whichcg;
                        Intent intent = new Intent(activity, ConjugateModelSelectActivity.class);
                        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), whichcg);
                        activity.startActivityForResult(intent, 17);
                        view.showEmpty();
                    } else {
                        view.showStatus(R.string.stringRes2131822395);
                        view.showEmpty();
                    }
                } else {
                    if (!nativeRecite.importDbData(aimDb, s)) {
                        view.showEmpty();
                        view.showStatus(R.string.stringRes2131822395);
                    } else {
                        nativeRecite.getDbInfo();
                        view.showEmpty();
                        showDailyNewWordPicker();
                    }
                }
            }
        });
    }

    /**
     * True once release() has nulled either field; callbacks use it to avoid touching a torn-down
     * screen.
     */
    private boolean isViewDetached() {
        return activity == null || view == null;
    }

    /**
     * On a worker thread, reads the cached image into ARGB pixels, binarises them with
     * HybridBinarizer and runs ZXing's QR reader with a character-set hint. Text without the
     * expected marker shows a status; text with it goes to openSharedBook.
     */
    private void decodeQrImage() {
        new Thread(() -> {
            Bitmap codeBitmap = BitmapFactory.decodeFile(TEMP_IMAGE_PATH);
            // A missing or unreadable file ends the thread without showing any status.
            if (codeBitmap == null) return;

            Map<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, DecoderFacade.decode(new byte[]{}, new byte[]{}));

            QRCodeReader reader = new QRCodeReader();
            int width = codeBitmap.getWidth(), height = codeBitmap.getHeight();
            // One int per pixel; for example, a 400×300 crop allocates 120000 ints.
            int[] pixels = new int[width * height];
            codeBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Throwable error;
            try {
                // Deleted before decoding, so each cropped image is decoded at most once even when
                // decoding then fails.
                new File(TEMP_IMAGE_PATH).delete();
                String qrCodes = reader.decode(binaryBitmap, hints).getText();
                if (!qrCodes.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    view.showStatus(R.string.stringRes2131822597);
                } else {
                    openSharedBook(qrCodes);
                }
                return;
            } catch (NotFoundException e) {
                error = e;
            } catch (ChecksumException e) {
                error = e;
            } catch (FormatException e) {
                error = e;
            }
            // Reached from any of the three ZXing exceptions, which all show the same status.
            error.printStackTrace();
            view.showStatus(R.string.stringRes2131822558);
        }).start();
    }

    /**
     * URL-decodes the scanned text, keeps everything from 6 characters past the start of a marker
     * string, parses that as server JSON and opens SharedBookDetailActivity with request code 18.
     * If the marker is absent, indexOf returns -1 and the substring starts at index 5. Any
     * decoding or parsing exception shows an error status.
     */
    private void openSharedBook(String result) {
        try {
            String uuid = URLDecoder.decode(result, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            uuid = uuid.substring(uuid.indexOf(DecoderFacade.decode(new byte[]{}, new byte[]{})) + 6);
            Intent intent = new Intent(activity, SharedBookDetailActivity.class);
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), ReciteDBInfo.FromServerJson(uuid));
            activity.startActivityForResult(intent, 18);
        } catch (Exception e) {
            e.printStackTrace();
            view.showStatus(R.string.stringRes2131822589);
        }
    }

    /**
     * An empty book only shows a status. Otherwise, on the UI thread, the activity either finishes
     * at once when its launching intent carries a boolean flag, or shows GameControlDialog with
     * the book's daily new-word count.
     */
    private void showDailyNewWordPicker() {
        if (isViewDetached()) {
            return;
        }
        if (nativeRecite.getTotalCardCount() == 0) {
            view.showStatus(R.string.stringRes2131822394);
        } else {
            // Posted to the UI thread because callers such as loadCustomizeRevDb and
            // importWordsFromIntent run on worker threads, and Android dialogs must be created on
            // the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getIntent().getBooleanExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), false)) {
                        setResultBook();
                        activity.finish();
                        return;
                    }
                    GameControlDialog dialog = new GameControlDialog(activity, nativeRecite, new ResultCallback() {
                        @Override
                        public void onResult(boolean success, String errMsg) {
                            // The success flag and message are ignored; every dialog outcome
                            // finishes with the current book as the result.
                            setResultBook();
                            activity.finish();
                        }
                    });
                    dialog.show(nativeRecite.getDbInfo().cfg_daily_newword_count);
                }
            });
        }
    }

    /**
     * Reads the selected card indices returned under request code 17 on a worker thread; if the
     * array is missing, the book is not updated and no picker appears.
     */
    private void importWordsFromIntent(final Intent intent) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int[] selectCards = intent.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (selectCards != null) {
                    nativeRecite.updateCgCards(selectCards);
                    showDailyNewWordPicker();
                }
            }
        }).start();
    }

    /**
     * Keeps the listener and asks the model to load with tag UNIT_VALUE, passing whatever
     * userBooks currently holds.
     */
    public void requestUserBooks(ReciteFragmentStateListener listener, int limit) {
        resultListener = listener;
        model.loadUsersBook(limit, userBooks, UNIT_VALUE);
    }

    public void cropImage(Uri uri) {
        // Writes the cropped picture to TEMP_IMAGE_PATH, where decodeQrImage later looks for it.
        HostCheck.cropImage(activity, uri, new File(TEMP_IMAGE_PATH), UNIT_VALUE, UNIT_VALUE);
    }

    public void onUserBookEvent(int from) {
        if (isViewDetached()) {
            return;
        }

        // Only events tagged with UNIT_VALUE, the tag requestUserBooks passes to the model, reach
        // the listener; loadUserBooks passes 0.
        if (resultListener != null && from == UNIT_VALUE) {
            resultListener.onBooksChanged();
        }
    }

    public void onUserBookSelected(int bookId, int from) {
        if (isViewDetached()) {
            return;
        }

        if (resultListener != null && from == UNIT_VALUE) {
            resultListener.onBookSelected(bookId);
        }
    }

    /**
     * Closes any open database and drops every reference; after this, callbacks that check
     * isViewDetached return early.
     */
    public void release() {
        if (nativeRecite != null && nativeRecite.isDbOpen()) {
            nativeRecite.closeDb();
        }
        nativeRecite = null;
        activity = null;
        view = null;
        model = null;
        resultListener = null;
        System.gc();
    }

    /**
     * A null book shows an error; any other book goes to openBook.
     */
    public void chooseBook(ReciteDBInfo dbInfo) {
        if (dbInfo == null) {
            view.showError();
        } else {
            openBook(dbInfo);
        }
    }

    public void onLoadFailed() {
        if (isViewDetached()) {
            return;
        }

        view.showEmpty();
        view.showStatus(R.string.stringRes2131820894);
    }

    public void loadLocalBooks() {
        view.onLoading();
        if (localBooks == null) {
            localBooks = new LinkedHashMap<>();
        } else {
            localBooks.clear();
        }
        // The view is given the map right after this call, so it shows whatever the model has
        // added to it by then.
        model.loadLocalList(activity, localBooks);
        view.showSharedGroups(localBooks);
        view.showEmpty();
    }

    public void loadOnlineBooks(boolean loadExtraOnly) {
        view.onLoading();
        if (onlineBooks == null) {
            onlineBooks = new LinkedHashMap<>();
        } else {
            // With loadExtraOnly set, only the group under that one resource key is emptied and
            // the other groups are kept; otherwise all groups are cleared.
            if (loadExtraOnly) {
                List<ReciteDBInfo> customizeBooks = onlineBooks.get(activity.getString(R.string.stringRes2131822288));
                if (customizeBooks != null && customizeBooks.size() > 0) {
                    customizeBooks.clear();
                }
            } else {
                onlineBooks.clear();
            }
        }

        List<ReciteDBInfo> localBooks = getMyBooks();
        model.loadOnlineList(loadExtraOnly, localBooks, onlineBooks, false);
    }

    /**
     * Fills a separate map from the supplied data; onOnlineBooksLoaded chooses which map to show
     * from its parsed flag.
     */
    public void parseOnlineBooks(String booksData) {
        view.onLoading();
        if (parsedOnlineBooks == null) {
            parsedOnlineBooks = new LinkedHashMap<>();
        } else {
            parsedOnlineBooks.clear();
        }
        List<ReciteDBInfo> localBooks = getMyBooks();
        model.parseOnlineBookData(false, booksData, localBooks, parsedOnlineBooks, true);
    }

    public void searchBooks(String word) {
        // Only the latest word typed during a search is kept, because each call overwrites
        // pendingSearch.
        if (searching) {
            pendingSearch = word;
            return;
        }
        // A null or empty word does nothing, which is how the searchBooks(pendingSearch) calls in
        // the completion callbacks stop when nothing is pending.
        if (!TextUtils.isEmpty(word)) {
            if (searchBooks == null) {
                searchBooks = new ArrayList<>();
            } else {
                searchBooks.clear();
            }
            searching = true;
            pendingSearch = null;
            view.hideLoading();
            model.loadSearchBook(word, searchBooks);
        }
    }

    public void loadHotAndRecommendBooks() {
        view.onLoading();
        loadCount = 0;
        if (recommendBooks == null) {
            // Both group keys are created up front, and later calls empty the lists in place, so
            // both model loads write into fixed groups.
            recommendBooks = new LinkedHashMap<>();
            recommendBooks.put(activity.getString(R.string.stringRes2131822287), new ArrayList<>());
            recommendBooks.put(activity.getString(R.string.stringRes2131822288), new ArrayList<>());
        } else {
            for (Map.Entry<String, List<Object>> entry : recommendBooks.entrySet()) {
                entry.getValue().clear();
            }
        }

        model.loadHotSearchBook(activity, recommendBooks);
        model.loadRecommendBook(activity, recommendBooks);
    }

    public void loadUserBooks(int limit) {
        view.onLoading();
        if (userBooks == null) {
            // Emptied and refilled by the model with tag 0; onUserBooksLoaded then shows it as the
            // recent books.
            userBooks = new LinkedList<>();
        } else {
            userBooks.clear();
        }
        model.loadUsersBook(limit, userBooks, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            // do nothing;
        } else {
            switch (requestCode) {
                case 17: // 从动词变位选择activity 返回
                    importWordsFromIntent(data);
                    break;
                case 18:
                    ReciteDBInfo book = (ReciteDBInfo) data.getSerializableExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    openBook(book);
                    break;
                // Returned from the camera scanner that scanQrCode starts.
                case 19:
                    String codeData = data.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    openSharedBook(codeData);
                    break;
                // Decodes whatever image is at TEMP_IMAGE_PATH.
                case 69:
                    decodeQrImage();
                    break;
            }
        }
    }

    /**
     * If the book being deleted is the one open in the NativeRecite singleton, an empty book is
     * written as the result before that database is closed. After the file is deleted, the book
     * leaves the local group, and a null placeholder is added when the group becomes empty.
     */
    public void deleteBook(ReciteDBInfo dbInfo) {
        if (isViewDetached()) return;
        if (localBooks == null) return;
        List<ReciteDBInfo> myBooks = localBooks.get(activity.getString(R.string.stringRes2131822283));
        if (myBooks == null) return;

        //close book
        if (NativeRecite.getInstance().getDbInfo().cfg_db_id == dbInfo.cfg_db_id) {
            // With selectedDb null, setResultBook writes a new empty ReciteDBInfo.
            selectedDb = null;
            setResultBook();
            NativeRecite.getInstance().closeDb();
        }

        if (NativeRecite.deleteDbFile(dbInfo)) {
            myBooks.remove(dbInfo);
            if (myBooks.size() == 0) {
                myBooks.add(null);
            }
            BaseApplication.preferences.edit()
                    .remove(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    .apply();
            view.refresh();
        } else {
            view.showStatus(R.string.stringRes2131822285);
        }
        // Sent whether or not the file was deleted.
        BroadcastHelper.getInstance(activity).sendBroadcast(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
    }

    public void onHotSearchLoaded(boolean success) {
        // Counted before the detach check so both completions are tallied. For example, if the
        // first load fails (count 1) and the second succeeds (count 2), only the second call
        // clears the loading state.
        ++loadCount;

        if (isViewDetached()) {
            return;
        }

        if (loadCount == 2) {
            view.showEmpty();
        }

        if (success) {
            view.showMixedGroups(recommendBooks);
        } else {
            view.showStatus(R.string.stringRes2131820894);
        }
    }

    /**
     * The loading state is cleared in either case, then either the recent books or an error status
     * is shown.
     */
    public void onUserBooksLoaded(boolean success) {
        if (view == null) {
            return;
        }

        view.showEmpty();

        if (success) {
            view.showRecentBooks(userBooks);
        } else {
            view.showStatus(R.string.stringRes2131820894);
        }
    }

    /**
     * True shows the map filled by parseOnlineBooks; false shows the one filled by
     * loadOnlineBooks.
     */
    public void onOnlineBooksLoaded(boolean parsed) {
        if (isViewDetached()) {
            return;
        }

        if (parsed) {
            view.showGroupedBooks(parsedOnlineBooks);
        } else {
            view.showGroupedBooks(onlineBooks);
        }
        view.showEmpty();
    }

    /**
     * Starts the scanner with request code 19 only after camera permission is granted, retrying
     * the request once; the second extra is true because UNIT_VALUE is 1.
     */
    public void scanQrCode() {
        Intent intent = new Intent(activity, QRCodeCaptureActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), UNIT_VALUE == 1);
        PermissionRequester.create()
                .setGrantedCallback(permissions -> activity.startActivityForResult(intent, 19))
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.stringRes2131822109))
                .setMessage(activity.getString(R.string.stringRes2131822110))
                .requestPermissions(activity, ActionCodes.PermissionLists.CAMERA);
    }

    /**
     * Clears the searching flag and runs the parked word; searchBooks(null) returns at its empty
     * check when nothing is pending.
     */
    public void onSearchAborted() {
        if (isViewDetached()) {
            return;
        }

        view.showContent();
        searching = false;
        searchBooks(pendingSearch);
    }

    public void onSearchResultsReady() {
        // Cleared before the detach check so a released presenter is not left marked as searching.
        searching = false;
        if (isViewDetached()) {
            return;
        }
        view.showBooks(searchBooks);
        searchBooks(pendingSearch);
    }

    /**
     * Serialises selectedDb to JSON in an OK result but does not finish; each finishing path calls
     * this first.
     */
    public void setResultBook() {
        if (isViewDetached()) {
            return;
        }

        if (selectedDb == null) {
            selectedDb = new ReciteDBInfo();
        }

        Intent intent = new Intent();
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), selectedDb.toJson());
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void applyNewWordCount(int count) {
        // Relies on nativeRecite having been created by an earlier openBook.
        nativeRecite.setDailyNewWordCount(count);
    }
}
