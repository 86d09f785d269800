package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.BookAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class BookListActivity extends BaseActivity implements ViewFinder2 {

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
        currentPage = -1;
    }

    public static void onBackClickImpl(BookListActivity activity, View view) {
        ຠ(activity, view);
    }

    public static void onRefreshImpl(SwipeRefreshLayout layout, BookListActivity activity) {
        ຨ(layout, activity);
    }

    public static final ArrayList<PromptDataModel.Book> getBooks(BookListActivity activity) {
        return activity.books;
    }

    public static final void refreshAdapter(BookListActivity activity) {
        activity.ໞ();
    }

    public static final void setCurrentPage(BookListActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    private final native void initView();

    private final native void ຓ();

    private final native void ຘ();

    private static final native void ຠ(BookListActivity activity, View view);

    private static final native void ຨ(SwipeRefreshLayout layout, BookListActivity activity);

    private final native void ຩ();

    private final native void ຬ();

    @SuppressLint("NotifyDataSetChanged")
    private final native void ໞ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder view, int id, Class<T> viewType);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
