package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.AppButton;

import java.util.ArrayList;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAIChatSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,319:1\n360#2,7:320\n*S KotlinDebug\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n*L\n139#1:320,7\n*E\n")
public final class AIChatSettingActivity extends BaseActivity implements ViewFinder2 {

    /**
     * These four start null, so code reading them must cope with the time before they are set.
     */
    @Nullable
    private SettingAdapter settingAdapter;

    @Nullable
    private ChatSettingModel chatSettingModel;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private AppButton button;

    /**
     * Starts empty and is never null; the field is not final, so the list may be replaced as well
     * as filled.
     */
    @NotNull
    private ArrayList<SettingItemModel> settingItems = new ArrayList<>();

    /**
     * Anonymous inner class, so it holds a reference to this activity for as long as the receiver
     * is reachable.
     */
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
        // Runs once when the class is initialized, which happens before any native method here can
        // be called.
        NativeUtil.classes2Ini0(651);
    }

    public static void access$onSettingClick$lambda$0(AIChatSettingActivity activity, View view) {
        onSettingClick$lambda$0(activity, view);
    }

    /**
     * Public static bridges so code outside this class body can reach the private refresh and
     * save-button update.
     */
    public static final void access$refreshItems(AIChatSettingActivity activity) {
        activity.refreshItems();
    }

    public static final void access$updateSaveButton(AIChatSettingActivity activity) {
        activity.updateSaveButton();
    }

    private final native SettingItemModel findSelectedItem();

    private final native void initViews();

    private final native void initAdapter();

    private final native void loadSettingItems();

    private static final native void onSettingClick$lambda$0(AIChatSettingActivity p0, View p1);

    private final native boolean hasSettingChanged();

    private final native void refreshItems();

    private final native void saveSettings();

    private final native void updateSaveButton();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder p0, int p1, Class<T> p2);

    @Override
    protected native void onActivityResult(final int p0, final int p1, final Intent p2);

    @Override
    protected native void onCreate(final Bundle p0);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onResume();

    public final native void refreshSettings();

    /**
     * Annotated non-null, unlike the nullable chatSettingModel field; callers may rely on a model
     * being returned.
     */
    @NotNull
    public final native ChatSettingModel getChatSettingModel();
}
