/*
 * Shows the translator's saved bookmarks as a list. onViewCreated binds the views, attaches the
 * lazily built BookmarkAdapter and registers a local broadcast receiver; loadBookmarks then fills
 * the shared items list from the config, and refreshViews updates the adapter, the count title and
 * the empty view. The adapter is built over the same items list, so each reload clears and refills
 * that list in place. A config-changed broadcast triggers the same reload, tapping a row opens its
 * path as a URI, and onDestroy unregisters the receiver. Much of the state access, comparison,
 * child-click and delete-mode handling is declared native.
 */
package com.altatro.dict.activity.trans;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.DictTransBookMarkModel;
import com.altatro.dict.model.TransBookMarkConfigModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ToolbarFragment;
import app.codec.AppConstants;
import bookmark.callback.BookmarkManagerClickListener;
import bookmark.callback.BookmarkManagerItemClickListener;

import app.ui.AiTranslator;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

final public class BookmarkManagerFragment extends ToolbarFragment implements ViewFinder2 {
    static {
        NativeUtil.classes2Ini0(787);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_trans_bookmark_manager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three views are kept in public fields that stay null until this point;
        // refreshViews dereferences titleView and emptyView, so loading must come after these
        // lookups.
        recyclerView = view.findViewById(R.id.book_list);
        emptyView = view.findViewById(R.id.empty_view);
        titleView = view.findViewById(R.id.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getBookmarkAdapter creates the adapter on its first call through adapterLazy; the call
        // on the next line gets that same instance.
        recyclerView.setAdapter(getBookmarkAdapter());
        getBookmarkAdapter().setOnItemClickListener(new BookmarkManagerItemClickListener(this));
        view.findViewById(R.id.tvAdd).setOnClickListener(new BookmarkManagerClickListener(this));
        // Registered before the first load, so any config-changed broadcast from here on runs
        // loadBookmarks again; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver,
                new IntentFilter(AppConstants.transAppBookmarkConfigChanged));
        loadBookmarks();
    }

    /**
     * Replaces config with a freshly loaded model, then rebuilds items from every bookmark that
     * getAllBookmark returns for the root groups, each wrapped as swipeable. Clearing and
     * refilling the existing list, rather than assigning a new one, keeps the adapter's reference
     * to it valid. An empty result leaves items empty, and refreshViews then shows the empty view.
     */
    private final void loadBookmarks() {
        config = BookmarkEditActivity.loadConfigModel();
        items.clear();
        for (DictTransBookMarkModel mark : config.getAllBookmark(config.rootBookMarkGroups)) {
            items.add(new BookmarkItem(mark, true));
        }
        refreshViews();
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    private final void refreshViews() {
        getBookmarkAdapter().notifyDataSetChanged();
        // The title formats bookmark_count with the item count, so 3 items give it the number 3;
        // with 0 items the empty view becomes visible, and otherwise it is gone.
        titleView.setText(getString(R.string.bookmark_count, items.size()));
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Row adapter over the fragment's items list, inflating item_trans_bookmark for each row; it
     * keeps its own reference to that list in mItems, along with a lock object and a slide flag
     * that the native accessors read and write.
     */
    public static final class BookmarkAdapter extends BaseItemDraggableAdapter {
        private final List<BookmarkManagerFragment.BookmarkItem> mItems;
        private final Object mLock;
        private boolean mSlideEnable;

        public final native void setSlideEnabled(boolean enabled);

        public final native boolean isSlideEnabled();

        public final native Object getLock();

        public final native List<BookmarkManagerFragment.BookmarkItem> getList();
        static {
            NativeUtil.classes2Ini0(897);
        }
        /**
         * list is expected to be the fragment's live items list; the same reference goes to the
         * base adapter and into mItems.
         */
        public BookmarkAdapter(List list) {
            super(R.layout.item_trans_bookmark, list);
            this.mItems = list;
            this.mLock = new Object();
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            convert(holder, (BookmarkManagerFragment.BookmarkItem) item);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            onBindViewHolder((BaseViewHolder) holder, position, payloads);
        }

        protected void convert(BaseViewHolder baseViewHolder, BookmarkManagerFragment.BookmarkItem item) {
            // Each row shows the bookmark name in tvName and its path in tvUrl; setText returns
            // the holder, which is what allows the chained call.
            baseViewHolder.setText(R.id.tvName, item.getBookmark().name).setText(R.id.tvUrl, item.getBookmark().path);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated; requireContext throws
        // IllegalStateException if the fragment is no longer attached at this point.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Wraps one bookmark for the list: the bookmark and the swipeable flag are fixed at
     * construction, while checked starts false and changes only through the native setChecked.
     */
    public static final class BookmarkItem {
        private final boolean swipeable;
        private boolean checked;
        private final DictTransBookMarkModel bookmark;

        public final DictTransBookMarkModel getBookmark() {
            return bookmark;
        }

        public final native boolean isSwipeable();

        public final native boolean isChecked();

        public final native void setChecked(boolean checked);
        static {
            NativeUtil.classes2Ini0(1939);
        }
        public BookmarkItem(DictTransBookMarkModel model, boolean swipeable) {
            this.bookmark = model;
            this.swipeable = swipeable;
        }
    }

    // Static entry points used by the listener, comparator and adapter factory classes.
    public static void dispatchItemClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(fragment, adapter, view, position);
    }

    public static int compareWithFunction(Function2 function, Object first, Object second) {
        return compareWithFunctionImpl(function, first, second);
    }

    public static int compareBookmarkItems(BookmarkManagerFragment.BookmarkItem first, BookmarkManagerFragment.BookmarkItem second) {
        return compareBookmarkItemsImpl(first, second);
    }

    public static void dispatchItemChildClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        handleItemChildClick(fragment, adapter, view, position);
    }

    public static BookmarkAdapter obtainAdapter(BookmarkManagerFragment fragment) {
        return obtainAdapter$lambda0(fragment);
    }

    /**
     * Called from the receiver's onReceive; it runs the full reload, including refreshViews.
     */
    public static final void callLoadBookmarks(BookmarkManagerFragment fragment) {
        fragment.loadBookmarks();
    }

    private static final native int compareBookmarkItemsImpl(BookmarkManagerFragment.BookmarkItem first, BookmarkManagerFragment.BookmarkItem second);

    private static final native int compareWithFunctionImpl(Function2 function, Object first, Object second);

    private static final native void handleItemChildClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position);

    /**
     * position indexes the same items list the adapter displays, so the tapped row's bookmark path
     * is parsed as a URI and handed to whatever activity handles ACTION_VIEW for it; Uri.parse
     * itself does not validate the path.
     */
    private static final void handleItemClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.items.get(position).getBookmark().path)));
    }

    public final native BroadcastReceiver getReceiver();

    public final native boolean isDeleteMode();

    public final native TextView getTitleView();

    public final native String getKeyword();

    /**
     * Casts the lazily created value: the first call constructs the adapter through obtainAdapter,
     * and every later call returns that same instance.
     */
    public final BookmarkAdapter getBookmarkAdapter() {
        return (BookmarkAdapter) adapterLazy.getValue();
    }

    public final native TransBookMarkConfigModel getConfig();

    public final native List<BookmarkManagerFragment.BookmarkItem> getItems();

    public final native View getEmptyView();

    public final native boolean isLoading();

    public final native void updateItem(int position, BookmarkManagerFragment.BookmarkItem item);

    public final native RecyclerView getRecyclerView();

    public final native TextView getCountView();

    public final native void setDeleteMode(boolean deleteMode);

    public final native void setKeyword(String keyword);

    public final native void setConfig(TransBookMarkConfigModel transBookMarkConfigModel);

    public final native void setEmptyView(View view);

    public final native void setLoading(boolean loading);

    public final native void setRecyclerView(RecyclerView recyclerView);

    public final native void setCountView(TextView textView);

    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int id, Class<T> cls);

    private boolean deleteMode = false;
    private String keyword = "";
    /**
     * Default config used until the first loadBookmarks assigns the model loaded by
     * BookmarkEditActivity.
     */
    private TransBookMarkConfigModel config = AiTranslator.defaultConfig();
    private boolean loading = false;
    /**
     * Backing list shared with the adapter; being final, its reference never changes, and its
     * contents are only cleared and refilled.
     */
    private final List<BookmarkItem> items = new ArrayList<BookmarkItem>();
    /**
     * Defers building the adapter until getBookmarkAdapter is first called; the lambda captures
     * this fragment, so the adapter is bound to its items list.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> obtainAdapter(this));
    /**
     * Reloads bookmarks for every intent it receives; it is registered only for the
     * transAppBookmarkConfigChanged action.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1124);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            callLoadBookmarks(BookmarkManagerFragment.this);
        }
    };

    /**
     * Adapter factory reached from adapterLazy through obtainAdapter.
     */
    static private final BookmarkAdapter obtainAdapter$lambda0(BookmarkManagerFragment fragment) {
        return new BookmarkAdapter(fragment.items);
    }

    private ViewCache helper = new ViewCache();
    public TextView titleView;
     public RecyclerView recyclerView;
     public View emptyView;
}
