/*
 * Shows the recite statistics screen. onCreate inflates the layout, keeps the WebView and fills a
 * TextView with five counts read from the NativeRecite singleton. Native methods handle everything
 * else, including clicks, configuration changes, export preview loading, progress and the page
 * clients. The nested callbacks and separate classes live outside this class body, so they reach
 * private members through public static bridges and accessors such as getWebView, setPageLoaded
 * and setExportPreview. Companion.start launches the screen.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.bridge.StatsSupplier;

import app.codec.DecoderFacade;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.recite.model.TodayStudyCardStats;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

@SourceDebugExtension("SMAP\nLordeViaActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity\n+ 2 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,345:1\n242#2:346\n240#2:347\n18#2:348\n16#2:349\n67#2:350\n65#2:351\n25#2:352\n23#2:353\n81#2:354\n79#2:355\n88#2:356\n86#2:357\n158#2:358\n156#2:359\n165#2:360\n163#2:361\n172#2:362\n170#2:363\n179#2:364\n177#2:365\n172#2:366\n170#2:367\n214#2:368\n212#2:369\n214#2:370\n212#2:371\n214#2:372\n212#2:373\n221#2:374\n219#2:375\n221#2:376\n219#2:377\n221#2:378\n219#2:379\n228#2:380\n226#2:381\n235#2:382\n233#2:383\n235#2:384\n233#2:385\n235#2:386\n233#2:387\n46#2:388\n44#2:389\n18#2:390\n16#2:391\n200#2:392\n198#2:393\n102#2:394\n100#2:395\n109#2:396\n107#2:397\n116#2:398\n114#2:399\n242#2:401\n240#2:402\n242#2:403\n240#2:404\n18#2:405\n16#2:406\n1#3:400\n*S KotlinDebug\n*F\n+ 1 LordeViaActivity.kt\ncom/altatro/recite/ui/LordeViaActivity\n*L\n108#1:346\n108#1:347\n109#1:348\n109#1:349\n125#1:350\n125#1:351\n126#1:352\n126#1:353\n127#1:354\n127#1:355\n128#1:356\n128#1:357\n130#1:358\n130#1:359\n131#1:360\n131#1:361\n132#1:362\n132#1:363\n133#1:364\n133#1:365\n135#1:366\n135#1:367\n138#1:368\n138#1:369\n139#1:370\n139#1:371\n140#1:372\n140#1:373\n142#1:374\n142#1:375\n143#1:376\n143#1:377\n144#1:378\n144#1:379\n146#1:380\n146#1:381\n147#1:382\n147#1:383\n148#1:384\n148#1:385\n149#1:386\n149#1:387\n153#1:388\n153#1:389\n155#1:390\n155#1:391\n159#1:392\n159#1:393\n182#1:394\n182#1:395\n183#1:396\n183#1:397\n184#1:398\n184#1:399\n302#1:401\n302#1:402\n59#1:403\n59#1:404\n60#1:405\n60#1:406\n*E\n")
public final class LordeViaActivity extends BaseActivity implements View.OnClickListener, ViewFinder2 {
    @NotNull
    public static final LordeViaActivity.Companion Companion;
    // This is assigned in onCreate, so it is null before then, and getWebView returns null if
    // called that early.
    private WebView webView;
    // It starts false, and code outside this class body changes it through setPageLoaded.
    private boolean pageLoaded;
    private int selectedRange;
    @NotNull
    private final String exportPath = DecoderFacade.decode(new byte[]{}, new byte[]{});
    // It starts as an empty string rather than null, so getExportPreview returns a string before
    // the first setExportPreview call.
    @NotNull
    private String exportPreview = "";
    // StatsSupplier creates the value on the first getValue call, and later calls reuse that
    // cached value for this activity instance.
    @NotNull
    private final Lazy lazyHelper = LazyKt.lazy(new StatsSupplier());
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        // This runs when the class is initialized, which happens before any constructor or static
        // method here and so before any native method can be invoked. Companion is created only
        // after it.
        NativeUtil.classes3Ini0(242);
        Companion = new LordeViaActivity.Companion(null);
    }

    // Static bridges used by lambdas and inner classes.
    public static void onBackClick(LordeViaActivity activity, View view) {
        ၰ(activity, view);
    }

    public static void onShareClick(LordeViaActivity activity, View view) {
        ၯ(activity, view);
    }

    // The parameter is a raw List, so element types are not checked here. The list goes to native
    // ၜ as given.
    public static void updateDailyList(LordeViaActivity activity, List list) {
        ၜ(activity, list);
    }

    // This is static, so a caller needs no activity to obtain the client that native ၺ returns.
    public static PageWebClient createWebClient() {
        return ၺ();
    }

    public static void onExportFinished(LordeViaActivity activity, boolean success, String message) {
        ၦ(activity, success, message);
    }

    public static void refreshStats(LordeViaActivity activity) {
        ၶ(activity);
    }

    // The int mode comes first and the counts last. This order matches native ၥ, so callers must
    // keep the argument order.
    public static void bindCounts(int mode, LordeViaActivity activity, TodayStudyCardStats.Counts counts) {
        ၥ(mode, activity, counts);
    }

    public static void showDay(int index, LordeViaActivity activity) {
        ၡ(index, activity);
    }

    public static void onRangeClick(LordeViaActivity activity, View view) {
        ၮ(activity, view);
    }

    // These accessors exist because LordeViaActivity$1, $2 and $3 are separate classes, and Java
    // does not let them read or write these private fields directly.
    public static final WebView getWebView(LordeViaActivity activity) {
        return activity.webView;
    }

    public static final String getExportPreview(LordeViaActivity activity) {
        return activity.exportPreview;
    }

    public static final void loadExportPreview(LordeViaActivity activity) {
        activity.ၵ();
    }

    public static final void showProgress(LordeViaActivity activity, int percent) {
        activity.ၸ(percent);
    }

    // This overwrites the preview with no check, so the value passed here is what the next
    // getExportPreview returns.
    public static final void setExportPreview(LordeViaActivity activity, String preview) {
        activity.exportPreview = preview;
    }

    public static final void setPageLoaded(LordeViaActivity activity, boolean loaded) {
        activity.pageLoaded = loaded;
    }

    private final native int ྌ();

    private final native PageWebClient ဢ();

    // Lint warnings for enabling JavaScript and for clickable-view accessibility are suppressed on
    // this native setup method.
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private final native void ဨ();

    private final native void ၚ();

    private final native void ၛ();

    private static final native void ၜ(LordeViaActivity activity, List list);

    private final native void ၝ();

    private static final native void ၡ(int index, LordeViaActivity activity);

    private static final native void ၥ(int mode, LordeViaActivity activity, TodayStudyCardStats.Counts counts);

    private static final native void ၦ(LordeViaActivity activity, boolean success, String message);

    private static final native void ၮ(LordeViaActivity activity, View view);

    private static final native void ၯ(LordeViaActivity activity, View view);

    private static final native void ၰ(LordeViaActivity activity, View view);

    private final native void ၵ();

    private static final native void ၶ(LordeViaActivity activity);

    private final native void ၷ(TodayStudyCardStats.Counts counts);

    private final native void ၸ(int percent);

    private final native void ၹ();

    private static final native PageWebClient ၺ();

    // This activity implements the view lookup natively, and viewCache is the per-activity cache
    // instance available to it.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int id, Class<T> cls);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public native void onClick(View v);

    // Android calls this only for configuration changes that the activity declares it handles
    // itself. Other changes recreate the activity and run onCreate again.
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views
        // for these ids.
        setContentView(R.layout.activity_recite_stats);
        webView = findViewById(R.id.recite_stats_web);
        // These values are read once, when the activity is created.
        NativeRecite recite = NativeRecite.getInstance();
        // getStatistic can return null. When it does, the day count shown is 0 and the other
        // counts are still displayed.
        ReciteStatistic statistic = recite.getStatistic();
        TextView counts = findViewById(R.id.recite_stats_counts);
        // The arguments fill the format string in order: days, today, learned, total, then
        // mastered. For example, a null statistic with today 12, learned 300, total 500 and
        // mastered 80 yields the arguments 0, 12, 300, 500, 80.
        counts.setText(getString(R.string.recite_stats_counts, statistic == null ? 0 : statistic.totalDays(),
                recite.getTodayCount(), recite.getLearnedCount(), recite.getTotalCardCount(), recite.getMasteredCount(false)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(48);
        }

        /**
         * This constructor takes the marker only to reach the private one, and it ignores the
         * marker. The static initializer calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * The Intent is explicit and carries no extras, so the screen builds all of its content
         * itself in onCreate.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, LordeViaActivity.class));
        }
    }

    // This WebViewClient holds no activity reference, and its script callbacks are static and
    // receive only the string value. Its page-finished handler is native.
    public static final class PageWebClient extends WebViewClient {
        static {
            NativeUtil.classes3Ini0(49);
        }

        /**
         * These public wrappers over the private natives ԩ and Ԫ let code outside this class
         * deliver a script value.
         */
        public static void onScriptResult(String value) {
            ԩ(value);
        }

        public static void onScriptCallback(String value) {
            Ԫ(value);
        }

        private static final native void ԩ(String value);

        private static final native void Ԫ(String value);

        @Override
        public native void onPageFinished(WebView view, String url);
    }
}
