/*
 * Lets the user pick a recite book and returns it to the caller as JSON under EXTRA_DB_INFO with
 * RESULT_OK. onCreate binds the title, container and import button, then lists NativeRecite's
 * sorted local databases in a plain ListView. Tapping a row, or receiving a book back from
 * ImportBookActivity with request 17, both end in openBook. Static helpers take the activity as a
 * parameter and route presenter results into its fragments, pager and progress dialog. Many view
 * callbacks and launchers, the refresh receiver and the refresh task are native.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.ScaleTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.codec.DecoderFacade;

import app.bridge.ReciteListView;
import app.bridge.ReciteFragmentListener;
import app.bridge.WordGroupFragment;
import app.bridge.ReciteSearchFragment;
import app.bridge.ReciteBookFragment;
import app.bridge.ReciteBookListFragment;

import recite.newword.ReciteBookPresenter;

public class BookSelectActivity extends BaseActivity implements ReciteListView, View.OnClickListener, ReciteFragmentListener, LandeZaFragment.LandeZaFragmentCallback{
    /**
     * Decoded once in the static block; it is the key for the book JSON, both in the result this
     * activity returns and in the one it accepts from import.
     */
    public final static String EXTRA_DB_INFO;

    ScaleTabLayout tabLayout;
    private ViewPager viewPager;
    FrameLayout container;
    private LandeZaFragment bookPagerAdapter;
    private ReciteSearchFragment bookListPresenter;
    private WordGroupFragment dataPresenter;
    private ReciteBookListFragment bookPresenter;

    private ReciteBookFragment bookListAdapter;
    private ReciteBookPresenter dialogHelper;
    /**
     * Chooses, in showGroups, whether the map goes to bookPresenter or bookPagerAdapter.
     */
    boolean isCurrentEmpty;
    private TextView titleView;
    /**
     * Read and cleared in finishLoading, so a pending refresh is consumed at most once.
     */
    private boolean pendingRefresh;
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(569);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    Runnable refreshTask = new Runnable() {
        static {
            NativeUtil.classes3Ini0(571);
        }

        @Override
        public native void run();
    };

    static {
        NativeUtil.classes3Ini0(413);
        EXTRA_DB_INFO = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    public static void handleMixedData(BookSelectActivity activity, Map data) {
        activity.dataPresenter.setData(data);
        // The current group counts as empty when it is absent, has no items, or holds exactly one
        // null. For example, [null] switches from tab 0 to tab 1, while [book] stays put.
        List current = (List) data.get(activity.getString(R.string.book_group_current));

        // Jump to the second tab when the first tab's group is empty
        if(activity.viewPager.getCurrentItem()==0&&
                (current==null||current.isEmpty()||(current.size()==1&&current.get(0)==null))){
            // false jumps straight to the tab with no smooth scroll.
            activity.viewPager.setCurrentItem(1,false);
        }
    }

    public static void showLoading(BookSelectActivity activity) {
        activity.showBaseProgressDialog();
    }

    public static void finishLoading(BookSelectActivity activity) {
        // The pager adapter hears that the review finished only when tab 1 is showing and a
        // refresh is pending. The progress dialog is dismissed either way.
        if(activity.viewPager.getCurrentItem()==1 && activity.pendingRefresh){
            activity.bookPagerAdapter.onReviewFinished();
            activity.pendingRefresh=false;
        }
        activity.dismissBaseProgressDialog();
    }

    public static void startScan(BookSelectActivity activity) {
        activity.dialogHelper.scanQrCode();
    }

    public static void submitBookList(BookSelectActivity activity, List list) {
        activity.bookListAdapter.onBooksLoaded(list);
    }

    public static void bindMixedGroups(BookSelectActivity activity, Map map) {
        activity.bookListPresenter.bindGroups(map);
    }

    public static void showGroups(BookSelectActivity activity, Map map) {
        if(activity.isCurrentEmpty) {
            // After either branch, showEmpty below makes the empty view visible.
            activity.bookPresenter.setBooks(map);
        }else{
            activity.bookPagerAdapter.showWordGroups(map);
        }
        activity.showEmpty();
    }

    public static void selectSecondTab(BookSelectActivity activity) {
        activity.tabLayout.setCurrentItem(1);
    }

    /**
     * Package-level accessors that expose the private pager adapter, pager, presenter and openBook
     * to other classes in this package.
     */
    static LandeZaFragment access$2000(BookSelectActivity activity) {
        return activity.bookPagerAdapter;
    }

    static ViewPager access$2400(BookSelectActivity activity) {
        return activity.viewPager;
    }

    static ReciteBookPresenter access$2500(BookSelectActivity activity) {
        return activity.dialogHelper;
    }

    static void access$2600(BookSelectActivity activity, ReciteDBInfo dbInfo) {
        activity.openBook(dbInfo);
    }

    private void initView() {
        titleView = findViewById(R.id.book_select_title);
        container = findViewById(R.id.book_select_container);
        findViewById(R.id.book_select_import).setOnClickListener(this);
    }

    private void openBook(ReciteDBInfo dbInfo) {
        Intent intent = new Intent();
        // The book is serialized with toJson; onActivityResult reads the same extra back through
        // the ReciteDBInfo(String) constructor.
        intent.putExtra(EXTRA_DB_INFO, dbInfo.toJson());
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadBooks() {
        // The list keeps the order returned by getLocalDbListSorted, and row positions index into
        // that same list.
        showBooks(NativeRecite.getLocalDbListSorted());
    }

    public static native void launchFromActivity(Activity activity);

    /** Opens the book picker from a fragment; with forResult the chosen book comes back (request 17). */
    public static void start(Fragment fragment, boolean forResult) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        Intent intent = new Intent(fragment.requireContext(), BookSelectActivity.class);
        if (forResult) {
            fragment.startActivityForResult(intent, 17);
        } else {
            fragment.startActivity(intent);
        }
    }

    public static native void launchFromActivityWithFlag(Activity activity, boolean isCurrentEmpty);

    public static native void launchFromFragment(Fragment fragment);

    public static native void launchFromFragmentWithFlag(Fragment fragment, boolean isCurrentEmpty);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries the book extra counts. The imported book is then
        // passed on to this activity's own caller, as if it had been picked from the list.
        if (resultCode == RESULT_OK && data != null && data.hasExtra(EXTRA_DB_INFO)) {
            openBook(new ReciteDBInfo(data.getStringExtra(EXTRA_DB_INFO)));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the import button registers this listener in initView, so the clicked view is not
        // checked.
        startActivityForResult(new Intent(this, ImportBookActivity.class), 17);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_select);
        initView();
        loadBooks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public native void onLoading();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showEmpty() {
        findViewById(R.id.book_select_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        findViewById(R.id.book_select_empty).setVisibility(View.GONE);
    }

    @Override
    public native void hideLoading();

    @Override
    public void showBooks(List<ReciteDBInfo> dbInfos) {
        // Row labels are built in the same order as dbInfos, so a row's position indexes that
        // list: tapping the second row (position 1) opens dbInfos.get(1).
        ListView list = findViewById(R.id.book_select_list);
        List<String> names = new ArrayList<>();
        for (ReciteDBInfo info : dbInfos) {
            names.add(info.cfg_dbName);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> onDbItemSelected(dbInfos.get(position)));
        // An empty database list shows the empty view instead of the list.
        if (dbInfos.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public native void showGroupedBooks(Map<String, List<ReciteDBInfo>> dbInfos);

    @Override
    public native void showMixedGroups(Map<String, List<Object>> mixedGroups);

    @Override
    public native void showSharedGroups(Map<String, List<ReciteDBInfo>> bookGroups);

    @Override
    public native void onItemSelected(String key, String value);

    @Override
    public native void onAllFinished();

    @Override
    public native void showError();

    @Override
    public native void onFragmentSelected(Fragment fragment);

    @Override
    public native void showStatus(int status);

    @Override
    public native void showRecentBooks(List<ReciteDBInfo> finalDbs);

    @Override
    public native void refresh();

    /**
     * A tapped book is returned to the caller right away, with no confirmation step.
     */
    public void onDbItemSelected(ReciteDBInfo dbInfo) {
        openBook(dbInfo);
    }

    public native void onFragmentSwitched(Fragment fragment);

    public native void onTabSelected();
}
