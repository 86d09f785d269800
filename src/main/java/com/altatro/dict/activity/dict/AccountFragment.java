package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AccountSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.card.ItemEntity;
import kotlin.jvm.internal.SourceDebugExtension;
import app.listeners.AccountInvokeFunction;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAccountFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n+ 2 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n1#1,415:1\n13#2:416\n9#2:417\n13#2:418\n9#2:419\n*S KotlinDebug\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n*L\n130#1:416\n130#1:417\n131#1:418\n131#1:419\n*E\n")
public final class AccountFragment extends Fragment implements ViewFinder2 {
   @Nullable
   private Activity activity;
   @NotNull
   private final ArrayList<ItemEntity> items = new ArrayList<>();
   @NotNull
   private final Lazy adapterLazy = LazyKt.lazy(new AccountInvokeFunction(this));
   @NotNull
   private final BroadcastReceiver receiver = new BroadcastReceiver() {
      static {
         NativeUtil.classes2Ini0(746);
      }

      public static void onReceived(AccountFragment fragment) {
         handleReceived(fragment);
      }

      private static final native void handleReceived(AccountFragment fragment);

      @Override
      public native void onReceive(Context context, Intent intent);
   };
   @NotNull
   private ViewCache presenter = new ViewCache();

   static {
      NativeUtil.classes2Ini0(482);
   }

   public static void callOnItemsResult(AccountFragment fragment, List list) {
      onItemsResult(fragment, list);
   }

   public static void callOnItemsRefresh(AccountFragment fragment, List list) {
      onItemsRefresh(fragment, list);
   }

   public static AccountSettingAdapter callCreateAdapter(AccountFragment fragment) {
      return createAdapter(fragment);
   }

   public static void callOnReceiverResult(AccountSettingAdapter adapter, boolean success, String message) {
      onReceiverResult(adapter, success, message);
   }

   public static void callOnSettingItemClick(AccountSettingAdapter adapter, AccountFragment fragment,
         BaseQuickAdapter baseAdapter, View view, int position) {
      onSettingItemClick(adapter, fragment, baseAdapter, view, position);
   }

   public static void callOnFragmentCallback(AccountFragment fragment) {
      onFragmentCallback(fragment);
   }

   public static void callOnListenerCallback() {
      onListenerCallback();
   }

   public static void callOnItemsUpdate(AccountFragment fragment, List list) {
      onItemsUpdate(fragment, list);
   }

   public static final AccountSettingAdapter adapterOf(AccountFragment fragment) {
      return fragment.getAdapter();
   }

   @Override
   @Nullable
   public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

   public final native void refresh();

   @NotNull
   public final native ArrayList<ItemEntity> getItems();

   private final native AccountSettingAdapter getAdapter();

   @Override
   @Nullable
   public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

   @Override
   public native void onActivityCreated(Bundle savedInstanceState);

   @Override
   public native void onDestroy();

   private final native void setupViews();

   private final native void setupListeners();

   private final native void registerReceiver();

   private final native void unregisterReceiver();

   private final native void updateItem(long itemId, int value);

   private static final native void onItemsResult(AccountFragment fragment, List list);

   private static final native void onItemsUpdate(AccountFragment fragment, List list);

   private static final native void onItemsRefresh(AccountFragment fragment, List list);

   private static final native void onFragmentCallback(AccountFragment fragment);

   private static final native void onListenerCallback();

   private static final native AccountSettingAdapter createAdapter(AccountFragment fragment);

   private static final native void onSettingItemClick(AccountSettingAdapter adapter, AccountFragment fragment, BaseQuickAdapter baseAdapter, View view, int position);

   private static final native void onReceiverResult(AccountSettingAdapter adapter, boolean success, String message);
}
