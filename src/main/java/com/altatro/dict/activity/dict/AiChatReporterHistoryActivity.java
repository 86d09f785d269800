/*
 * Activity listing AIChatReportModel entries in a RecyclerView, with an empty view shown when a
 * load fails. onCreate sets the layout, looks up the list and footer views, binds a
 * ChatHistoryAdapter to the historyList field, and then starts the load through ຠ. The callback
 * for that load reaches the private fields through the static getters. Item clicks go to a
 * ChatHistoryItemClickListener built with the activity, while long clicks, window insets, the
 * context menu and success handling go through native methods, with public static bridges for
 * callers outside the class.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AIChatReportModel;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.WindowInsetsCompat;

import app.codec.DecoderFacade;
import app.listeners.ChatHistoryItemClickListener;
import app.ui.chatreporter.ChatReporterHistoryViewsKt;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nAiChatReporterHistoryActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,178:1\n163#2,2:179\n*S KotlinDebug\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n*L\n52#1:179,2\n*E\n")
public final class AiChatReporterHistoryActivity extends BaseActivity implements ViewFinder2 {

    /**
     * Final and passed to the adapter in onCreate, so code that changes this list changes what the
     * adapter shows once it is notified; the field itself cannot be replaced.
     */
    @NotNull
    private final List<AIChatReportModel> historyList;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private View emptyView;

    @NotNull
    private ViewCache requestHelper = new ViewCache();

    static {
        NativeUtil.classes2Ini0(667);
    }

    public AiChatReporterHistoryActivity() {
        this.historyList = new ArrayList<AIChatReportModel>();
    }

    public static WindowInsetsCompat applyWindowInsetsImpl(View view, WindowInsetsCompat windowInsets) {
        return ຬ(view, windowInsets);
    }

    public static boolean onItemLongClickImpl(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter baseAdapter, View view, int index) {
        return ຩ(adapter, activity, baseAdapter, view, index);
    }

    public static void onItemClickImpl(AiChatReporterHistoryActivity activity, BaseQuickAdapter baseAdapter, View view, int position) {
        ຨ(activity, baseAdapter, view, position);
    }

    /**
     * These static getters give AiChatReporterHistoryActivity$1 and other outside classes access
     * to the private fields; emptyView and recyclerView stay null until onCreate assigns them.
     */
    public static final List<AIChatReportModel> getHistoryList(AiChatReporterHistoryActivity activity) {
        return activity.historyList;
    }

    public static final View getEmptyView(AiChatReporterHistoryActivity activity) {
        return activity.emptyView;
    }

    public static final RecyclerView getRecyclerView(AiChatReporterHistoryActivity activity) {
        return activity.recyclerView;
    }

    private final native void ຘ();

    private static final native void ຨ(AiChatReporterHistoryActivity activity, BaseQuickAdapter baseAdapter, View view, int position);

    private static final native boolean ຩ(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter baseAdapter, View view, int index);

    private static final native WindowInsetsCompat ຬ(View view, WindowInsetsCompat windowInsets);

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder view, int id, Class<T> viewType) {
        return requestHelper.findViewByIdCached(view, id, viewType);
    }

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the two view lookups below, which read their views from
        // it.
        setContentView(R.layout.activity_chat_reporter_history);
        recyclerView = ChatReporterHistoryViewsKt.getActivityRecyclerView(this);
        emptyView = ChatReporterHistoryViewsKt.getActivityFooterView(this);
        // The adapter is handed the historyList field itself, which the static getter also
        // exposes, and item_chat_reporter_history as the row layout.
        ChatHistoryAdapter adapter = new ChatHistoryAdapter(R.layout.item_chat_reporter_history, historyList);
        adapter.setOnItemClickListener(new ChatHistoryItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The load starts last, after emptyView and the adapter exist, because the failure path of
        // the callback makes emptyView visible.
        ຠ();
    }

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    protected void setStatusColor() {
        super.setStatusColor();
    }

    public final void ຠ() {
        // Asks DictApiClient.getText for a string built by DecoderFacade.decode, with a new
        // AiChatReporterHistoryActivity$1 receiving the outcome. The method is public, so it can
        // be called again after onCreate.
        DictApiClient.getInstance().getText(DecoderFacade.decode(new byte[]{}, new byte[]{}), new AiChatReporterHistoryActivity$1(this));
    }

    public static final class ChatHistoryAdapter extends BaseQuickAdapter<AIChatReportModel, BaseViewHolder> {

        /**
         * Starts at -1, not the int default 0, before any position is set through the native
         * methods.
         */
        private int selectedPosition = -1;

        static {
            NativeUtil.classes2Ini0(1142);
        }

        public ChatHistoryAdapter(int layoutResId, @NotNull List<AIChatReportModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected native void convert(BaseViewHolder holder, AIChatReportModel item);

        public final native int ސ();

        public final native void ޑ(int position);
    }
}
