/*
 * Fragment that serves as the row listener for ReciteDbListAdapter and the row action listener for
 * ReciteExpandableAdapter; every lifecycle hook and handler is native. The Java side only holds
 * state: the adapters, the floating group list view, a ReciteBookPresenter set through
 * setListener, a LandeZaFragmentCallback set through setCallback, and loading, reviewing,
 * refreshing and visibility flags. A LandeZaFragmentCallback receiver has two methods: one is
 * given a selected item as two strings, the other reports that everything is finished.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import app.recite.ui2.ReciteDbListAdapter;
import app.recite.ui2.ReciteExpandableAdapter;
import org.jetbrains.annotations.Nullable;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;
import recite.newword.ReciteBookPresenter;

import java.util.List;
import java.util.Map;

public class LandeZaFragment extends Fragment implements ReciteDbListAdapter.OnReciteDbActionListener, ReciteExpandableAdapter.RowActionListener {
    LandeZaFragmentCallback callback;
    private ViewGroup container;
    private View rootView;
    private ReciteExpandableAdapter presenter;
    private WrapperExpandableListAdapter adapter;
    private FloatingGroupExpandableListView expandableListView;
    private boolean isLoading;
    private ReciteBookPresenter listener;
    private boolean isReviewing = false;
    /**
     * Fixed at 101; inside onActivityResult, the requestCode parameter shadows this field.
     */
    private final int requestCode = 101;
    /**
     * Starts true and isReviewing starts false; isLoading and isRefreshing take Java's default of
     * false.
     */
    private boolean isVisibleToUser = true;

    static {
        // Runs once when the class is initialized, before newInstance or any native member can be
        // used.
        NativeUtil.classes3Ini0(496);
    }

    /**
     * Kept public and empty because Android recreates fragments through their no-argument
     * constructor; newInstance is the native factory.
     */
    public LandeZaFragment() {
    }
    public static native LandeZaFragment newInstance();
    @Nullable public native
    @Override
    View onCreateView(LayoutInflater inflater,
                      ViewGroup parent, Bundle savedInstanceState);

    @Override
    public native
    void onViewCreated(View view, Bundle savedInstanceState);

    public native void loadData();

    public native void initViews();

    private native void showPage(final int page);

    public native void showEmptyView();

    @Override public native
    void onDestroyView();

    @Override public native
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onItemLongClick(ReciteDBInfo dbInfo);

    boolean isRefreshing = false;

    @Override
    public native void onItemClick(ReciteDBInfo dbInfo);

    @Override
    public native void onMoreClick();

    public native void showWordGroups(Map<String, List<ReciteDBInfo>> groups);

    public native void setListener(ReciteBookPresenter bookPresenter);

    @Override
    public native void onRowsRotated();

    @Override
    public native void setUserVisibleHint(boolean visible);

    public native void setCallback(LandeZaFragmentCallback fragmentCallback);

    protected native void onReviewFinished();

    interface LandeZaFragmentCallback {
        void onItemSelected(String first, String second);

        void onAllFinished();
    }
}
