/*
 * Fragment built around a WebView, a progress bar and an action button, reporting back through its
 * nested ResultCallback. Almost all behaviour, view creation included, lives in methods declared
 * native. The Java code sets up constants, per-instance keys, five lazily computed helpers and a
 * view cache. Public static methods take the fragment as their first argument and forward to
 * private natives, so other classes such as ReciteWebFragment$1 can reach them. Static getters
 * expose private fields and constants in the same way.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.ConfigSupplier;
import app.bridge.HostInvoker;
import app.bridge.ReciteUiFunction;
import app.bridge.ReciteUiProvider;
import app.bridge.ReciteUiSupplier;
import callbacks.ResultCallback2;
import app.codec.ByteStringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.ShareHelper;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import com.altatro.dict.ui.widget.AppButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class ReciteWebFragment extends Fragment implements ViewFinder2 {
    /**
     * Created in the static initializer through the marker constructor; all of its accessors are
     * native.
     */
    @NotNull public static final Companion companion;
    /**
     * KIND_PRIMARY is set to 1 and KIND_SECONDARY to 2 in the static initializer, and both are
     * read through getKindPrimary and getKindSecondary.
     */
    private static final int KIND_PRIMARY;
    private static final int KIND_SECONDARY;
    /**
     * The five static keys are decoded once at class initialization and are exposed only through
     * the matching static getters.
     */
    @NotNull private static final String KEY_FIRST;
    @NotNull private static final String KEY_SECOND;
    @NotNull private static final String KEY_THIRD;
    @NotNull private static final String KEY_FOURTH;
    @NotNull private static final String KEY_FIFTH;
    /**
     * The progress bar, web view and action button have no initializer and are not set in the
     * constructor. They stay null until assigned, so getProgressBar and getActionButton can return
     * null early on.
     */
    private ProgressBar progressBar;
    /**
     * Nullable: there may be no file at all.
     */
    private @Nullable File file;
    private WebView webView;
    private AppButton actionButton;
    /**
     * Nullable, so code reading it must handle the case where no callback is registered.
     */
    private @Nullable ResultCallback listener;
    /**
     * Decoded per instance in the constructor, unlike the static keys, and read through
     * getKeyPrimary and getKeySecondary.
     */
    @NotNull private final String keyPrimary;
    @NotNull private final String keySecondary;
    /**
     * Each Lazy below runs its supplier at most once, on first access to its value. Kotlin's
     * default lazy mode is synchronized, so concurrent first reads still initialize once.
     */
    @NotNull private final Lazy configLazy;
    @NotNull private final Lazy hostLazy;
    @NotNull private final Lazy reciteUiLazy;
    @NotNull private final Lazy uiSupplierLazy;
    @NotNull private final Lazy providerLazy;
    /**
     * Starts as a fresh ViewCache in every instance and is not final.
     */
    @NotNull private ViewCache viewCache;

    static {
        // Runs before the companion and the constants are assigned, so it comes first in class
        // initialization.
        NativeUtil.classes3Ini0(696);
        // The null argument fills the DefaultConstructorMarker parameter, the only public way to
        // build Companion.
        companion = new Companion(null);
        KIND_PRIMARY = 1;
        KIND_SECONDARY = 2;
        KEY_FIRST = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_SECOND = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_THIRD = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_FOURTH = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        KEY_FIFTH = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Field setup order: the two keys, then the five lazies, then the view cache. None of the lazy
     * suppliers runs here; each only receives this fragment.
     */
    public ReciteWebFragment() {
        super();
        this.keyPrimary = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        this.keySecondary = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
        // Each supplier is handed the fragment itself, so it can compute its value from fragment
        // state once the value is first requested.
        this.configLazy = LazyKt.lazy(new ConfigSupplier(this));
        this.hostLazy = LazyKt.lazy(new HostInvoker(this));
        this.reciteUiLazy = LazyKt.lazy(new ReciteUiFunction(this));
        this.uiSupplierLazy = LazyKt.lazy(new ReciteUiSupplier(this));
        this.providerLazy = LazyKt.lazy(new ReciteUiProvider(this));
        this.viewCache = new ViewCache();
    }

    /**
     * Each static method from here down to setBusy forwards its arguments unchanged to one private
     * native. Other classes have no access to the natives themselves.
     */
    public static void handleViewAction(final ReciteWebFragment fragment, final View view) {
        ຎ(fragment, view);
    }

    public static void loadUrlPage(final ReciteWebFragment fragment, final String url, final boolean force, final String name) {
        ೱ(fragment, url, force, name);
    }

    public static ShareHelper getSource(final ReciteWebFragment fragment) {
        return ຌ(fragment);
    }

    public static String getUrl(final ReciteWebFragment fragment) {
        return ൖ(fragment);
    }

    public static int getPageIndex(final ReciteWebFragment fragment) {
        return ຉ(fragment);
    }

    public static void showMessage(final ReciteWebFragment fragment, final String text, final boolean flag) {
        ຬ(fragment, text, flag);
    }

    /**
     * The WeakReference does not keep its target alive, so the target may already be cleared by
     * the time the work completes.
     */
    public static void fetchAsync(final String url, final WeakReference reference, final ReciteWebFragment fragment, final boolean force, final ResultCallback2 callback) {
        ຓ(url, reference, fragment, force, callback);
    }

    public static String getTitle(final ReciteWebFragment fragment) {
        return ຆ(fragment);
    }

    public static void showDialog(final ReciteWebFragment fragment, final boolean success, final String text) {
        ຏ(fragment, success, text);
    }

    public static void showList(final ReciteWebFragment fragment, final String text, final List items) {
        u0cdd(fragment, text, items);
    }

    public static String getFileName(final ReciteWebFragment fragment) {
        return ൟ(fragment);
    }

    public static void saveFile(final ReciteWebFragment fragment, final boolean success, final File file) {
        ໞ(fragment, success, file);
    }

    public static void handleViewEvent(final ReciteWebFragment fragment, final View view) {
        ຑ(fragment, view);
    }

    /**
     * The third argument to ຘ is typed ResultCallback2 without a type argument, while the instance
     * method ຒ takes ResultCallback2<File>.
     */
    public static void downloadFile(final ReciteWebFragment fragment, final boolean force, final File file, final ResultCallback2 callback) {
        ຘ(fragment, force, file, callback);
    }

    public static void setBusy(final ReciteWebFragment fragment, final boolean busy, final String text) {
        ຐ(fragment, busy, text);
    }

    /**
     * The getters from here on read private fields or static constants directly, giving classes
     * outside this one access to them.
     */
    public static final String getKeyPrimary(final ReciteWebFragment $this) {
        return $this.keyPrimary;
    }

    public static final String getKeySecondary(final ReciteWebFragment $this) {
        return $this.keySecondary;
    }

    public static final String getKeyFourth() {
        return ReciteWebFragment.KEY_FOURTH;
    }

    public static final String getKeyFifth() {
        return ReciteWebFragment.KEY_FIFTH;
    }

    public static final String getKeyThird() {
        return ReciteWebFragment.KEY_THIRD;
    }

    public static final String getKeyFirst() {
        return ReciteWebFragment.KEY_FIRST;
    }

    public static final String getKeySecond() {
        return ReciteWebFragment.KEY_SECOND;
    }

    /**
     * Returns whatever the private native ഄ computes for this fragment.
     */
    public static final String getResolvedTitleValue(final ReciteWebFragment $this) {
        return $this.ഄ();
    }

    public static final AppButton getActionButton(final ReciteWebFragment $this) {
        return $this.actionButton;
    }

    public static final ProgressBar getProgressBar(final ReciteWebFragment $this) {
        return $this.progressBar;
    }

    public static final int getKindPrimary() {
        return ReciteWebFragment.KIND_PRIMARY;
    }

    public static final int getKindSecondary() {
        return ReciteWebFragment.KIND_SECONDARY;
    }

    // Default-argument bridge: bit 2 of the mask selects false for the flag
    public static void applyTitle$default(final ReciteWebFragment fragment, final String text, final boolean flag, final int mask, final Object marker) {
        // Example: with mask 2, 2 & 2 = 2, so ຨ receives false whatever flag holds. With mask 0
        // the caller's flag is passed. Mask 3 also yields false, because 3 & 2 = 2.
        fragment.ຨ(text, (mask & 2) != 0 ? false : flag);
    }

    // Default-argument bridge: bit 1 of the mask selects false for the flag
    static void access$2000(final ReciteWebFragment fragment, final boolean flag, final int mask, final Object marker) {
        // Example: with mask 1, ໟ receives false. With mask 2, 2 & 1 = 0, so the caller's flag is
        // used. Mask 3 gives false.
        fragment.ໟ((mask & 1) != 0 ? false : flag);
    }

    private final native void ಀ();

    private static final native void u0cdd(final ReciteWebFragment fragment, final String text, final List items);

    private static final native void ೱ(final ReciteWebFragment fragment, final String url, final boolean force, final String name);

    private final native String ೲ();

    private final native String ഄ();

    private final native String ഩ();

    private final native int ഺ();

    private final native void ൕ();

    private static final native String ൖ(final ReciteWebFragment fragment);

    private static final native String ൟ(final ReciteWebFragment fragment);

    private static final native String ຆ(final ReciteWebFragment fragment);

    private static final native int ຉ(final ReciteWebFragment fragment);

    private static final native ShareHelper ຌ(final ReciteWebFragment fragment);

    private static final native void ຎ(final ReciteWebFragment fragment, final View view);

    private static final native void ຏ(final ReciteWebFragment fragment, final boolean success, final String text);

    private static final native void ຐ(final ReciteWebFragment fragment, final boolean busy, final String text);

    private static final native void ຑ(final ReciteWebFragment fragment, final View view);

    private final native void ຒ(final WebView view, final String url, final boolean force, final ResultCallback2<File> callback);

    /**
     * Static counterpart that takes the fragment explicitly, together with a weak reference and a
     * force flag; it is reached through fetchAsync.
     */
    private static final native void ຓ(final String url, final WeakReference reference, final ReciteWebFragment fragment, final boolean force, final ResultCallback2 callback);

    private static final native void ຘ(final ReciteWebFragment fragment, final boolean force, final File file, final ResultCallback2 callback);

    private static final native void ຬ(final ReciteWebFragment fragment, final String text, final boolean flag);

    private static final native void ໞ(final ReciteWebFragment fragment, final boolean success, final File file);

    private final native void ໟ(final boolean flag);

    private final native void ྉ();

    /**
     * Implements ViewFinder2; the finder, id and class are passed to native code, and the result
     * may be null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final CachedViewFinder finder, final int id, final Class<T> viewClass);

    /**
     * Native, so the layout and the assignment of the view fields happen outside Java.
     */
    @Override
    @Nullable
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);

    @Override
    public native void onViewCreated(final View view, final Bundle savedInstanceState);

    @NotNull
    public final native ShareHelper ൎ();

    @Nullable
    public final native ResultCallback ൔ();

    public final native void ຠ(final ResultCallback listener);

    public final native void ຨ(final String text, final boolean flag);

    /**
     * Holds seven native accessors, five returning String and two returning int. Its only
     * construction path is the marker constructor used in the static initializer.
     */
    public static final class Companion
    {
        static {
            NativeUtil.classes3Ini0(668);
        }

        /**
         * The marker argument is never read; it only distinguishes this public constructor from
         * the private no-argument one it delegates to.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final native String Ϳ();

        @NotNull
        public final native String Ԩ();

        @NotNull
        public final native String ԩ();

        @NotNull
        public final native String Ԫ();

        @NotNull
        public final native String ԫ();

        public final native int Ԭ();

        public final native int ԭ();
    }

    /**
     * Listener contract with two callbacks: onCompleted takes no arguments, and onFinished
     * receives text annotated non-null.
     */
    public interface ResultCallback
    {
        void onCompleted();

        void onFinished(@NotNull final String text);
    }
}
