/*
 * Listens to events from AI chat list rows on behalf of an AIChatFragment, and each method it
 * overrides is native. Row-level events arrive with the row's position and its AIChatMessage.
 * List-level events such as refresh, load-more and empty-area clicks carry no arguments. Two
 * public static bridges expose private native helpers: one takes a position and a View, the other
 * takes only the fragment.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AIChatMessage;

import listener.AIChatItemListener;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initAdapter$1$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n+ 3 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n111#2:2671\n107#2:2672\n111#2:2683\n107#2:2684\n111#2:2685\n107#2:2686\n111#2:2689\n107#2:2690\n111#2:2691\n107#2:2692\n111#2:2693\n107#2:2694\n111#2:2695\n107#2:2696\n90#3:2673\n86#3:2674\n20#3:2675\n16#3:2676\n55#3:2677\n51#3:2678\n97#3:2679\n93#3:2680\n97#3:2681\n93#3:2682\n55#3:2687\n51#3:2688\n97#3:2697\n93#3:2698\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initAdapter$1$1\n*L\n950#1:2669\n950#1:2670\n961#1:2671\n961#1:2672\n985#1:2683\n985#1:2684\n995#1:2685\n995#1:2686\n1023#1:2689\n1023#1:2690\n1028#1:2691\n1028#1:2692\n1031#1:2693\n1031#1:2694\n1032#1:2695\n1032#1:2696\n966#1:2673\n966#1:2674\n967#1:2675\n967#1:2676\n968#1:2677\n968#1:2678\n970#1:2679\n970#1:2680\n971#1:2681\n971#1:2682\n1002#1:2687\n1002#1:2688\n973#1:2697\n973#1:2698\n*E\n")
public final class AIChatFragment$8 implements AIChatItemListener {

    final AIChatFragment fragment;

    // native class initialisation
    static {
        NativeUtil.classes2Ini0(815);
    }

    /**
     * Keeps the owning fragment in a final field; the listener holds no other state.
     */
    AIChatFragment$8(AIChatFragment aIChatFragment) {
        this.fragment = aIChatFragment;
    }

    /**
     * Static bridge into the private handleViewClick, passing the fragment, an int and a View.
     */
    public static void access$handleViewClick(AIChatFragment aIChatFragment, int i, View view) {
        handleViewClick(aIChatFragment, i, view);
    }

    /**
     * Static bridge into the private updateFragment, which takes only the fragment.
     */
    public static void access$updateFragment(AIChatFragment aIChatFragment) {
        updateFragment(aIChatFragment);
    }

    private static final native void handleViewClick(AIChatFragment aIChatFragment, int i, View view);

    private static final native void updateFragment(AIChatFragment aIChatFragment);

    @Override
    public native void onCopy(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onEmptyClick();

    @Override
    public native void onDelete(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onDismiss(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onEdit(int i, AIChatMessage aIChatMessage);

    /**
     * Only onItemClick receives a View besides the position and the message.
     */
    @Override
    public native void onItemClick(int i, AIChatMessage aIChatMessage, View view);

    @Override
    public native void onExpand(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onFavorite(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onLike(int i, AIChatMessage aIChatMessage);

    /**
     * List-level event, like onRefresh and onEmptyClick: no row position or message is passed.
     */
    @Override
    public native void onLoadMore();

    @Override
    public native void onLongPress(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onRegenerate(int i, AIChatMessage aIChatMessage);

    @Override
    public native void onRefresh();

    @Override
    public native void onSelect(int i, AIChatMessage aIChatMessage);

    /**
     * Receives the row's BaseViewHolder from the BaseRecyclerViewAdapterHelper adapter together
     * with the position and the message.
     */
    @Override
    public native void onBind(int i, AIChatMessage aIChatMessage, BaseViewHolder baseViewHolder);

    @Override
    public native void onShareClick(int i, AIChatMessage aIChatMessage);
}
