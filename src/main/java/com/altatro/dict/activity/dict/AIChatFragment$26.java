/*
 * Handles a RemoteApi call made for one MsgItem at a given index in AIChatFragment. Result and
 * failure are native. The result path has three private native lambdas: two take the item,
 * fragment and index, and the third also takes the RemoteApiResult. Each has a public static run
 * method whose argument order matches its lambda.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.MsgItem;

import app.codec.BaseCallback;

import app.ui.RemoteApi;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n111#2:2671\n107#2:2672\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n*L\n1850#1:2669\n1850#1:2670\n1867#1:2671\n1867#1:2672\n*E\n"
)
public final class AIChatFragment$26 implements BaseCallback<RemoteApi.RemoteApiResult> {
   final AIChatFragment this$0;
   final int $index;
   /**
    * Item handed as the first argument to each result lambda.
    */
   final MsgItem $item;

   static {
      NativeUtil.classes2Ini0(468);
   }

   AIChatFragment$26(AIChatFragment fragment, int index, MsgItem item) {
      this.this$0 = fragment;
      this.$index = index;
      this.$item = item;
   }

   /**
    * The only bridge that passes the RemoteApiResult itself; the other two pass just the item,
    * fragment and index.
    */
   public static void runResultLambda5(MsgItem item, AIChatFragment fragment, int index, RemoteApi.RemoteApiResult result) {
      onResult$lambda$5(item, fragment, index, result);
   }

   public static void runResultLambda3(MsgItem item, AIChatFragment fragment, int index) {
      onResult$lambda$3(item, fragment, index);
   }

   /**
    * Same arguments as runResultLambda3, but it reaches a different native lambda.
    */
   public static void runResultLambda4(MsgItem item, AIChatFragment fragment, int index) {
      onResult$lambda$4(item, fragment, index);
   }

   private static final native void onResult$lambda$3(MsgItem item, AIChatFragment fragment, int index);

   private static final native void onResult$lambda$4(MsgItem item, AIChatFragment fragment, int index);

   private static final native void onResult$lambda$5(MsgItem item, AIChatFragment fragment, int index, RemoteApi.RemoteApiResult result);

   @Override
   public native void onResult(RemoteApi.RemoteApiResult result);

   @Override
   public native void onFailure(int code, Exception error);
}
