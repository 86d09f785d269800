package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import app.recite.ui2.WordListAdapter;

public class SharedBookDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private WordListAdapter wordListAdapter;
    private int scrollY;
    private CollapsingToolbarLayout collapsingToolbar;
    private List<String> wordList;
    private ReciteDBInfo dbInfo;
    private int pageIndex;
    private volatile boolean isLoading = false;
    private volatile boolean isFirstLoad = true;

    static {
        NativeUtil.classes3Ini0(308);
    }

    public SharedBookDetailActivity() {
        super();
    }

    public static void onBookInfoClick(SharedBookDetailActivity activity, View view) {
        activity.ྉ(activity.dbInfo);
    }

    static boolean getLoading(SharedBookDetailActivity activity) {
        return activity.isLoading;
    }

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

    private native void ໟ();

    private native void ྈ();

    private native void ྉ(ReciteDBInfo info);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void setStatusColor();
}
