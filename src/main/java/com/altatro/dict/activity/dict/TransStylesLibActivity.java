/*
 * Style library screen. initRecyclerView wraps each style from AiTranslator.getStyles in a
 * StyleItem, marks default-type styles as built in and preselected, and shows them as a list of
 * checkboxes. Clicking a row toggles its selection unless the style is built in, so built-in
 * styles stay checked. The adapter is built lazily from styleItems, and the click handler looks up
 * styleItems by the clicked position.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AiTransStyleBase;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.listeners.StyleLibAdapterFunction0;
import app.listeners.StylesLibFunction0;
import app.listeners.StylesLibFunction0B;
import app.listeners.StylesLibItemClick;
import app.ui.AiTranslator;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 风格库
 */
@SourceDebugExtension("SMAP\nTransStylesLibActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransStylesLibActivity.kt\ncom/altatro/dict/activity/dict/TransStylesLibActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,102:1\n1#2:103\n*E\n")
public final class TransStylesLibActivity extends BaseActivity implements ViewFinder2 {

    @NotNull
    private ViewCache lifecycleHelper = new ViewCache();
    /**
     * Filled in initRecyclerView. Its order must match the adapter's rows, because clicks are
     * resolved by position into this list.
     */
    @NotNull
    private final List<StyleItem> styleItems = new ArrayList();
    /**
     * Created on the first getAdapter call, which initRecyclerView makes when attaching the
     * adapter.
     */
    @NotNull
    private final Lazy adapterLazy = LazyKt.lazy(new StylesLibFunction0(this));
    public RecyclerView recyclerView;

    public static void onStyleItemClick(TransStylesLibActivity this$0, StyleAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        handleStyleItemClick(this$0, adapter, baseQuickAdapter, view, position);
    }

    /**
     * Looks up the item at the clicked position and, for a non-built-in item, flips its selection
     * and refreshes only that row. For example, an unchecked custom style at position 3 becomes
     * checked and row 3 rebinds, while a click on a built-in row changes nothing.
     */
    private static final void handleStyleItemClick(TransStylesLibActivity this$0, StyleAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StyleItem item = this$0.styleItems.get(position);
        if (!item.isBuiltIn()) {
            item.setSelected(!item.isEnabled());
            adapter.notifyItemChanged(position);
        }
    }

    @NotNull
    public final StyleAdapter getAdapter() {
        return (StyleAdapter) adapterLazy.getValue();
    }

    @NotNull
    public final List<StyleItem> getStyleItems() {
        return styleItems;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static StyleAdapter createStyleAdapter(TransStylesLibActivity this$0) {
        return getStyleAdapter(this$0);
    }

    /**
     * Builds the adapter from styleItems and attaches a StylesLibItemClick holding both the
     * activity and the adapter, so the click path has the adapter it needs for refreshing.
     */
    private static final StyleAdapter getStyleAdapter(TransStylesLibActivity this$0) {
        StyleAdapter adapter = new StyleAdapter(this$0.styleItems);
        adapter.setOnItemClickListener(new StylesLibItemClick(this$0, adapter));
        return adapter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recycler_list);
        setRecyclerView(findViewById(R.id.recycler_view));
        initRecyclerView();
    }

    public final void initRecyclerView() {
        // Each call appends one item per style without clearing first, so a second call would list
        // every style twice.
        for (AiTransStyleBase style : AiTranslator.getStyles()) {
            // Mask 4 makes selected equal builtIn, and the false passed for selected is discarded.
            // A TYPE_DEFAULT style gets builtIn true and starts checked; any other style gets
            // false and starts unchecked.
            styleItems.add(new StyleItem(style, style.type == AiTransStyleBase.TYPE_DEFAULT, false, 4, null));
        }
        // The list is filled before the adapter is attached, so the first layout already includes
        // every row.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(getAdapter());
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    static {
        NativeUtil.classes2Ini0(231);
    }

    /**
     * Binds each StyleItem to one checkbox row showing the style name and its selection. A row
     * reflects the selection at bind time, so a change needs a notify call before it shows.
     */
    public static final class StyleAdapter extends BaseItemDraggableAdapter<StyleItem, BaseViewHolder> {
        /**
         * Both lazy values are computed on first access and kept afterwards, so they do not follow
         * later changes to the list.
         */
        @NotNull
        private final Lazy itemCountLazy = LazyKt.lazy(new StylesLibFunction0B(this));
        @NotNull
        private final Lazy itemWidthLazy = LazyKt.lazy(new StyleLibAdapterFunction0(this));

        public static int findItemWidth(StyleAdapter this$0) {
            return computeItemWidth(this$0);
        }

        public static int findItemCount(StyleAdapter this$0) {
            return computeItemCount(this$0);
        }

        private static final native int computeItemCount(StyleAdapter this$0);

        private static final native int computeItemWidth(StyleAdapter this$0);

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StyleItem styleItem) {
            baseViewHolder.setText(R.id.cb_style, styleItem.getBase().name);
            baseViewHolder.setChecked(R.id.cb_style, styleItem.isEnabled());
        }

        public final native int getTotalCount();

        public final native int getSelectedCount();

        public StyleAdapter(@Nullable List<StyleItem> list) {
            super(R.layout.item_trans_style_lib, list);
        }

        static {
            NativeUtil.classes2Ini0(345);
        }
    }

    /**
     * Pairs a style with two flags: builtIn is fixed at construction, while selected can change
     * through setSelected and is the value isEnabled reports.
     */
    public static final class StyleItem {
        @NotNull
        private final AiTransStyleBase base;
        private final boolean builtIn;
        private boolean selected;

        public final boolean isEnabled() {
            return selected;
        }

        public final boolean isBuiltIn() {
            return builtIn;
        }

        @NotNull
        public final AiTransStyleBase getBase() {
            return base;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Throws if base is null, before any field is assigned.
         */
        public StyleItem(@NotNull AiTransStyleBase base, boolean builtIn, boolean selected) {
            Intrinsics.checkNotNullParameter(base,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.base = base;
            this.builtIn = builtIn;
            this.selected = selected;
        }

        // Default-argument constructor: bit 2 of the mask makes selected default to builtIn
        public StyleItem(AiTransStyleBase base, boolean builtIn, boolean selected, int mask, DefaultConstructorMarker marker) {
            this(base, builtIn, (mask & 4) != 0 ? builtIn : selected);
        }

        static {
            NativeUtil.classes2Ini0(585);
        }
    }
}
