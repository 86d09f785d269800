/*
 * Shows the book library in a three-column grid, handles daily check-in, shows reading time
 * against a 15 minute limit, and opens a tapped book in a reader chosen by file type.
 * onViewCreated looks up views and calls loadBooks, which gives a PdfCallbackTask to AppExecutors.
 * loadBooksInBackground scans into fresh collections and posts a PdfLoadTask to the UI thread, and
 * applyLoadedBooks refills books and bookPaths before calling its ICallBack. onBookItemClick and
 * sortAndRefresh reorder books in place, then notify or build the adapter. Many static helpers
 * take the fragment as their first argument.
 */
package app.listeners;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.adapter.BookCenterAdapter;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.epubkit.model.sqlite.BookMetaTable;
import com.altatro.pdf.ICallBack;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import app.callbacks.ToolbarFragment;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;
import reader.core.EpubUtil;
import app.media.AppExecutors;
import app.media.DateUtils;
import app.prefs2.ReaderUtils;
import app.reader2.BookType;
import app.ui.HostCheck;
import app.ui.LibraryScanner;
import app.ui.ReaderJsBridge;

import callbacks.ResultCallback;

public class TtsManager extends ToolbarFragment implements View.OnClickListener, ReaderJsBridge.BridgeListener {
    private static final String TAG;
    private static final String PREF_KEY_SORT;
    private static final String PREF_KEY_CHECK_IN;
    private static final String PREF_KEY_LAST_SYNC;
    public static final int SORT_BY_LAST_OPEN = 1;
    private static final String AI_HISTORY_URL_FORMAT;
    private static final int REQUEST_IMPORT_BOOK = 10102;
    private static final int REFRESH_INTERVAL_SECONDS = 120;
    private static final int MAX_RETRY_COUNT = 3;
    private static final int SESSION_TIMEOUT = 900;
    private String lastQuery;


    private boolean loading;
    private boolean editing = false;
    /**
     * Package-private so CheckInCallback can reset it; both the success and the failure handler
     * there set it back to false.
     */
    boolean checkingIn = false;
    private String pendingFilePath;
    private Uri pendingUri;
    
    private RecyclerView recyclerView;
    private View emptyView;
    private View placeholderView;
    private BookCenterAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView timeTipView;
    private MenuItem editMenuItem;
    private MenuItem doneMenuItem;
    private View addBookView;
    /**
     * The library in display order. onBookItemClick and sortAndRefresh reorder it in place, and
     * applyLoadedBooks refills it in place, so the list object stays the same.
     */
    private List<EuBookMeta> books = new ArrayList<>();
    /**
     * Paths from the last library scan, refilled together with books by applyLoadedBooks.
     */
    private Set<String> bookPaths = new HashSet<>();
    private ReaderJsBridge presenter;
    private int pageIndex = 0;





    /**
     * Read by showReadingTime, which turns these seconds into whole minutes for display.
     */
    private int remainingSeconds = 0;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(374);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    // Registers the native methods before the encoded constants are decoded.
    static {
        NativeUtil.classes2Ini0(1242);
        TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        PREF_KEY_SORT = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        PREF_KEY_CHECK_IN = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        PREF_KEY_LAST_SYNC = DecoderFacade.decode(new byte[]{}, new byte[]{});
        AI_HISTORY_URL_FORMAT = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    // Scans the library off the main thread and hands the result back on the UI thread.
    public static void loadBooksInBackground(TtsManager fragment, ICallBack callback) {
        ArrayList<EuBookMeta> list = new ArrayList<>();
        HashSet<String> paths = new HashSet<>();
        // The scan fills new local collections rather than books and bookPaths, so the fragment's
        // lists are not changed from the worker thread; requireContext throws if the fragment is
        // already detached.
        LibraryScanner.getInstance().scanLibrary(fragment.requireContext(), list, paths);
        // With no host activity, the scan result is dropped and callback is never called.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new PdfLoadTask(fragment, list, paths, callback));
        }
    }

    public static void onCheckInClick(TtsManager fragment, View view) {
        // If today's check-in is already recorded, only a dialog with today's date is shown and no
        // request is made.
        if (CheckInManager.hasCheckedInToday()) {
            EuUtil.showMessageDialog(fragment.getActivity(), fragment.getString(R.string.checked_in_title),
                    fragment.getString(R.string.checked_in_message, DateUtils.currentDateString()));
            return;
        }
        // false is the silent argument, so this check-in is not silent.
        fragment.checkIn(false);
    }

    public static void showReadingLimitDialog(TtsManager fragment) {
        // The limit 15 is formatted into the message, the title is empty, and a
        // ConfirmDialogCallback holding this fragment receives the button choice.
        EuUtil.showConfirmDialog(fragment.getActivity(), "", String.format(fragment.getString(R.string.reading_limit_message), Integer.valueOf(15)),
                fragment.getString(R.string.dialog_confirm), fragment.getString(R.string.dialog_cancel), new ConfirmDialogCallback(fragment));
    }

    public static void onAiHistoryClick(TtsManager fragment, View view) {
        // Without a session the user is sent to LoginActivity and nothing else happens.
        if (!UserSessionApi.isLoggedIn()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return;
        }
        // The token, app string and language string are passed in that order, so they must match
        // the placeholder order of AI_HISTORY_URL_FORMAT.
        DictCommonWebViewActivity.open(fragment.getActivity(),
                String.format(AI_HISTORY_URL_FORMAT, UserSessionApi.getUserToken(), fragment.getString(R.string.ai_history_app),
                fragment.getString(R.string.ai_history_lang)), fragment.getString(R.string.ai_history_title), ContentMode.AI_HISTORY);
    }

    public static void stopRefreshing(TtsManager fragment) {
        SwipeRefreshLayout layout = fragment.refreshLayout;
        // refreshLayout is null until initViews has run, so an earlier call does nothing.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    public static void onResultReceived(TtsManager fragment, boolean success, String message) {
        // success and message are ignored; every result leads to updateBookList.
        fragment.updateBookList();
    }

    public static void onHeaderUpdate(TtsManager fragment) {
        fragment.refreshHeader();
    }

    // Shows the reading time in whole minutes (at least 1 once any time was counted) against the 15 minute limit.
    public static void showReadingTime(TtsManager fragment) {
        Integer limit = 15;
        // Both branches compute the same minute value; only the format string differs by check-in
        // status.
        if (!CheckInManager.hasCheckedInToday()) {
            TextView view = fragment.timeTipView;
            String format = fragment.getString(R.string.reading_time_not_checked_in);
            int seconds = fragment.remainingSeconds;
            // Example: 59 seconds gives 59 / 60 = 0, raised to 1, and 150 gives 2; zero or
            // negative values use plain truncating division, so -30 shows 0 and -90 shows -1.
            view.setText(String.format(format, Integer.valueOf(seconds > 0 ? Math.max(seconds / 60, 1) : seconds / 60), limit));
            return;
        }
        TextView view = fragment.timeTipView;
        String format = fragment.getString(R.string.reading_time_checked_in);
        int seconds = fragment.remainingSeconds;
        view.setText(String.format(format, Integer.valueOf(seconds > 0 ? Math.max(seconds / 60, 1) : seconds / 60), limit));
    }

    public static void hideRefreshing(TtsManager fragment) {
        // Behaves like stopRefreshing, including doing nothing before initViews.
        SwipeRefreshLayout layout = fragment.refreshLayout;
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    /**
     * Converts each Uri with uriToFile and keeps, in input order, only the non-null files that
     * exist; it runs on the caller's thread. An empty uris list still reports an empty list, and
     * with a null callback the result is discarded.
     */
    public static void filterExistingFiles(List<Uri> uris, BaseCallback<List<File>> callback) {
        List<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            File file = uriToFile(uri);
            if (file != null && file.exists()) {
                files.add(file);
            }
        }
        if (callback != null) {
            callback.onResult(files);
        }
    }

    public static void onBookItemClick(TtsManager fragment, BaseQuickAdapter adapter, View view, int position) {
        // In selection mode a tap toggles that item's selection and neither reorders nor opens
        // anything.
        if (fragment.isSelectionMode()) {
            fragment.adapter.toggleSelection(position);
            return;
        }
        EuBookMeta book = fragment.books.get(position);
        // The same open time goes to the in-memory book and to BookMetaTable.
        book.setLastOpenTime(System.currentTimeMillis());
        BookMetaTable.updateLastBookOpenTime(fragment.getContext(), book.getBookId(), book.getLastOpenTime());
        // Moving the item to index 0 matches notifyItemMoved(position, 0); for example, tapping
        // position 4 shifts items 0 to 3 down by one. position must be a valid index into books.
        EuBookMeta meta = fragment.books.remove(position);
        fragment.books.add(0, meta);
        fragment.adapter.notifyItemMoved(position, 0);
        // Formats are tried in a fixed order and the first match opens the reader. PDF is tested
        // with ReaderUtils and a context, and the other formats with EpubUtil. A path that matches
        // none is still moved to the top but opens nothing.
        EpubUtil detector = EpubUtil.INSTANCE;
        if (detector.isEpubFile(book.getPath(), true)) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_EPUB);
            return;
        }
        if (ReaderUtils.isPdfFile(fragment.requireContext(), book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_PDF);
            return;
        }
        if (detector.isMobiFile(book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_MOBI);
            return;
        }
        if (detector.isFb2File(book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_FB2);
            return;
        }
        if (detector.isTxtFile(book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_TXT);
            return;
        }
        if (detector.isDocxFile(book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_DOC);
            return;
        }
        if (detector.isAzw3File(book.getPath())) {
            CommonReaderActivity.Companion.start(fragment.requireContext(), book.getPath(), BookType.TYPE_AZW3);
        }
    }

    public static void sortAndRefresh(TtsManager fragment) {
        // Stops once the host activity is no longer alive, so no views are touched after it goes
        // away.
        if (!HostCheck.isActivityAlive(fragment.getActivity())) {
            return;
        }
        List list = fragment.books;
        if (list != null) {
            Collections.sort(list, new ObjectComparator());
        }
        RecyclerView.Adapter listAdapter = fragment.adapter;
        // An existing adapter only needs a full refresh. Without one, setupAdapter builds it and
        // also updates the empty view, which the refresh path does not.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            return;
        }
        fragment.setupAdapter();
    }

    public static void applyLoadedBooks(TtsManager fragment, List<EuBookMeta> list, Set<String> paths, ICallBack callback) {
        // Clears and refills the existing collections instead of assigning new ones, so any holder
        // of the same list object sees the new contents; no adapter notification is sent here.
        fragment.books.clear();
        fragment.books.addAll(list);
        fragment.bookPaths.clear();
        fragment.bookPaths.addAll(paths);
        if (callback != null) {
            callback.result();
        }
    }

    // Most recently opened first.
    public static int compareByLastOpenTime(EuBookMeta first, EuBookMeta second) {
        // The arguments are swapped to sort in descending order: first at 200 and second at 100
        // give Long.compare(100, 200) = -1, so first sorts earlier. Long.compare also avoids the
        // overflow that subtracting long values could hit.
        return Long.compare(second.getLastOpenTime(), first.getLastOpenTime());
    }

    public static void notifyBookChanged(TtsManager fragment, int position) {
        // Positions outside 0 to itemCount - 1 are ignored, so a stale index causes no error; the
        // adapter must already exist.
        if (position >= 0) {
            if (position < fragment.adapter.getItemCount()) {
                fragment.adapter.notifyItemChanged(position);
            }
        }
    }

    public static native void convertUrisToFiles(List<Uri> uris, BaseCallback<List<File>> callback);

    public static native File uriToFile(Uri uri);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_book_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so the views it looks up exist before the load begins.
        initViews();
        loadBooks();
    }

    private void initViews() {
        View view = requireView();
        recyclerView = view.findViewById(R.id.book_list);
        emptyView = view.findViewById(R.id.empty_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Three columns; setupAdapter sizes items with the same divisor of 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Pull-to-refresh goes to a PdfRefreshListener bound to this fragment.
        refreshLayout.setOnRefreshListener(new PdfRefreshListener(this));
    }

    @Override
    public native void onClick(View v);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void checkIn(boolean silent);

    public static native void openImportPicker(Fragment fragment, Activity activity);

    @Override
    public List<EuBookMeta> getBooks() {
        // Returns the live list, not a copy, so callers who change it change what this fragment
        // holds.
        return books;
    }

    @Override
    public native void refreshBook(int position);

    @Override
    public native void updateTodayStats(int count, int seconds);

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void setEditMode(boolean isEdit);

    public native int[] getThemeColors();

    private native void handleSelectionDelete();

    private native String resolveTitle(String string);

    private native void setupToolbar();

    public static ArrayList<LatestBookInfo> loadLatestBookInfos() {
        // Reads a JSON string from app preferences and parses it with LatestBookInfoType so Gson
        // keeps the element type.
        try {
            String json = app.prefs.BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            if (!json.isEmpty()) {
                return app.device.JsonHelper.fromJsonType(json, new LatestBookInfoType().getType());
            }
        } catch (Exception ignore) {
        }
        // A missing or empty stored value, and any exception while reading or parsing, all end
        // here with a new empty list.
        return new ArrayList<>();
    }

    private native void onToolbarClick(View view);

    private native void onMenuClick(View view);

    private native boolean isSelectionMode();

    public static TtsManager newInstance(Uri uri, boolean silent, int libraryId) {
        TtsManager fragment = new TtsManager();
        // The uri is kept in pendingUri; otherwise the fragment is a default instance.
        fragment.pendingUri = uri;
        return fragment;
    }

    public static native TtsManager newInstance(String sql, int style);

    public static native void handleActivityResult(int requestCode, Intent data, ResultCallback callback);

    private void setupAdapter() {
        // Each cell gets a third of the RecyclerView width to match the 3-column grid; for
        // example, 1080 px gives 360 px. The adapter receives the books list itself.
        adapter = new BookCenterAdapter(books, recyclerView.getWidth() / 3);
        adapter.setOnItemClickListener(new PdfItemClickListener(this));
        recyclerView.setAdapter(adapter);
        updateEmptyView();
    }

    final void loadBooks() {
        // Completion of the default load goes to a PdfCallback bound to this fragment.
        loadBooksWithCallback(new PdfCallback(this));
    }

    void loadBooksWithCallback(ICallBack callback) {
        AppExecutors.instance.execute(new PdfCallbackTask(this, callback));
    }

    private native void setupListeners();

    private native void setRefreshing(boolean refreshing);

    private native void updateBookList();

    private native void refreshHeader();

    private void updateEmptyView() {
        // GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
        emptyView.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private native void updateMenuItems();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public native void onCallbackError();

}
