/*
 * Shows a horizontal strip of tabs from MainPageMngList.getMoreTabs() and swaps a child fragment
 * in main_tab_more_container when a tab is picked. u08b5 rebuilds the TabItem list, keyed by tab
 * id, and selects a tab. ࢼ hides every child fragment, gets or creates the picked tab's fragment
 * through ࢷ, shows or adds it, and redraws the strip. The selected index lives in the static
 * currentTabPosition, which TabListAdapter.convert reads to mark the selected row and which
 * outlives any single fragment instance.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.MainPageMngList;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks.ToolbarFragment;
import app.listeners.TabItemClickListener;
import com.altatro.dict.ArticleListFragment;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

public final class MainTabMoreFragment extends ToolbarFragment implements ViewFinder2 {
    public static final Companion companion;

    /**
     * Keyed by tab id in insertion order. A repeated id replaces the earlier TabItem but keeps its
     * original place, so the strip can have fewer rows than the tabs given.
     */
    private final LinkedHashMap<Integer, TabItem> tabFragments = new LinkedHashMap<>();

    private RecyclerView tabRecyclerView;

    private TabListAdapter tabAdapter;

    private int pendingPosition = -1;

    private View rootView;

    /**
     * Backs findViewByIdCached; every lookup is delegated to it.
     */
    private ViewCache tabManager = new ViewCache();

    static {
        NativeUtil.classes2Ini0(216);
        companion = new Companion();
        // -1 means no tab has been chosen yet, and u08b5 then falls back to 0.
        currentTabPosition = -1;
    }

    public static void onTabItemClick(TabListAdapter adapter, MainTabMoreFragment fragment, BaseQuickAdapter quickAdapter,
            View view, int position) {
        ࢺ(adapter, fragment, quickAdapter, view, position);
    }

    public static final int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public static final void setCurrentTabPosition(int position) {
        currentTabPosition = position;
    }

    private final Fragment ࢷ(int position) {
        // The fragment is created on first use and stored in the TabItem, so later picks of the
        // same item reuse it. The articles tab gets ArticleListFragment.newTingInstance(), and
        // every other id gets an AccountFragment.
        TabItem item = tabAdapter.getItem(position);
        if (item.ԫ() == null) {
            item.fragment = item.Ϳ().id == MainPageMngList.TAB_ARTICLES ? ArticleListFragment.newTingInstance() : new AccountFragment();
        }
        return item.ԫ();
    }

    private final native void ࢹ(View view);

    private static final void ࢺ(TabListAdapter adapter, MainTabMoreFragment fragment, BaseQuickAdapter quickAdapter,
            View view, int position) {
        // Ignores the adapter, view and click arguments and only passes the position on.
        fragment.ࢼ(position);
    }

    private final native void ࢿ(int position);

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
        return tabManager.findViewByIdCached(owner, id, viewClass);
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean shouldShowToolbar();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab_more, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabRecyclerView = view.findViewById(R.id.main_tab_more_list);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The map is still empty here, so the adapter starts with no rows until u08b5 fills it.
        tabAdapter = new TabListAdapter(new ArrayList<>(tabFragments.values()));
        tabAdapter.setOnItemClickListener(new TabItemClickListener(tabAdapter, this));
        tabRecyclerView.setAdapter(tabAdapter);
        u08b5(MainPageMngList.getMoreTabs());
    }

    public final void u08b5(ArrayList<MainPageMngList.MainPageTab> tabs) {
        // Fresh TabItems with no fragment are made each time, so ࢷ creates new fragments after
        // every rebuild.
        tabFragments.clear();
        for (MainPageMngList.MainPageTab tab : tabs) {
            tabFragments.put(tab.id, new TabItem(tab, null));
        }
        tabAdapter.setNewData(new ArrayList<>(tabFragments.values()));
        // A saved position is reused only if it fits the new list. With 3 tabs, position 2 stays,
        // while position 5 or -1 becomes 0.
        ࢼ(currentTabPosition >= 0 && currentTabPosition < tabs.size() ? currentTabPosition : 0);
    }

    public final native void ࢶ();

    public final native int ࢸ();

    public final native void ࢻ(View view);

    public final void ࢼ(int position) {
        currentTabPosition = position;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child fragment is hidden first so that only the picked one is visible after the
        // commit.
        for (Fragment shown : getChildFragmentManager().getFragments()) {
            transaction.hide(shown);
        }
        Fragment fragment = ࢷ(position);
        // A fragment that is already added is just shown; otherwise it is added to the container,
        // once per fragment object.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_tab_more_container, fragment);
        }
        // commitNow applies the change at once, before the strip redraws.
        transaction.commitNow();
        // A full redraw is needed because convert compares each row's position with
        // currentTabPosition to set its selected state, and both the old and the new row change.
        tabAdapter.notifyDataSetChanged();
    }

    public final native void ࢽ(int position);

    private static int currentTabPosition;

    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(499);
        }

        private Companion() {
        }

        public final native int Ϳ();

        public final native void Ԩ(int position);
    }

    public static final class TabItem {
        private Fragment fragment;
        private final MainPageMngList.MainPageTab tab;

        static {
            NativeUtil.classes2Ini0(501);
        }

        public TabItem(MainPageMngList.MainPageTab tab, Fragment fragment) {
            this.tab = tab;
            this.fragment = fragment;
        }

        public static TabItem copy$default(TabItem item, MainPageMngList.MainPageTab tab, Fragment fragment, int mask, Object unused) {
            // Mask bit 1 keeps the item's own tab, and bit 2 its own fragment, in place of the
            // arguments. With mask 2, the given tab is paired with the item's existing fragment.
            // The chosen pair goes to ԩ.
            return item.ԩ((mask & 1) != 0 ? item.tab : tab, (mask & 2) != 0 ? item.fragment : fragment);
        }

        public final MainPageMngList.MainPageTab Ϳ() {
            return tab;
        }

        private final native Fragment Ԩ();

        public final Fragment ԫ() {
            return fragment;
        }

        public final native MainPageMngList.MainPageTab Ԭ();

        public final native TabItem ԩ(MainPageMngList.MainPageTab tab, Fragment fragment);

        @Override
        public native boolean equals(Object obj);

        @Override
        public native int hashCode();

        @Override
        public native String toString();
    }

    public final class TabListAdapter extends BaseQuickAdapter<TabItem, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(1302);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TabItem tabItem) {
            baseViewHolder.setText(R.id.main_tab_title, tabItem.Ϳ().titleRes);
            // Selection is derived from the static position at bind time and is not stored on the
            // item.
            baseViewHolder.itemView.setSelected(baseViewHolder.getLayoutPosition() == currentTabPosition);
        }

        public TabListAdapter(ArrayList<TabItem> list) {
            // Rows use item_main_tab_list and read their data from the given list.
            super(R.layout.item_main_tab_list, list);
        }
    }
}
