/*
 * Holds the state of a toolbar fragment built around a VerticalWebView, a theme list and export
 * flags, while almost all behaviour sits in native methods. The ready, exporting, htmlExport and
 * exportStar flags and the ExportDoneListener are per-instance state. Other classes reach the
 * private ready flag, htmlExport flag, listener and static helpers through the access$ bridges.
 * ThemeCatalog is the companion that serves default themes. ThemeItem pairs a name and theme id
 * with a colour and a changeable selected flag. WordsForm carries the title, words, ratings and
 * dictionary id for one export.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.ui.widget.VerticalWebView;

import java.util.List;

import app.callbacks.ToolbarFragment;

import app.codec.DecoderFacade;

import app.bridge.EmptyFunction0Provider;

import app.media.MarkerAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import callbacks.ResultCallback;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.jvm.JvmStatic;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nStudyListExportFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportFragment.kt\ncom/altatro/recite/ui/StudyListExportFragment\n+ 2 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n1#1,197:1\n20#2:198\n16#2:199\n20#2:200\n16#2:201\n20#2:202\n16#2:203\n*S KotlinDebug\n*F\n+ 1 StudyListExportFragment.kt\ncom/altatro/recite/ui/StudyListExportFragment\n*L\n130#1:198\n130#1:199\n137#1:200\n137#1:201\n134#1:202\n134#1:203\n*E\n")
public final class StudyListExportFragment extends ToolbarFragment implements ViewFinder2 {
    /**
     * This single companion instance is built in the static block, and the static getDefaultThemes
     * and the catalog's own getDefaultThemes are both native.
     */
    @NotNull
    public static final ThemeCatalog Companion;
    /**
     * Starts null at construction, and getWebView is also nullable, so callers must allow for no
     * view.
     */
    @Nullable
    private VerticalWebView webView;
    /**
     * Starts null; outside readers get it through access$getCallback and must handle null.
     */
    @Nullable
    private ExportDoneListener callback;
    /**
     * Starts false; other classes change it only via access$setReady, since no public setter
     * exists here.
     */
    private boolean ready;
    private boolean exporting;
    /**
     * Starts false; other classes read it through access$getHtmlExport.
     */
    private boolean htmlExport;
    private boolean exportStar;
    @NotNull
    private final String label = DecoderFacade.decode(new byte[]{}, new byte[]{});
    @NotNull
    private final String[] tags = {};
    @NotNull
    private String title = "";
    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once, on the first
     * access to the value.
     */
    @NotNull
    private final Lazy themesLazy = LazyKt.lazy(new EmptyFunction0Provider());
    @NotNull
    private ViewCache themes = new ViewCache();

    static {
        // Runs once when the class is initialized, before Companion is assigned on the next line,
        // so Companion is still null during this call.
        NativeUtil.classes3Ini0(203);
        // Null is passed for the marker parameter, which the public ThemeCatalog constructor
        // ignores.
        Companion = new ThemeCatalog(null);
    }

    /**
     * Each access$ method is a static bridge that forwards its arguments unchanged to a private
     * member and returns that member's result.
     */
    public static List access$createThemeList() {
        return createThemeList();
    }

    public static boolean access$processTouch(View view, MotionEvent event) {
        return processTouch(view, event);
    }

    public static void access$doExport(StudyListExportFragment fragment, String name, boolean star,
            ExportDoneListener listener) {
        doExport(fragment, name, star, listener);
    }

    public static void access$showExportDialog(StudyListExportFragment fragment, ResultCallback resultCallback) {
        showExportDialog(fragment, resultCallback);
    }

    /**
     * These read or write the private fields directly, without going through any native getter or
     * setter.
     */
    public static final boolean access$getHtmlExport(StudyListExportFragment fragment) {
        return fragment.htmlExport;
    }

    public static final ExportDoneListener access$getCallback(StudyListExportFragment fragment) {
        return fragment.callback;
    }

    public static final void access$setReady(StudyListExportFragment fragment, boolean ready) {
        fragment.ready = ready;
    }

    /**
     * Lets Java callers get the default themes on the outer class without naming Companion.
     */
    @JvmStatic
    @NotNull
    public static final native List<ThemeItem> getDefaultThemes();

    /**
     * Private and static; code outside this class calls it through access$doExport.
     */
    private static final native void doExport(StudyListExportFragment fragment, String name, boolean star,
            ExportDoneListener listener);

    private static final native void showExportDialog(StudyListExportFragment fragment,
            ResultCallback resultCallback);

    private static final native boolean processTouch(View view, MotionEvent event);

    private static final native List createThemeList();

    /**
     * Part of ViewFinder2; it returns a view typed as viewClass, or null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean shouldShowToolbar();

    public final native void setTitle(String title);

    public final native void onThemeClicked(int position);

    public final native void onThemeIdSelected(String themeId);

    /**
     * Public entry with the same name, star flag and listener parameters as the private static
     * doExport.
     */
    public final native void exportWith(String name, boolean star, ExportDoneListener listener);

    @NotNull
    public final native String getLabel();

    @NotNull
    public final native String[] getTags();

    @NotNull
    public final native List<ThemeItem> getThemeItems();

    @Nullable
    public final native WebView getWebView();

    public final native void setCallback(ResultCallback resultCallback);

    public final native void onThemeSelected(int position);

    /**
     * Has no fields, so every instance is stateless and interchangeable.
     */
    public static final class ThemeCatalog {
        static {
            NativeUtil.classes3Ini0(68);
        }

        /**
         * Ignores the marker and delegates to the private no-argument constructor.
         */
        public ThemeCatalog(DefaultConstructorMarker marker) {
            this();
        }

        private ThemeCatalog() {}

        @JvmStatic
        @NotNull
        public final native List<ThemeItem> getDefaultThemes();
    }

    /**
     * Its single method takes no arguments, so completion carries no result or error.
     */
    public interface ExportDoneListener {
        void onDone();
    }

    /**
     * One theme entry in which name, themeId and solidColor are fixed at construction and only the
     * selected flag can change.
     */
    @MarkerAnnotation
    public static final class ThemeItem {
        @NotNull
        private final String name;
        @NotNull
        private final String themeId;
        private final int solidColor;
        private boolean isSelect;

        static {
            NativeUtil.classes3Ini0(285);
        }

        public ThemeItem(@NotNull String name, @NotNull String themeId, int solidColor, boolean isSelect) {
            // Each check throws if its argument is null, before any field is assigned.
            Intrinsics.checkNotNullParameter(name,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(themeId,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.name = name;
            this.themeId = themeId;
            // Stored as given; no range is checked, so any int is accepted.
            this.solidColor = solidColor;
            this.isSelect = isSelect;
        }

        // Bit 8 of the mask marks isSelect as omitted, which then defaults to false.
        public ThemeItem(String name, String themeId, int solidColor, boolean isSelect, int mask,
                DefaultConstructorMarker marker) {
            // For example, mask 8 with isSelect true stores false, while mask 0 keeps true.
            this(name, themeId, solidColor, (mask & 8) != 0 ? false : isSelect);
        }

        @NotNull
        public final native String getName();

        public final native int getSolidColor();

        @NotNull
        public final native String getThemeId();

        public final native boolean isSelect();

        public final native void setSelect(boolean select);
    }

    /**
     * Input for one export: title, total, word models, ratings and dictionary id, plus the htmlExp
     * and exportStar flags.
     */
    @MarkerAnnotation
    public static final class WordsForm {
        @NotNull
        private final String title;
        /**
         * Stored as passed; nothing here checks it against words.size() or ratings.size().
         */
        private final int total;
        @NotNull
        private final List<AiWriterBuilder.WordModel> words;
        @NotNull
        private final List<Integer> ratings;
        @NotNull
        private final String dictID;
        /**
         * The only field that can change after construction, through setHtmlExp; exportStar stays
         * fixed.
         */
        private boolean htmlExp;
        private final boolean exportStar;

        static {
            NativeUtil.classes3Ini0(226);
        }

        public WordsForm(@NotNull String title, int total, @NotNull List<AiWriterBuilder.WordModel> words,
                @NotNull List<Integer> ratings, @NotNull String dictID, boolean htmlExp, boolean exportStar) {
            // Only the reference parameters are checked, in the order title, words, ratings,
            // dictID; total and the two flags are primitives and cannot be null.
            Intrinsics.checkNotNullParameter(title,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(words,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(ratings,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(dictID,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // The lists are stored by reference, so later changes the caller makes to them show
            // through this form.
            this.title = title;
            this.total = total;
            this.words = words;
            this.ratings = ratings;
            this.dictID = dictID;
            this.htmlExp = htmlExp;
            this.exportStar = exportStar;
        }

        // Bits 0x20 and 0x40 of the mask mark htmlExp and exportStar as omitted, which then default to false.
        public WordsForm(String title, int total, List words, List ratings, String dictID, boolean htmlExp,
                boolean exportStar, int mask, DefaultConstructorMarker marker) {
            // For example, mask 0x60 forces both flags to false, and mask 0x20 with exportStar
            // true clears htmlExp but keeps exportStar true.
            this(title, total, words, ratings, dictID, (mask & 0x20) != 0 ? false : htmlExp,
                    (mask & 0x40) != 0 ? false : exportStar);
        }

        @NotNull
        public final native String getDictID();

        public final native boolean getExportStar();

        public final native boolean getHtmlExp();

        @NotNull
        public final native List<Integer> getRatings();

        @NotNull
        public final native String getTitle();

        public final native int getTotal();

        @NotNull
        public final native List<AiWriterBuilder.WordModel> getWords();

        public final native void setHtmlExp(boolean htmlExp);
    }
}
