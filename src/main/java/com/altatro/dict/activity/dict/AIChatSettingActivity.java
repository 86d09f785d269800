/*
 * Shows a list of AI chat settings, each chosen from a string-array resource, and saves the chosen
 * ChatSettingModel as JSON in shared preferences. onCreate binds the views and the save button,
 * fills settingItems, then hands that list to the adapter. The model is loaded lazily from
 * preferences and cached. The save button is enabled only while the model's JSON differs from the
 * stored JSON. Saving writes the JSON, updates the static ChatSettingModel.chatSetting and closes
 * the screen.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.AppButton;

import java.util.ArrayList;
import java.util.Arrays;

import app.codec.AppConstants;
import app.device.JsonHelper;
import app.listeners.AIChatSettingClickListener;
import app.prefs.BaseApplication;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAIChatSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,319:1\n360#2,7:320\n*S KotlinDebug\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n*L\n139#1:320,7\n*E\n")
public final class AIChatSettingActivity extends BaseActivity implements ViewFinder2 {

    @Nullable
    private SettingAdapter settingAdapter;

    @Nullable
    private ChatSettingModel chatSettingModel;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private AppButton button;

    /**
     * SettingAdapter shares this list by reference; loadSettingItems appends to it before the
     * adapter is created.
     */
    @NotNull
    private ArrayList<SettingItemModel> settingItems = new ArrayList<>();

    @NotNull
    private final BroadcastReceiver asrDownloadReceiver = new BroadcastReceiver() {
        // native class initialisation
        static {
            NativeUtil.classes2Ini0(749);
        }

        @Override
        public native void onReceive(Context p0, Intent p1);
    };

    @NotNull
    private ViewCache cachedViewFinder = new ViewCache();

    // native class initialisation
    static {
        NativeUtil.classes2Ini0(651);
    }

    public static void access$onSettingClick$lambda$0(AIChatSettingActivity activity, View view) {
        onSettingClick$lambda$0(activity, view);
    }

    /**
     * Static bridges that let code outside this class reach these private methods.
     */
    public static final void access$refreshItems(AIChatSettingActivity activity) {
        activity.refreshItems();
    }

    public static final void access$updateSaveButton(AIChatSettingActivity activity) {
        activity.updateSaveButton();
    }

    private final native SettingItemModel findSelectedItem();

    private final void initViews() {
        recyclerView = findViewById(R.id.rv_chat_setting);
        button = findViewById(R.id.btn_chat_setting_save);
        // Running updateSaveButton here sets the button's state before any item is touched. It
        // also triggers the first lazy load of the model.
        button.setOnClickListener(new AIChatSettingClickListener(this));
        updateSaveButton();
    }

    private final void initAdapter() {
        settingAdapter = new SettingAdapter(settingItems, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);
    }

    private final void loadSettingItems() {
        // Each row pairs a title string with an option array, so three rows yield three items.
        int[][] rows = {{R.string.ai_chat_setting_level, R.array.ai_chat_setting_levels}, {R.string.ai_chat_setting_style, R.array.ai_chat_setting_styles},
                {R.string.ai_chat_setting_mode, R.array.ai_chat_setting_modes}};
        for (int[] row : rows) {
            ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(row[1])));
            ArrayList<String> values = new ArrayList<>();
            // Option values are the label indices as text: an array of three labels gives the
            // values "0", "1" and "2".
            for (int i = 0; i < titles.size(); i++) {
                values.add(String.valueOf(i));
            }
            // Appends without clearing, so a second call would leave duplicate items in
            // settingItems.
            settingItems.add(new SettingItemModel(getString(row[0]), titles, values, new ArrayList<>(), null, 16, null));
        }
    }

    private static final void onSettingClick$lambda$0(AIChatSettingActivity p0, View p1) {
        p0.saveSettings();
    }

    private final boolean hasSettingChanged() {
        // Compares serialized text, not objects. When nothing is stored, the fallback is the JSON
        // of a fresh ChatSettingModel, so a model still at its defaults counts as unchanged only
        // if it serializes to that same text.
        return !JsonHelper.toJson(getChatSettingModel()).equals(BaseApplication.preferences.getString(AppConstants.aiChatSettingModel, JsonHelper.toJson(new ChatSettingModel())));
    }

    private final native void refreshItems();

    private final void saveSettings() {
        // apply() queues the write asynchronously. The static chatSetting is set right after, so
        // readers of it see the new model without re-reading preferences, and then the activity
        // finishes.
        BaseApplication.preferences.edit().putString(AppConstants.aiChatSettingModel, JsonHelper.toJson(getChatSettingModel())).apply();
        ChatSettingModel.chatSetting = getChatSettingModel();
        finish();
    }

    private final void updateSaveButton() {
        // button is assigned in initViews, so this must not run before initViews.
        button.setEnabled(hasSettingChanged());
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder p0, int p1, Class<T> p2);

    @Override
    protected native void onActivityResult(final int p0, final int p1, final Intent p2);

    @Override
    protected void onCreate(final Bundle p0) {
        super.onCreate(p0);
        // Order matters: initViews assigns recyclerView, which initAdapter uses, and
        // loadSettingItems fills the list before the adapter is attached.
        setContentView(R.layout.activity_ai_chat_setting);
        initViews();
        loadSettingItems();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public final native void refreshSettings();

    @NotNull
    public final ChatSettingModel getChatSettingModel() {
        if (chatSettingModel == null) {
            // Parsed once and then cached, so every caller shares one instance. Changes made to it
            // are what hasSettingChanged compares against the stored JSON.
            chatSettingModel = JsonHelper.fromJson(BaseApplication.preferences.getString(AppConstants.aiChatSettingModel, JsonHelper.toJson(new ChatSettingModel())), ChatSettingModel.class);
        }
        return chatSettingModel;
    }
}
