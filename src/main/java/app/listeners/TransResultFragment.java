/*
 * Fragment that lists AiTranslator.AIChatItem entries in a RecyclerView through a
 * TransResultAdapter. The adapter is built lazily. The first read of the Lazy runs
 * TransResultInitFunction, which holds this fragment, and every later read gets that same adapter.
 * The item list is a final ArrayList owned by the fragment, so the list object is never replaced
 * and only its contents can change. The fragment also acts as a ViewFinder2 backed by a ViewCache.
 * It exposes an OnResultSelectedListener slot for reporting a chosen item.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToolbarFragment;
import app.ui.AiTranslator;
import viewcache.ViewCache;
import viewcache.CachedViewFinder;
import viewcache.ViewFinder2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTransResultFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransResultFragment.kt\ncom/altatro/dict/activity/dict/TransResultFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,119:1\n1#2:120\n*E\n"})
public final class TransResultFragment extends ToolbarFragment implements ViewFinder2 {
    // Stays null until setItemListener gives it a value. Callers of getItemListener must therefore
    // handle null.
    @Nullable
    private OnResultSelectedListener listener;
    public RecyclerView recyclerView;
    @NotNull
    private final ArrayList<AiTranslator.AIChatItem> items = new ArrayList<>();
    // LazyKt.lazy with a single initializer is synchronized, so concurrent first reads still
    // create only one adapter.
    @NotNull
    private final Lazy adapter = LazyKt.lazy(new TransResultInitFunction(this));
    // Not final, unlike items and adapter.
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1218);
    }

    // Static entry point for code that has only the fragment; it forwards to resolveAdapter.
    public static TransResultAdapter adapterFrom(TransResultFragment fragment) {
        return resolveAdapter(fragment);
    }

    // Forwards all five arguments unchanged and in the same order.
    public static void handleItemChildClick(TransResultAdapter adapter, TransResultFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        dispatchItemChildClick(adapter, fragment, quickAdapter, view, position);
    }

    private static final native void dispatchItemChildClick(TransResultAdapter adapter, TransResultFragment fragment, BaseQuickAdapter quickAdapter, View view, int position);

    private static final native TransResultAdapter resolveAdapter(TransResultFragment fragment);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean shouldShowToolbar();

    public final native void reloadItems();

    @Nullable
    public final native OnResultSelectedListener getItemListener();

    @NotNull
    public final native TransResultAdapter getAdapter();

    @NotNull
    public final native RecyclerView getRecyclerView();

    @NotNull
    public final native ArrayList<AiTranslator.AIChatItem> getItems();

    public final native void setItemListener(OnResultSelectedListener listener);

    public final native void setRecyclerView(RecyclerView recyclerView);

    public final native void bindItem(AiTranslator.AIChatItem item, HashMap<Integer, Integer> mapping);

    // Receives one selected item, which is marked NotNull.
    public interface OnResultSelectedListener {
        void onItemSelected(@NotNull AiTranslator.AIChatItem item);
    }
}
