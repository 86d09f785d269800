package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.MainPageMngList;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks.ToolbarFragment;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

public final class MainTabMoreFragment extends ToolbarFragment implements ViewFinder2 {
    public static final Companion companion;

    private final LinkedHashMap<Integer, TabItem> tabFragments = new LinkedHashMap<>();

    private RecyclerView tabRecyclerView;

    private TabListAdapter tabAdapter;

    private int pendingPosition = -1;

    private View rootView;

    private ViewCache tabManager = new ViewCache();

    static {
        NativeUtil.classes2Ini0(216);
        companion = new Companion();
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

    private final native Fragment ࢷ(int position);

    private final native void ࢹ(View view);

    private static final native void ࢺ(TabListAdapter adapter, MainTabMoreFragment fragment, BaseQuickAdapter quickAdapter,
            View view, int position);

    private final native void ࢿ(int position);

    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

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
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tabAdapter = new TabListAdapter(new ArrayList<>(tabFragments.values()));
        tabRecyclerView.setAdapter(tabAdapter);
    }

    public final native void u08b5(ArrayList<MainPageMngList.MainPageTab> tabs);

    public final native void ࢶ();

    public final native int ࢸ();

    public final native void ࢻ(View view);

    public final native void ࢼ(int position);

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
            return item.ԩ((mask & 1) != 0 ? item.tab : tab, (mask & 2) != 0 ? item.fragment : fragment);
        }

        public final native MainPageMngList.MainPageTab Ϳ();

        private final native Fragment Ԩ();

        public final native Fragment ԫ();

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
        protected native void convert(BaseViewHolder baseViewHolder, TabItem tabItem);

        public TabListAdapter(ArrayList<TabItem> list) {
            super(R.layout.item_main_tab_list, list);
        }
    }
}
