/*
 * Screen that binds to DictSyncService through serviceConnection and acts as its SyncListener,
 * receiving state changes, finish results, resets and completion. Most of its work is in native
 * methods. The public static forwarders and access$ methods let the numbered callback classes and
 * other callers reach its private methods and fields. The state shared across these paths is the
 * sync data lists, the selected and checked key sets, the current, selected and target paths, the
 * folder map and the nullable syncService. It also implements ViewFinder2, backing
 * findViewByIdCached with its own ViewCache.
 */
package com.altatro.dict.activity.pref;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictSyncServiceData;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.service.DictSyncService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.codec.DecoderFacade;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class OnlineSyncActivity extends BaseActivity implements DictSyncService.SyncListener, ViewFinder2 {
    @NotNull
    public static final OnlineSyncActivity.Companion Companion;
    @NotNull
    private static final String TAG;
    private View headerView;
    private ImageView statusIcon;
    private TextView titleText;
    private TextView statusText;
    private View configView;
    private int mode;
    private CheckBox autoSyncBox;
    private TextView messageText;
    private View uploadView;
    private View downloadView;
    /**
     * Starts null and is set or cleared through access$setSyncService$p, so readers must allow for
     * null.
     */
    @Nullable
    private DictSyncService syncService;
    private TextView countText;
    private ProgressBar progressBar;
    @NotNull
    private final ArrayList<DictSyncServiceData> syncDataList = new ArrayList<>();
    @NotNull
    private final ArrayList<DictSyncServiceData> pendingDataList = new ArrayList<>();
    @NotNull
    private final HashSet<String> selectedKeys = new HashSet<>();
    @NotNull
    private String currentPath = "";
    @NotNull
    private final HashMap<String, ArrayList<String>> folderMap = new HashMap<>();
    @NotNull
    private String selectedPath = "";
    @NotNull
    private HashSet<String> checkedKeys = new HashSet<>();
    @NotNull
    private String targetPath = "";
    @NotNull
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(1236);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        // NativeUtil.classes2Ini0 runs first on class load, before Companion and TAG are assigned.
        NativeUtil.classes2Ini0(391);
        Companion = new OnlineSyncActivity.Companion(null);
        TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    // Default-argument variant: bit 0 of the mask selects the default value true
    static void access$2000(OnlineSyncActivity activity, boolean value, int mask, Object marker) {
        // Example: mask 1 with value false passes true; mask 0 with value false passes false; mask
        // 3 also passes true because only bit 0 is tested.
        activity.ˈ((mask & 1) != 0 ? true : value);
    }

    // Default-argument variant: bit 0 of the mask selects the default value true
    static void access$2400(OnlineSyncActivity activity, boolean value, int mask, Object marker) {
        // Example: mask 0 passes value through unchanged; any odd mask forces true.
        activity.ჿ((mask & 1) != 0 ? true : value);
    }

    public static void onAutoSyncChanged(OnlineSyncActivity activity, CompoundButton button, boolean isChecked) {
        // Like the other static forwarders down to completeOnUiThread, this takes the activity as
        // an explicit argument and only passes everything on to a private static native method.
        ˋ(activity, button, isChecked);
    }

    public static void onFinishedOnUiThread(OnlineSyncActivity activity, boolean success, String message) {
        ၾ(activity, success, message);
    }

    public static void onStateChangedOnUiThread(OnlineSyncActivity activity, DictSyncService.TransferState state) {
        ʽ(activity, state);
    }

    public static void toggleOnUiThread(boolean enabled, OnlineSyncActivity activity) {
        // Here enabled comes before activity, matching the target method, unlike the other
        // forwarders, which take the activity first.
        ˁ(enabled, activity);
    }

    public static void refreshOnUiThread(OnlineSyncActivity activity) {
        ႀ(activity);
    }

    public static void onUploadClick(OnlineSyncActivity activity, View view) {
        ˉ(activity, view);
    }

    public static void onDownloadClick(OnlineSyncActivity activity, View view) {
        ˇ(activity, view);
    }

    public static void applyOnUiThread(OnlineSyncActivity activity, boolean enabled) {
        ʻ(activity, enabled);
    }

    public static void resetOnUiThread(OnlineSyncActivity activity) {
        ˀ(activity);
    }

    public static void onConfigClick(OnlineSyncActivity activity, View view) {
        ˆ(activity, view);
    }

    public static void completeOnUiThread(OnlineSyncActivity activity) {
        ၻ(activity);
    }

    public static final void access$showStatus(OnlineSyncActivity activity, String title, int code, String detail) {
        // Accessors from here down give code outside the class access to private members; the list
        // and set getters return the live objects, not copies.
        activity.ၹ(title, code, detail);
    }

    public static final void access$showChoices(OnlineSyncActivity activity, ArrayList list) {
        activity.ၼ(list);
    }

    public static final void access$reload(OnlineSyncActivity activity) {
        activity.ၽ();
    }

    public static final void access$finishSync(OnlineSyncActivity activity) {
        activity.ၿ();
    }

    public static final void access$showData(OnlineSyncActivity activity, ArrayList list) {
        activity.ႁ(list);
    }

    public static final String access$getTargetPath$p(OnlineSyncActivity activity) {
        return activity.targetPath;
    }

    public static final String access$getCurrentPath$p(OnlineSyncActivity activity) {
        return activity.currentPath;
    }

    public static final int access$getMode$p(OnlineSyncActivity activity) {
        return activity.mode;
    }

    public static final HashSet access$getSelectedKeys$p(OnlineSyncActivity activity) {
        return activity.selectedKeys;
    }

    public static final String access$getTAG$cp() {
        return TAG;
    }

    public static final DictSyncService access$getSyncService$p(OnlineSyncActivity activity) {
        // Can return null, because syncService starts unset and can be cleared.
        return activity.syncService;
    }

    public static final ArrayList access$getPendingDataList$p(OnlineSyncActivity activity) {
        return activity.pendingDataList;
    }

    public static final ArrayList access$getSyncDataList$p(OnlineSyncActivity activity) {
        return activity.syncDataList;
    }

    public static final void access$setKeyChecked(OnlineSyncActivity activity, String key, boolean checked) {
        activity.ჾ(key, checked);
    }

    public static final void access$loadData(OnlineSyncActivity activity, boolean value) {
        // Direct form of access$2400: the value always goes through as given, with no mask
        // default.
        activity.ჿ(value);
    }

    public static final void access$refreshViews(OnlineSyncActivity activity, boolean value) {
        // Direct form of access$2000: value is passed unchanged.
        activity.ˈ(value);
    }

    public static final DictSyncService.TransferState access$currentState(OnlineSyncActivity activity) {
        return activity.ʹ();
    }

    public static final void access$setSyncService$p(OnlineSyncActivity activity, DictSyncService service) {
        // Passing null clears the reference, so later access$getSyncService$p calls return null.
        activity.syncService = service;
    }

    public static final void access$openFolder(OnlineSyncActivity activity, String path) {
        activity.ˑ(path);
    }

    // Default-argument variant: bit 2 of the mask selects an empty detail text
    static void access$2500(OnlineSyncActivity activity, String title, int code, String detail, int mask, Object marker) {
        // Example: mask 4 sends "" whatever detail holds, and mask 6 does too; mask 0 or 3 sends
        // detail unchanged, because only bit 2 is tested.
        activity.ၹ(title, code, (mask & 4) != 0 ? "" : detail);
    }

    private final native void initView();

    private final native void ʳ(Intent intent);

    private final native void ʴ(boolean value);

    private final native DictSyncService.TransferState ʹ();

    private static final native void ʻ(OnlineSyncActivity activity, boolean enabled);

    private final native void ʼ();

    private static final native void ʽ(OnlineSyncActivity activity, DictSyncService.TransferState state);

    private final native void ʾ();

    private final native void ʿ();

    private static final native void ˀ(OnlineSyncActivity activity);

    private static final native void ˁ(boolean enabled, OnlineSyncActivity activity);

    private static final native void ˆ(OnlineSyncActivity activity, View view);

    private static final native void ˇ(OnlineSyncActivity activity, View view);

    private final native void ˈ(boolean value);

    private static final native void ˉ(OnlineSyncActivity activity, View view);

    private final native void ˊ();

    private static final native void ˋ(OnlineSyncActivity activity, CompoundButton button, boolean isChecked);

    private final native void ˑ(String path);

    private final native void ˡ(String path);

    private final native void ˤ(Uri uri);

    private final native ArrayList<String> ˮ(Uri uri);

    private final native void u02b9();

    private final native void ٴ();

    private final native void ߴ();

    private final native void ߵ(boolean value);

    private final native void ࠚ(boolean value);

    private final native boolean ࠤ(String path);

    private final native void ၷ(String path, Uri uri);

    private final native boolean ၸ();

    private final native void ၹ(String title, int code, String detail);

    private static final native void ၻ(OnlineSyncActivity activity);

    private final native void ၼ(ArrayList<String> list);

    private final native void ၽ();

    private static final native void ၾ(OnlineSyncActivity activity, boolean success, String message);

    private final native void ၿ();

    private static final native void ႀ(OnlineSyncActivity activity);

    private final native void ႁ(ArrayList<DictSyncServiceData> list);

    /**
     * Static and public, so it can be called without an instance; it is declared never to return
     * null.
     */
    @NotNull
    public static final native String Ⴧ();

    private final native ArrayList<String> Ⴭ();

    private final native Uri ჽ();

    private final native void ჾ(String key, boolean checked);

    private final native void ჿ(boolean value);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> type);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onReset();

    @Override
    public native void onAllDone();

    public final native boolean ࠨ(Uri uri);

    @Override
    public native void onFinished(boolean success, String message);

    @Override
    public native void onStateChanged(DictSyncService.TransferState state);

    @Nullable
    public final native String ႎ(Uri uri);

    /**
     * Holder for the static TAG getter. The public constructor ignores its
     * DefaultConstructorMarker and delegates to the private one; the static block calls it with
     * null.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(1233);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public static void getTAG$annotations() {}

        private Companion() {}

        @NotNull
        public final native String getTAG();
    }
}
