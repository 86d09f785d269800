package com.altatro.dict.activity.dict;

import com.altatro.custom.kf5.CustomKFFeedBackListActivity;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;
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
import com.altatro.activity.UserCommonActivity;
import com.altatro.dict.R;
import com.altatro.dict.AccountManager;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.CopyrightActivity;
import com.altatro.dict.activity.pref.GeneralPreferenceActivity;
import com.altatro.dict.activity.pref.OnlineSyncActivity;
import com.altatro.dict.activity.pref.SuggestionActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.AccountSettingItemClickListener;
import ui.account.FragmentAccountKt;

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
   public final <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass) {
      return presenter.findViewByIdCached(owner, id, viewClass);
   }

   public final void refresh() {
      items.clear();
      items.add(new ItemEntity(ItemEntity.TYPE_1, 0, ""));
      items.add(new ItemEntity(ItemEntity.TYPE_2, 0, ""));
      int[] titles = {R.string.settings_preferences, R.string.settings_sync, R.string.settings_account,
            R.string.settings_help, R.string.settings_feedback, R.string.settings_about, R.string.more_products_title};
      for (int title : titles) {
         items.add(new ItemEntity(ItemEntity.TYPE_0, R.drawable.ic_setting_item, getString(title)));
      }
      getAdapter().setNewData(items);
   }

   @NotNull
   public final ArrayList<ItemEntity> getItems() {
      return items;
   }

   private final AccountSettingAdapter getAdapter() {
      return (AccountSettingAdapter) adapterLazy.getValue();
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_account, container, false);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      activity = getActivity();
      setupViews();
      setupListeners();
      refresh();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   private final void setupViews() {
      RecyclerView list = FragmentAccountKt.findAccountList(this);
      list.setLayoutManager(new LinearLayoutManager(activity));
      list.setAdapter(getAdapter());
   }

   private final void setupListeners() {
      getAdapter().setOnItemClickListener(new AccountSettingItemClickListener(getAdapter(), this));
   }

   private final native void registerReceiver();

   private final native void unregisterReceiver();

   private final native void updateItem(long itemId, int value);

   private static final native void onItemsResult(AccountFragment fragment, List list);

   private static final native void onItemsUpdate(AccountFragment fragment, List list);

   private static final native void onItemsRefresh(AccountFragment fragment, List list);

   private static final native void onFragmentCallback(AccountFragment fragment);

   private static final native void onListenerCallback();

   private static final AccountSettingAdapter createAdapter(AccountFragment fragment) {
      return new AccountSettingAdapter(fragment.items, fragment.activity);
   }

   private static final void onSettingItemClick(AccountSettingAdapter adapter, AccountFragment fragment, BaseQuickAdapter baseAdapter, View view, int position) {
      Activity activity = fragment.activity;
      ItemEntity item = fragment.items.get(position);
      if (item.getItemType() == ItemEntity.TYPE_1) {
         if (AccountManager.isLoggedIn()) {
            UserCommonActivity.launch(activity);
         } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
         }
         return;
      }
      String title = item.getTitle();
      Class<?> target = null;
      if (title.equals(activity.getString(R.string.settings_preferences))) {
         target = GeneralPreferenceActivity.class;
      } else if (title.equals(activity.getString(R.string.settings_sync))) {
         target = AccountManager.isLoggedIn() ? OnlineSyncActivity.class : LoginActivity.class;
      } else if (title.equals(activity.getString(R.string.settings_account))) {
         target = AccountManager.isLoggedIn() ? UserCommonActivity.class : LoginActivity.class;
      } else if (title.equals(activity.getString(R.string.settings_help))) {
         target = SuggestionActivity.class;
      } else if (title.equals(activity.getString(R.string.settings_feedback))) {
         target = CustomKFFeedBackListActivity.class;
      } else if (title.equals(activity.getString(R.string.settings_about))) {
         target = CopyrightActivity.class;
      } else if (title.equals(activity.getString(R.string.more_products_title))) {
         target = EuMoreProductsIntroActivity.class;
      }
      if (target != null) {
         activity.startActivity(new Intent(activity, target));
      }
   }

   private static final native void onReceiverResult(AccountSettingAdapter adapter, boolean success, String message);
}
