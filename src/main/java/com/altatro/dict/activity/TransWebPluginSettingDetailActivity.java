/*
 * Detail screen for one web plugin setting. A default title and URL live in static fields that are
 * set when the class loads and can be replaced through static setters. Settings2 exposes a title
 * and URL of its own through native accessors. lazyBinding is built on first use through
 * TransWebDetailInvoker. onCreate, saving, reading the setting and building the plugin URL are
 * native; the access$ methods are static bridges that let other classes reach the private
 * handlers.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.TransWebDetailInvoker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.codec.DecoderFacade;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public final class TransWebPluginSettingDetailActivity extends BaseActivity implements ViewFinder2 {
    /**
     * Holds the one Settings2 instance created in the static initializer.
     */
    @NotNull
    public static final Settings2 settings;
    /**
     * Static, so a value stored through setDefaultTitle is seen by every instance and lasts as
     * long as the process.
     */
    @NotNull
    private static String defaultTitle;
    /**
     * Shared like defaultTitle; setDefaultUrl replaces it for every instance.
     */
    @NotNull
    private static String defaultUrl;
    @NotNull
    private final Lazy lazyBinding = LazyKt.lazy(new TransWebDetailInvoker(this));
    @NotNull
    private ViewCache stateHolder = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1584);
        settings = new Settings2(null);
        defaultTitle = DecoderFacade.decode(new byte[]{}, new byte[]{});
        defaultUrl = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes the activity and the clicked view through unchanged to the private save handler.
     */
    public static void access$onSettingSave(TransWebPluginSettingDetailActivity activity, View it) {
        onSettingSave(activity, it);
    }

    /**
     * Returns whatever the private native reader yields for this activity.
     */
    public static String access$readPluginSetting(TransWebPluginSettingDetailActivity activity) {
        return readPluginSetting(activity);
    }

    public static final String getDefaultUrl() {
        return defaultUrl;
    }

    public static final String getDefaultTitle() {
        return defaultTitle;
    }

    public static final void setDefaultUrl(String url) {
        defaultUrl = url;
    }

    public static final void setDefaultTitle(String title) {
        defaultTitle = title;
    }

    @NotNull
    public final native String buildPluginUrl();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private static final native String readPluginSetting(TransWebPluginSettingDetailActivity activity);

    private static final native void onSettingSave(TransWebPluginSettingDetailActivity activity, View it);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final CachedViewFinder $this$findViewByIdCached, final int viewId, final Class<T> tClass);

    public static final class Settings2 {
        static {
            NativeUtil.classes2Ini0(1044);
        }

        /**
         * The marker argument is ignored (null is passed at class load); it only lets the outer
         * class reach the private constructor.
         */
        public Settings2(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Settings2() {
        }

        @NotNull
        public final native String getTitle();

        @NotNull
        public final native String getUrl();

        public final native void setTitle(String title);

        public final native void setUrl(String url);
    }
}
