/*
 * Shows a shared word book. onCreate reads a ReciteDBInfo from the launching intent and sets the
 * toolbar title and description. It then wires an empty word list into a WordListAdapter on a
 * RecyclerView and requests the first page. ྈ marks the activity as loading and asks DictApi for
 * 50 words starting at pageIndex times 50, reporting back to SharedBookDetailActivity$2. Static
 * get and set helpers expose scroll position, page index, word list and the loading flags to the
 * listener classes; each setter returns the value it stored.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.recite.ui2.WordListAdapter;

public class SharedBookDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private WordListAdapter wordListAdapter;
    private int scrollY;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Same list instance the adapter was given, so words added to it show up once refreshWords
     * calls notifyDataSetChanged.
     */
    private List<String> wordList;
    private ReciteDBInfo dbInfo;
    /**
     * Zero-based page number: page 2 covers words 100 to 149.
     */
    private int pageIndex;
    /**
     * volatile because the network callback may write it from another thread while the UI thread
     * reads it.
     */
    private volatile boolean isLoading = false;
    private volatile boolean isFirstLoad = true;

    static {
        NativeUtil.classes3Ini0(308);
    }

    public SharedBookDetailActivity() {
        super();
    }

    /**
     * Click handler that passes the current dbInfo to ྉ.
     */
    public static void onBookInfoClick(SharedBookDetailActivity activity, View view) {
        activity.ྉ(activity.dbInfo);
    }

    static boolean getLoading(SharedBookDetailActivity activity) {
        return activity.isLoading;
    }

    /**
     * Returns the value it stored, so a call can sit inside an expression.
     */
    static boolean setLoading(SharedBookDetailActivity activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    static boolean getFirstLoad(SharedBookDetailActivity activity) {
        return activity.isFirstLoad;
    }

    static boolean setFirstLoad(SharedBookDetailActivity activity, boolean firstLoad) {
        activity.isFirstLoad = firstLoad;
        return firstLoad;
    }

    static int getPageIndex(SharedBookDetailActivity activity) {
        return activity.pageIndex;
    }

    static int setPageIndex(SharedBookDetailActivity activity, int index) {
        activity.pageIndex = index;
        return index;
    }

    static int getScrollY(SharedBookDetailActivity activity) {
        return activity.scrollY;
    }

    static int setScrollY(SharedBookDetailActivity activity, int scrollY) {
        activity.scrollY = scrollY;
        return scrollY;
    }

    static void loadNextPage(SharedBookDetailActivity activity) {
        activity.ྈ();
    }

    static List getWordList(SharedBookDetailActivity activity) {
        return activity.wordList;
    }

    static void refreshWords(SharedBookDetailActivity activity) {
        activity.ໟ();
    }

    private native void ഄ();

    private void ໟ() {
        wordListAdapter.notifyDataSetChanged();
    }

    private void ྈ() {
        // Set before the request is sent; SharedBookDetailActivity$2.onFailure clears it again.
        isLoading = true;
        // Offset is pageIndex * 50 with a page size of 50; for pageIndex 3 the request asks for 50
        // words starting at 150. pageIndex is not advanced here, and dbInfo must already be set.
        DictApi.getInstance().fetchBookWordList(dbInfo.bookid, pageIndex * 50, 50, dbInfo.cfg_createTime,
                new SharedBookDetailActivity$2(this));
    }

    private native void ྉ(ReciteDBInfo info);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_book_detail);
        // The intent must carry a ReciteDBInfo under this key; if it is absent, dbInfo is null and
        // the title line below throws.
        dbInfo = (ReciteDBInfo) getIntent().getSerializableExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        collapsingToolbar = findViewById(R.id.shared_book_toolbar);
        collapsingToolbar.setTitle(dbInfo.cfg_dbName);
        ((TextView) findViewById(R.id.shared_book_description)).setText(dbInfo.cfg_dbDescription);
        // Created before the adapter and handed to it, so both share one list.
        wordList = new ArrayList<>();
        wordListAdapter = new WordListAdapter(this, wordList);
        recyclerView = findViewById(R.id.shared_book_words);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wordListAdapter);
        recyclerView.addOnScrollListener(new SharedBookDetailActivity$1(this));
        // The first request runs last, after the list and adapter exist to take results; pageIndex
        // is still 0, so it starts at offset 0.
        ྈ();
    }

    @Override
    protected void setStatusColor() {
        super.setStatusColor();
    }
}
