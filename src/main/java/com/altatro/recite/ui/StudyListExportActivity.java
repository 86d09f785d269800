/*
 * Screen that exports study words, lists or sets, reached through static entry points that take
 * the caller's options: source, word limit, star, phonic, explanation and example flags,
 * difficulty, learn status and format. Their $default variants fill in difficulty 0, shuffle off
 * and the PDF format when the matching mask bits are set. Selection data lives in static fields
 * shared by every instance, while each instance owns its theme list, adapter, lazy fetcher and
 * provider, and export name. exportWordListPdf suspends twice, keeping its locals in
 * StudyListExportActivity$1, and WordsFormSerializer turns WordsForm into JSON and back using four
 * fixed flags.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.dialog.OnExportCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.codec.DecoderFacade;

import app.bridge.ReciteCallback;
import app.bridge.StudyListExportFetcher;
import app.bridge.StudyListExportProvider;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity\n+ 2 ActivityStudyListExport.kt\nkotlinx/android/synthetic/main/activity_study_list_export/ActivityStudyListExportKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 5 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 6 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,880:1\n25#2:881\n23#2:882\n39#2:883\n37#2:884\n46#2:885\n44#2:886\n46#2:887\n44#2:888\n25#2:889\n23#2:890\n25#2:891\n23#2:892\n39#2:893\n37#2:894\n46#2:925\n44#2:926\n46#2:927\n44#2:928\n46#2:929\n44#2:930\n46#2:931\n44#2:932\n46#2:933\n44#2:934\n46#2:935\n44#2:936\n25#2:937\n23#2:938\n25#2:939\n23#2:940\n1491#3:895\n1516#3,3:896\n1519#3,3:906\n1869#3:909\n1869#3,2:910\n1870#3:912\n382#4,7:899\n351#5,9:913\n360#5,2:923\n351#5,11:941\n351#5,11:952\n1#6:922\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity\n*L\n258#1:881\n258#1:882\n259#1:883\n259#1:884\n260#1:885\n260#1:886\n292#1:887\n292#1:888\n303#1:889\n303#1:890\n306#1:891\n306#1:892\n326#1:893\n326#1:894\n578#1:925\n578#1:926\n579#1:927\n579#1:928\n580#1:929\n580#1:930\n582#1:931\n582#1:932\n583#1:933\n583#1:934\n584#1:935\n584#1:936\n656#1:937\n656#1:938\n661#1:939\n661#1:940\n537#1:895\n537#1:896,3\n537#1:906,3\n537#1:909\n538#1:910,2\n537#1:912\n537#1:899,7\n546#1:913,9\n546#1:923,2\n772#1:941,11\n808#1:952,11\n*E\n")
public final class StudyListExportActivity
extends BaseActivity
implements CachedViewFinder {

    // Static, so one selection is shared by every instance in the process and outlives a single
    // screen; other classes read and replace it through access$getSelectedThemes$cp and
    // access$setSelectedThemes$cp, and it stays null until first set.
    @Nullable
    private static ArrayList<String> selectedThemes;
    // Fixed floor of 100 words, half of the smallest instance limit wordLimitSmall (200).
    private static final int MIN_WORD_LIMIT = 100;
    // Static like selectedThemes, with its own $cp getter and setter; null until a caller stores a
    // list.
    @Nullable
    private static ArrayList<Integer> selectedCounts;
    // Also static and null until set through access$setSelectedIds$cp, so it holds whatever list
    // the last caller stored.
    @Nullable
    private static ArrayList<String> selectedIds;
    @NotNull
    public static final Companion Companion;
    // Public @JvmField constant, so Java code reads it as a plain static field; like every EXTRA_
    // key here it is assigned once in the static block rather than at declaration.
    @JvmField
    @NotNull
    public static final String EXTRA_CATEGORY_TAB_NAME;
    @JvmField
    @NotNull
    public static final String EXTRA_SOURCE_TYPE;
    @JvmField
    @NotNull
    public static final String EXTRA_WORD_LIST;
    @JvmField
    @NotNull
    public static final String EXTRA_LIST_NAMES;
    @JvmField
    @NotNull
    public static final String EXTRA_LIST_IDS;
    @JvmField
    @NotNull
    public static final String EXTRA_WORD_COUNTS;
    @JvmField
    @NotNull
    public static final String EXTRA_MAX_WORDS;
    @JvmField
    @NotNull
    public static final String EXTRA_WITH_STAR;
    @JvmField
    @NotNull
    public static final String EXTRA_WITH_PHONIC;
    @JvmField
    @NotNull
    public static final String EXTRA_WITH_EXPLAINS;
    @JvmField
    @NotNull
    public static final String EXTRA_WITH_EXAMPLES;
    @JvmField
    @NotNull
    public static final String EXTRA_DIFFICULTY_LEVEL;
    @JvmField
    @NotNull
    public static final String EXTRA_LEARN_STATUS;
    @JvmField
    @NotNull
    public static final String EXTRA_EXPORT_FORMAT;
    private int selectedThemeIndex;
    private int sourceType;
    // Exposed read-only to other classes through access$getFragment$p; it has no initializer, so
    // it is null until assigned.
    private StudyListExportFragment fragment;
    private boolean isExporting;
    // The lazy wrapper is built with this activity right away, but the fetcher value it yields is
    // produced on first access, and LazyKt.lazy without a mode synchronizes that first
    // computation.
    @NotNull
    private final Lazy exportFetcher$delegate = LazyKt.lazy(new StudyListExportFetcher(this));
    // Set per instance to 200, 500 and 600 in the constructor and read through getWordLimitSmall,
    // getWordLimitMedium and getWordLimitLarge.
    private final int wordLimitSmall;
    private final int wordLimitMedium;
    private final int wordLimitLarge;
    // Created before the adapter in the constructor and passed to it as its item list, so it must
    // exist before the adapter is built.
    @NotNull
    private final List<StudyListExportFragment.ThemeItem> themeItems;
    // Starts from a DecoderFacade.decode result and can be read or replaced by other classes via
    // access$getExportName$p and access$setExportName$p.
    @NotNull
    private String exportName;
    @NotNull
    private final StudyListExportActivity$themeAdapter$1 themeAdapter;
    // Same lazy pattern as exportFetcher$delegate, created last in the constructor with this
    // activity.
    @NotNull
    private final Lazy exportProvider$delegate;
    @NotNull
    private ViewCache viewCache;

    static {
        // Runs before Companion and the EXTRA_ keys are assigned, so this call comes first
        // whenever the class initializes.
        NativeUtil.classes3Ini0(284);
        Companion = new Companion(null);
        // Encrypted string constants, decoded when the class is loaded.
        EXTRA_CATEGORY_TAB_NAME = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_SOURCE_TYPE = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WORD_LIST = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_LIST_NAMES = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_LIST_IDS = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WORD_COUNTS = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_MAX_WORDS = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WITH_STAR = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WITH_PHONIC = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WITH_EXPLAINS = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_WITH_EXAMPLES = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_DIFFICULTY_LEVEL = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_LEARN_STATUS = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_EXPORT_FORMAT = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    public StudyListExportActivity() {
        wordLimitSmall = 200;
        wordLimitMedium = 500;
        wordLimitLarge = 600;
        themeItems = new ArrayList<>();
        exportName = DecoderFacade.decode(new byte[]{}, new byte[]{});
        int itemLayout = R.layout.item_export_theme;
        // The adapter gets this activity, the row layout and themeItems; the click listener
        // receives both the adapter and the activity so it can act on either.
        StudyListExportActivity$themeAdapter$1 adapter = new StudyListExportActivity$themeAdapter$1(this, itemLayout, themeItems);
        adapter.setOnItemClickListener(new StudyListExportActivity$15(adapter, this));
        // Assigned only after the listener is attached, so themeAdapter never holds an adapter
        // without one.
        themeAdapter = adapter;
        exportProvider$delegate = LazyKt.lazy(new StudyListExportProvider(this));
        viewCache = new ViewCache();
    }

    // The static access$ methods below forward to private members or fields, taking the activity
    // explicitly, so code outside this class body can call them; the $cp ones touch the static
    // selection fields and need no instance.
    public static void access$showExportDialog(boolean visible, StudyListExportActivity activity, boolean cancelable, String message) {
        showExportDialog(visible, activity, cancelable, message);
    }

    // Ref.ObjectRef is a mutable box, so the callee can read or replace the value that a caller's
    // lambda also sees.
    public static void access$dispatchResult(StudyListExportActivity activity, Ref.ObjectRef ref, boolean success, String message) {
        dispatchResult(activity, ref, success, message);
    }

    public static Runnable access$buildExportRunnable(StudyListExportActivity activity) {
        return buildExportRunnable(activity);
    }

    public static void access$onViewClicked(StudyListExportActivity activity, View view) {
        onViewClicked(activity, view);
    }

    public static String access$buildHtmlContent(StudyListExportActivity activity) {
        return buildHtmlContent(activity);
    }

    public static void access$onExportStarted(StudyListExportActivity activity) {
        onExportStarted(activity);
    }

    public static void access$onExportFinished(StudyListExportActivity activity) {
        onExportFinished(activity);
    }

    public static final void access$completeExport(StudyListExportActivity $this) {
        $this.completeExport();
    }

    // Returns Object because the target suspends: the value is either the finished map or the
    // coroutine suspension marker when the work has not completed yet.
    public static final Object access$fetchThemeNamesAsync(StudyListExportActivity $this, List list, Continuation continuation) {
        return $this.fetchThemeNamesAsync(list, continuation);
    }

    public static final String access$getExportName$p(StudyListExportActivity $this) {
        return $this.exportName;
    }

    public static final int access$themeCount(StudyListExportActivity $this) {
        return $this.themeCount();
    }

    public static final StudyListExportFragment access$getFragment$p(StudyListExportActivity $this) {
        return $this.fragment;
    }

    public static final Object access$renderWordPageAsync(StudyListExportActivity $this, String htmlFileRet, WebView webView, Continuation continuation) {
        return $this.renderWordPageAsync(htmlFileRet, webView, continuation);
    }

    public static final ArrayList access$getSelectedCounts$cp() {
        return selectedCounts;
    }

    public static final ArrayList access$getSelectedThemes$cp() {
        return selectedThemes;
    }

    public static final ArrayList access$getSelectedIds$cp() {
        return selectedIds;
    }

    public static final int access$countWords(StudyListExportActivity $this) {
        return $this.countWords();
    }

    public static final String access$getTitleText(StudyListExportActivity $this) {
        return $this.getTitleText();
    }

    public static final boolean access$canExportNow(StudyListExportActivity $this) {
        return $this.canExportNow();
    }

    public static final boolean access$isReady(StudyListExportActivity $this) {
        return $this.isReady();
    }

    public static final Object access$doLoadWebPage(StudyListExportActivity $this, WebView webView, Continuation continuation) {
        return $this.doLoadWebPage(webView, continuation);
    }

    public static final Object access$fetchWordMeaningsAsync(StudyListExportActivity $this, List list, Continuation continuation) {
        return $this.fetchWordMeaningsAsync(list, continuation);
    }

    public static final void access$startExport(StudyListExportActivity $this) {
        $this.startExport();
    }

    // Stores the string as given; exportName is declared @NotNull, so callers must not pass null.
    public static final void access$setExportName$p(StudyListExportActivity $this, String string) {
        $this.exportName = string;
    }

    public static final void access$setSelectedThemeIndex$p(StudyListExportActivity $this, int index) {
        $this.selectedThemeIndex = index;
    }

    public static final void access$setSelectedCounts$cp(ArrayList arrayList) {
        selectedCounts = arrayList;
    }

    public static final void access$setSelectedThemes$cp(ArrayList arrayList) {
        selectedThemes = arrayList;
    }

    public static final void access$setSelectedIds$cp(ArrayList arrayList) {
        selectedIds = arrayList;
    }

    public static final void access$showError(StudyListExportActivity $this, String title, String message) {
        $this.showError(title, message);
    }

    // Default-argument bridge: "clean" falls back to false when its mask bit is set.
    static void reloadWebView$default(StudyListExportActivity studyListExportActivity, WebView webView, boolean bl, int n, Object object) {
        // Bit 1 would belong to webView and is not checked, so webView is always forwarded; for
        // example n = 3 still passes the given webView along with clean = false, while n = 0 keeps
        // the caller's flag.
        if ((n & 2) != 0) {
            bl = false;
        }
        studyListExportActivity.reloadWebView(webView, bl);
    }

    private final native void initViews();

    // Static entry point with the same signature as Companion.exportWordList, so Java callers can
    // invoke it on the class itself.
    @JvmStatic
    public static final native void exportWordList(Context context, String categoryTabName, int themeId, ArrayList<String> wordList);

    // Suspends and resumes with a Result wrapping an ExportState, so on success the caller gets a
    // name and an enabled flag inside that Result.
    private final native Object doLoadWebPage(WebView webView, Continuation<? super Result<ExportState>> continuation);

    // Takes names, ids and Integer counts as separate lists, unlike exportLists, whose counts are
    // strings; exportSets$default shows which options have defaults.
    @JvmStatic
    public static final native void exportSets(Context context, String categoryTabName, int target, ArrayList<String> setNames, ArrayList<String> setIds,
            ArrayList<Integer> wordCounts, int maxWords, boolean useStar, boolean usePhonic, boolean useExplains, boolean useExamples, int difficultyLevel, int learnStatusFilter, int exportFormat);

    private final native boolean isReady();

    @JvmStatic
    public static final native void startExportFragment(androidx.fragment.app.FragmentActivity fragmentHost, String categoryTabName, List<String> wordList);

    // Unlike exportLists and exportSets it takes a sourceType and a shuffle flag instead of named
    // lists.
    @JvmStatic
    public static final native void exportWords(Context context, String categoryTabName, int sourceType, int maxWords, boolean useStar, boolean usePhonic, boolean useExplains,
            boolean useExamples, int difficultyLevel, boolean shuffle, int learnStatusFilter, int exportFormat);

    private final native void showError(String title, String message);

    private final native void resetState();

    private final native void handleReciteCallback(ReciteCallback callback);

    // Suspends and resumes with a string-to-string map built for the given list.
    private final native Object fetchWordMeaningsAsync(List<String> list, Continuation<? super Map<String, String>> continuation);

    private final native boolean isBusy();

    private final native int countWords();

    private final native String getTitleText();

    private static final native String buildHtmlContent(StudyListExportActivity activity);

    @JvmStatic
    public static final native void exportLists(Context context, String categoryTabName, int target, ArrayList<String> listNames, ArrayList<String> countValues,
            int maxWords, boolean useStar, boolean usePhonic, boolean useExplains, boolean useExamples, int difficultyLevel, int learnStatusFilter, int exportFormat);

    private final native void startExport();

    private final native void setupWebView();

    private static final native void onViewClicked(StudyListExportActivity activity, View view);

    private final native boolean canExportNow();

    private final native boolean hasSelectionValue();

    // Resumes with a Result<String>; its first argument shares the htmlFileRet name with the local
    // that exportWordListPdf's continuation keeps at its second suspension.
    private final native Object renderWordPageAsync(String htmlFileRet, WebView webView, Continuation<? super Result<String>> continuation);

    private static final native Runnable buildExportRunnable(StudyListExportActivity activity);

    private static final native void onExportStarted(StudyListExportActivity activity);

    private static final native void onExportFinished(StudyListExportActivity activity);

    // reloadWebView$default calls this with clean = false when the caller leaves clean out.
    private final native void reloadWebView(WebView webView, boolean clean);

    private static final native void showExportDialog(boolean visible, StudyListExportActivity activity, boolean cancelable, String message);

    // Takes a success flag and a message along with the boxed value, so one call reports either
    // outcome.
    private static final native void dispatchResult(StudyListExportActivity activity, Ref.ObjectRef ref, boolean success, String message);

    private final native void setupThemeList();

    private final native void refreshViews();

    private final native void loadWords();

    private final native void completeExport();

    // Same shape as fetchWordMeaningsAsync: a string list in, a string-to-string map out on
    // resume.
    private final native Object fetchThemeNamesAsync(List<String> list, Continuation<? super Map<String, String>> continuation);

    private final native Runnable createExportRunnable();

    private final native int themeCount();

    // Implements CachedViewFinder; the view class argument fixes the return type T, and the result
    // may be null.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    public final native void setExporting(boolean exporting);

    // Suspending export whose state lives in StudyListExportActivity$1; it suspends twice, holding
    // the WebView across both, and completes with Unit.
    @Nullable
    public final native Object exportWordListPdf(WebView webView, Continuation<? super Unit> continuation);

    public final native int getWordLimitSmall();

    public final native int getWordLimitMedium();

    public final native int getWordLimitLarge();

    // Holds the export entry points; its private constructor is reached through the
    // DefaultConstructorMarker constructor at the end, which the outer class calls with null.
    @SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,880:1\n774#2:881\n865#2,2:882\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$Companion\n*L\n149#1:881\n149#1:882,2\n*E\n")
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(164);
        }

        private Companion() {
        }

        @JvmStatic
        public final native void startExportFragment(androidx.fragment.app.FragmentActivity fragmentHost, String categoryTabName, List<String> wordList);

        @JvmStatic
        public final native void exportWords(Context context, String categoryTabName, int sourceType, int maxWords, boolean useStar, boolean usePhonic, boolean useExplains, boolean useExamples, int difficultyLevel, boolean shuffle, int learnStatusFilter, int exportFormat);

        /**
         * Each mask bit stands for one parameter in order, from 0x1 for context up to 0x800 for
         * exportFormat; only difficultyLevel (0x100), shuffle (0x200) and exportFormat (0x800) get
         * defaults, so learnStatusFilter (0x400) is always forwarded as given. For example, mask
         * 0x900 gives difficulty 0 and the PDF format while keeping the passed shuffle.
         */
        public static void exportWords$default(Companion this_$this$exportWords, Context context, String string, int n, int n2, boolean bl, boolean bl2, boolean bl3, boolean bl4, int n3, boolean bl5, int n4, int n5, int n6, Object object) {
            if ((n6 & 0x100) != 0) {
                n3 = 0;
            }
            if ((n6 & 0x200) != 0) {
                bl5 = false;
            }
            if ((n6 & 0x800) != 0) {
                n5 = OnExportCallback.COMPANION.getEXPORT_FORMAT_PDF();
            }
            this_$this$exportWords.exportWords(context, string, n, n2, bl, bl2, bl3, bl4, n3, bl5, n4, n5);
        }

        @JvmStatic
        public final native void exportWordList(Context context, String categoryTabName, int themeId, ArrayList<String> wordList);

        @JvmStatic
        public final native void exportLists(Context context, String categoryTabName, int target, ArrayList<String> listNames, ArrayList<String> countValues, int maxWords, boolean useStar, boolean usePhonic, boolean useExplains, boolean useExamples, int difficultyLevel, int learnStatusFilter, int exportFormat);

        /**
         * Here difficultyLevel is bit 0x400 and exportFormat bit 0x1000, because listNames and
         * countValues add two parameters before them; mask 0x1400 gives difficulty 0 and PDF.
         */
        public static void exportLists$default(Companion this_$this$exportLists, Context context, String string, int n, ArrayList arrayList, ArrayList arrayList2, int n2, boolean bl, boolean bl2, boolean bl3, boolean bl4, int n3, int n4, int n5, int n6, Object object) {
            if ((n6 & 0x400) != 0) {
                n3 = 0;
            }
            if ((n6 & 0x1000) != 0) {
                n5 = OnExportCallback.COMPANION.getEXPORT_FORMAT_PDF();
            }
            this_$this$exportLists.exportLists(context, string, n, arrayList, arrayList2, n2, bl, bl2, bl3, bl4, n3, n4, n5);
        }

        @JvmStatic
        public final native void exportSets(Context context, String categoryTabName, int target, ArrayList<String> setNames, ArrayList<String> setIds, ArrayList<Integer> wordCounts, int maxWords, boolean useStar, boolean usePhonic, boolean useExplains, boolean useExamples, int difficultyLevel, int learnStatusFilter, int exportFormat);

        /**
         * With setIds and wordCounts adding a third list, the bits shift again: 0x800 for
         * difficultyLevel and 0x2000 for exportFormat, while learnStatusFilter (0x1000) has no
         * default.
         */
        public static void exportSets$default(Companion this_$this$exportSets, Context context, String string, int n, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int n2, boolean bl, boolean bl2, boolean bl3, boolean bl4, int n3, int n4, int n5, int n6, Object object) {
            if ((n6 & 0x800) != 0) {
                n3 = 0;
            }
            if ((n6 & 0x2000) != 0) {
                n5 = OnExportCallback.COMPANION.getEXPORT_FORMAT_PDF();
            }
            this_$this$exportSets.exportSets(context, string, n, arrayList, arrayList2, arrayList3, n2, bl, bl2, bl3, bl4, n3, n4, n5);
        }

        /**
         * Public constructor whose marker argument is ignored; the outer static block passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Immutable pair of a name and an enabled flag, with equals, hashCode, component1, component2
    // and copy to match; doLoadWebPage resumes with one wrapped in a Result.
    static final class ExportState {
        @NotNull
        private final String name;
        private final boolean enabled;

        static {
            NativeUtil.classes3Ini0(165);
        }

        public ExportState(@NotNull String name, boolean enabled) {
            // Rejects a null name with an exception before either field is set, so name is never
            // null once the object is built.
            Intrinsics.checkNotNullParameter(name,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            this.name = name;
            this.enabled = enabled;
        }

        /**
         * Bit 1 keeps the current name and bit 2 the current enabled flag; for example, mask 2
         * with the name "a" gives a state named "a" that keeps the old flag.
         */
        public static ExportState copy$default(ExportState exportState, String string, boolean bl, int n, Object object) {
            if ((n & 1) != 0) {
                string = exportState.name;
            }
            if ((n & 2) != 0) {
                bl = exportState.enabled;
            }
            return exportState.copy(string, bl);
        }

        @Override
        public native boolean equals(Object other);

        @Override
        public native int hashCode();

        @Override
        @NotNull
        public native String toString();

        @NotNull
        public final native String component1();

        public final native boolean component2();

        @NotNull
        public final native ExportState copy(String name, boolean enabled);

        @NotNull
        public final native String getName();

        public final native boolean isEnabled();
    }

    // Gson adapter for WordsForm whose four flags are final and set at construction, so one
    // instance always applies the same star, phonic, explanation and example choices, and a
    // different choice needs a new adapter.
    public static final class WordsFormSerializer
    extends TypeAdapter<StudyListExportFragment.WordsForm> {
        private final boolean withStar;
        private final boolean withPhonic;
        private final boolean withExplains;
        private final boolean withExamples;

        static {
            NativeUtil.classes3Ini0(166);
        }

        public WordsFormSerializer(boolean withStar, boolean withPhonic, boolean withExplains, boolean withExamples) {
            this.withStar = withStar;
            this.withPhonic = withPhonic;
            this.withExplains = withExplains;
            this.withExamples = withExamples;
        }

        public final native boolean getWithStar();

        public final native boolean getWithPhonic();

        public final native boolean getWithExplains();

        public final native boolean getWithExamples();

        /**
         * May return null, so callers must handle a missing WordsForm.
         */
        @Override
        @Nullable
        public native StudyListExportFragment.WordsForm read(JsonReader reader);

        @Override
        public native void write(JsonWriter writer, StudyListExportFragment.WordsForm value);
    }
}
