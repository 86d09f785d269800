/*
 * Activity showing a paged, pull-to-refresh list of PromptDataModel.Book items. onCreate sets the
 * layout, wires views and listeners in initView, then requests the first page through ຓ.
 * BookListActivity$2 adds results to books and calls refreshAdapter on the UI thread. The books
 * list is passed to the BookAdapter, and each request asks for currentPage + 1.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.BookAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import app.listeners.BookListClickListener;
import app.listeners.BookListRefreshListener;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class BookListActivity extends BaseActivity implements ViewFinder2 {

    /**
     * Final and handed to BookAdapter in initView, so changes here reach the adapter after
     * notifyDataSetChanged.
     */
    @NotNull
    private final ArrayList<PromptDataModel.Book> books;

    private int currentPage;

    @Nullable
    private SwipeRefreshLayout refreshLayout;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private View emptyView;

    @Nullable
    private ImageView backButton;

    @Nullable
    private BookAdapter adapter;

    @NotNull
    private ViewCache requestHelper = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1631);
    }

    public BookListActivity() {
        super();
        books = new ArrayList<PromptDataModel.Book>();
        // Starting at -1 makes the first request ask for page 0.
        currentPage = -1;
    }

    public static void onBackClickImpl(BookListActivity activity, View view) {
        ຠ(activity, view);
    }

    public static void onRefreshImpl(SwipeRefreshLayout layout, BookListActivity activity) {
        ຨ(layout, activity);
    }

    /**
     * Static access for BookListActivity$2, which appends parsed books before calling
     * refreshAdapter.
     */
    public static final ArrayList<PromptDataModel.Book> getBooks(BookListActivity activity) {
        return activity.books;
    }

    public static final void refreshAdapter(BookListActivity activity) {
        activity.ໞ();
    }

    public static final void setCurrentPage(BookListActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    /**
     * Requires setContentView first; otherwise each findViewById here returns null and the calls
     * on backButton and refreshLayout fail.
     */
    private final void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.book_list);
        emptyView = findViewById(R.id.empty_view);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BookListClickListener(this));
        refreshLayout.setOnRefreshListener(new BookListRefreshListener(refreshLayout, this));
        adapter = new BookAdapter(books, this, true, false);
        adapter.setListener(new BookListActivity$1(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private final void ຓ() {
        refreshLayout.setRefreshing(true);
        // The page number is currentPage + 1, and currentPage itself is not changed here, so
        // repeated calls ask for the same page until setCurrentPage updates it.
        DictApiClient.getInstance().fetchPage(new BookListActivity$2(this), currentPage + 1);
    }

    private final native void ຘ();

    private static final void ຠ(BookListActivity activity, View view) {
        activity.finish();
    }

    private static final void ຨ(SwipeRefreshLayout layout, BookListActivity activity) {
        // Pull-to-refresh resets to the starting state of currentPage -1 and no books, so ຓ asks
        // for page 0 and the result fills an empty list.
        activity.currentPage = -1;
        activity.books.clear();
        activity.ຓ();
    }

    private final native void ຩ();

    private final native void ຬ();

    @SuppressLint("NotifyDataSetChanged")
    private final void ໞ() {
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        // With no books, for example after a failed first load, the empty view shows; otherwise
        // GONE removes it from the layout.
        emptyView.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder view, int id, Class<T> viewType);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        initView();
        // The first fetch runs after initView because ຓ uses refreshLayout.
        ຓ();
    }
}
