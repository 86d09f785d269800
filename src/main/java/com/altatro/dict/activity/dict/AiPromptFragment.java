/*
 * Fragment that shows AI chat prompts in a two-column grid and starts a chat from a chosen or
 * custom prompt. After the view exists, onViewCreated calls ࣂ, which builds the adapter over the
 * shared prompts list, attaches the grid, wires the add button and fetches prompts with
 * AiPromptFragment$1 as the callback, whose failure path stops the spinner again. The add button
 * opens AIChatCustomPromptDialog, whose AiPromptFragment$6 listener sends the prompt to ഺ, which
 * opens AIChatActivity. The static one-line methods forward to private members so the helper
 * classes can reach them.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

import java.util.ArrayList;

import app.callbacks.ToolbarFragment;
import app.card.TopicItem;
import app.codec.DecoderFacade;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.UnitInvokeFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ui.AIChatHistoryManager;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import ui.aiprompt.FragmentAiPromptKt;


@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n+ 2 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n20#2:450\n16#2:451\n13#2:452\n9#2:453\n20#2:454\n16#2:455\n20#2:456\n16#2:457\n20#2:458\n16#2:459\n27#2:460\n23#2:461\n20#2:462\n16#2:463\n13#2:464\n9#2:465\n27#2:466\n23#2:467\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n*L\n76#1:450\n76#1:451\n89#1:452\n89#1:453\n151#1:454\n151#1:455\n269#1:456\n269#1:457\n272#1:458\n272#1:459\n240#1:460\n240#1:461\n241#1:462\n241#1:463\n253#1:464\n253#1:465\n255#1:466\n255#1:467\n*E\n")
public class AiPromptFragment extends ToolbarFragment implements CachedViewFinder {

    /**
     * Type value for a prompt typed by the user; see TYPE_PROMPT and the default in
     * startChatWithPrompt$default.
     */
    public static final int TYPE_CUSTOM = 1;

    /**
     * Type value for a prompt picked from the list; it is also the default when the bridge's mask
     * selects the default.
     */
    public static final int TYPE_PROMPT = 0;
    /**
     * Assigned once in the static initializer, after classes2Ini0 has run.
     */
    @NotNull
    public static final Companion Companion;
    /**
     * Cache behind findViewByIdCached, so repeated lookups of the same id go through one place.
     */
    @NotNull
    private ViewCache _$_findViewCache = new ViewCache();
    /**
     * Null until ࣂ runs from onViewCreated; getAdapter$p can return null before that.
     */
    @Nullable
    private AiChatPromptAdapter adapter;
    /**
     * Replaced with a new dialog on every add click in ೲ.
     */
    @Nullable
    private AIChatCustomPromptDialog customPromptDialog;
    @Nullable
    private GridLayoutManager layoutManager;
    /**
     * Lazy value whose function runs only on first access.
     */
    @NotNull
    private final Lazy promptTracker = LazyKt.lazy(new UnitInvokeFunction());
    /**
     * Same list reference is passed to the adapter in ࣂ, so code that edits it must also notify
     * the adapter.
     */
    @NotNull
    private ArrayList<TopicItem> prompts = new ArrayList<>();
    /**
     * Starts at -1, which is outside every valid list position.
     */
    private int selectedIndex = -1;

    public static AIChatHistoryManager getDefaultConfig() {
        return ࣅ();
    }

    public static void runUpdate(AiPromptFragment fragment) {
        ൟ(fragment);
    }

    public static void onChatResult(boolean success, String message) {
        ഩ(success, message);
    }

    public static void runRefresh(AiPromptFragment fragment) {
        ಀ(fragment);
    }

    public static void runReload(AiPromptFragment fragment) {
        ೱ(fragment);
    }

    public static void onItemClick(AiPromptFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        ഄ(fragment, adapter, view, position);
    }

    public static void onAddClicked(AiPromptFragment fragment, View view) {
        ೲ(fragment, view);
    }

    public static void runRestore(AiPromptFragment fragment) {
        u0cdd(fragment);
    }

    /**
     * Returns the field as it is, including null before ࣂ has run.
     */
    public static final AiChatPromptAdapter getAdapter$p(AiPromptFragment $this) {
        return $this.adapter;
    }

    public static final AIChatHistoryManager getCurrentConfig(AiPromptFragment $this) {
        return $this.ࣆ();
    }

    public static final void notifyPromptsChanged(AiPromptFragment $this) {
        $this.u08c9();
    }

    public static final void updateView(AiPromptFragment $this) {
        $this.u0c5d();
    }

    public static final void removePrompt(AiPromptFragment $this, int index) {
        $this.ൔ(index);
    }

    public static final void refreshPrompts(AiPromptFragment $this) {
        $this.ൖ();
    }

    public static final void selectPrompt(AiPromptFragment $this, int promptIndex) {
        $this.ຉ(promptIndex);
    }

    // Kotlin default-argument bridge: bit 2 of the mask selects the default type 0
    public static void startChatWithPrompt$default(AiPromptFragment fragment, String prompt, int type, int mask, Object handler) {
        // A non-null last argument always ends in UnsupportedOperationException; only null goes on
        // to start the chat.
        if (handler != null) {
            throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        // Example: mask 3 gives 3 & 2 = 2, so type 0 is used; mask 1 gives 0, so the caller's type
        // is kept.
        fragment.ഺ(prompt, (mask & 2) != 0 ? 0 : type);
    }

    /**
     * Must run after the view is created, since it looks up the list, add button and refresh
     * layout from the inflated view; requireContext throws if the fragment is not attached.
     */
    private final void ࣂ() {
        adapter = new AiChatPromptAdapter(prompts, requireContext());
        // Two spans per row, so a span size of 1 puts two prompts side by side.
        layoutManager = new GridLayoutManager(getContext(), 2);
        RecyclerView list = FragmentAiPromptKt.findAiPromptList(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Goes through the static onAddClicked, which reaches ೲ.
        FragmentAiPromptKt.findAiPromptView(this).setOnClickListener(v -> onAddClicked(this, v));
        // Spinner is turned on before the request; the failure callback in AiPromptFragment$1
        // turns it off.
        FragmentAiPromptKt.findAiPromptRefreshLayout(this).setRefreshing(true);
        DictApiClient.getInstance().fetchPrompt(DecoderFacade.decode(new byte[]{}, new byte[]{}), new AiPromptFragment$1(this));
    }

    private static final native AIChatHistoryManager ࣅ();

    private final native AIChatHistoryManager ࣆ();

    private final native void u08c9();

    private final native void ૹ();

    private final native void u0c5d();

    private static final native void ಀ(AiPromptFragment fragment);

    private static final native void u0cdd(AiPromptFragment fragment);

    private static final native void ೱ(AiPromptFragment fragment);

    /**
     * Builds a new dialog on every click and keeps it in customPromptDialog before showing it;
     * requireActivity throws if the fragment is detached.
     */
    private static final void ೲ(AiPromptFragment fragment, View view) {
        fragment.customPromptDialog = new AIChatCustomPromptDialog(fragment.requireActivity(), new AiPromptFragment$6(fragment, ""));
        fragment.customPromptDialog.show();
    }

    private static final native void ഄ(AiPromptFragment fragment, BaseQuickAdapter adapter, View view, int position);

    private static final native void ഩ(boolean success, String message);

    private final native void ൔ(int index);

    @SuppressLint("NotifyDataSetChanged")
    private final native void ൖ();

    private static final native void ൟ(AiPromptFragment fragment);

    private final native void ຉ(int index);

    /**
     * Delegates to the per-fragment ViewCache with the caller as owner.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
        return _$_findViewCache.findViewByIdCached(owner, id, viewClass);
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ai_prompt, container, false);
    }

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Only calls super; it does not reload prompts when the fragment comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base class finishes its own view setup before ࣂ wires lists and
        // starts the request.
        super.onViewCreated(view, savedInstanceState);
        ࣂ();
    }

    @Override
    public native boolean shouldShowToolbar();

    @NotNull
    public final native AIChatHistoryManager ࣇ();

    @NotNull
    public final native ArrayList<TopicItem> u08c8();

    public native void ৼ();

    /**
     * The type argument is not used here; it is protected so a subclass can override it and use
     * the type.
     */
    protected void ഺ(String prompt, int type) {
        AIChatActivity.INSTANCE.ԫ(requireActivity(), prompt);
    }

    protected native void ൕ(String prompt);

    protected native void ຆ(String prompt, int type);

    protected native void ຌ(String prompt);

    public final native void ຎ(ArrayList<TopicItem> prompts);

    static {
        NativeUtil.classes2Ini0(1662);
        // Set after classes2Ini0 so the companion exists before any outside code reads it.
        Companion = new Companion(null);
    }

    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker just calls the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
