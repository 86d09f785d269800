/*
 * List screen for web plugins. onCreate inflates activity_trans_web_plugin_list after the base
 * setup; row actions are private native handlers (edit, toggle, select, delete, move). Each
 * handler takes the activity, a TextView and the clicked view, and is reached from other classes
 * through a matching access$ bridge. A static default URL is shared by all instances and can be
 * replaced through setDefaultUrl. Plugin keys, title and saving are native as well, and Settings2
 * exposes a URL through native accessors.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.TransWebListInvoker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.codec.DecoderFacade;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public final class TransWebPluginSettingListActivity extends BaseActivity implements ViewFinder2 {
    /**
     * Holds the single Settings2 instance made when the class loads.
     */
    @NotNull
    public static final Settings2 settings;
    /**
     * Static and mutable, so setDefaultUrl changes the value for every instance until the process
     * ends.
     */
    @NotNull
    private static String defaultUrl;
    /**
     * Created once, on first access, by TransWebListInvoker; the default lazy mode is
     * synchronized.
     */
    @NotNull
    private final Lazy lazyBinding = LazyKt.lazy(new TransWebListInvoker(this));
    /**
     * The field is final and the array has length 0, so this field always holds an empty array;
     * getPluginKeys is a separate native method, not a getter for it.
     */
    @NotNull
    private final String[] pluginKeys = new String[0];
    @NotNull
    private ViewCache stateHolder = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1252);
        settings = new Settings2(null);
        defaultUrl = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each access$ bridge forwards its three arguments in the same order to the private handler of
     * the same name and adds nothing else.
     */
    public static void access$onMoveClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v) {
        onMoveClick(activity, tvDisabled, v);
    }

    public static void access$onSelectClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v) {
        onSelectClick(activity, tvDisabled, v);
    }

    public static void access$onToggleClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v) {
        onToggleClick(activity, tvDisabled, v);
    }

    /**
     * Returns the native result unchanged.
     */
    public static String access$getPluginName(TransWebPluginSettingListActivity activity) {
        return getPluginName(activity);
    }

    public static void access$onEditClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v) {
        onEditClick(activity, tvDisabled, v);
    }

    public static void access$onDeleteClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v) {
        onDeleteClick(activity, tvDisabled, v);
    }

    public static final String getDefaultUrl() {
        return defaultUrl;
    }

    public static final void setDefaultUrl(String url) {
        defaultUrl = url;
    }

    @NotNull
    public final native String[] getPluginKeys();

    @NotNull
    public final native String getPluginTitle();

    public final native void savePlugin(String url, String text);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point BaseActivity.onCreate has already applied portrait mode and registered
        // with EventBus, so the layout is set on a fully prepared activity.
        setContentView(R.layout.activity_trans_web_plugin_list);
    }

    private static final native String getPluginName(TransWebPluginSettingListActivity activity);

    private static final native void onEditClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v);

    private static final native void onToggleClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v);

    private static final native void onSelectClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v);

    private static final native void onDeleteClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v);

    private static final native void onMoveClick(TransWebPluginSettingListActivity activity, TextView tvDisabled, View v);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final CachedViewFinder $this$findViewByIdCached, final int viewId, final Class<T> tClass);

    public static final class Settings2 {
        static {
            NativeUtil.classes2Ini0(1859);
        }

        /**
         * The marker is ignored; the constructor just delegates so the outer class can create the
         * one instance.
         */
        public Settings2(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Settings2() {
        }

        @NotNull
        public final native String getUrl();

        public final native void setUrl(String url);
    }
}
