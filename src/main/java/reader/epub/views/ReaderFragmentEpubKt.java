/*
 * Accessors that find typed views of an Activity or Fragment by fixed ids from com.altatro.R,
 * handing every lookup to CachedViewFinder.findViewByIdCached. Each id has three overloads: the
 * Activity and Fragment versions null-check the receiver and cast it to CachedViewFinder, and a
 * private version takes a CachedViewFinder directly. The receiver is passed both as the object the
 * call runs on and as its first argument, so the lookup is made against that one object. No state
 * lives in this class.
 */
package reader.epub.views;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.epubkit.ui.view.DirectionalViewpager;
import com.altatro.epubkit.ui.view.EuReaderWebView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * The annotation only carries a source-map string for debugging tools; none of the methods here
 * read it, so it does not change what they return.
 */
@SourceDebugExtension("SMAP\nReaderFragmentEpub.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ReaderFragmentEpubKt {
    /**
     * The cast requires the Activity to implement CachedViewFinder. An Activity that does not
     * fails with ClassCastException after the null check passes, while a null Activity fails
     * earlier with NullPointerException naming "<this>".
     */
    public static final TextView getTextView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text1, TextView.class);
    }

    /**
     * Mirrors the Activity overload for a Fragment: the Fragment itself, not its host Activity,
     * must implement CachedViewFinder. The id and class passed are identical, so both overloads
     * ask for the same text1 TextView.
     */
    public static final TextView getTextView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text1, TextView.class);
    }

    /**
     * Private overload for callers that already hold a CachedViewFinder, with no null check and no
     * cast; a null argument fails only when findViewByIdCached is invoked on it, as a plain
     * NullPointerException without the "<this>" label.
     */
    private static final TextView getTextView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text1, TextView.class);
    }

    public static final TextView getTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text2, TextView.class);
    }

    public static final TextView getTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text2, TextView.class);
    }

    private static final TextView getTextView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text2, TextView.class);
    }

    /**
     * DirectionalViewpager.class sets the return type, and the viewpager id is looked up the same
     * way as the text views above, through the receiver's own findViewByIdCached.
     */
    public static final DirectionalViewpager getViewpager(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.viewpager, DirectionalViewpager.class);
    }

    public static final DirectionalViewpager getViewpager(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.viewpager, DirectionalViewpager.class);
    }

    private static final DirectionalViewpager getViewpager(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.viewpager, DirectionalViewpager.class);
    }

    /**
     * The RelativeLayout getters read rlBottomBar. The getter names follow the view class, not the
     * id, so search by id when changing which view is returned.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rlBottomBar, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rlBottomBar, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rlBottomBar, RelativeLayout.class);
    }

    /**
     * View.class asks for the plainest type, so callers of getView1 and getView2 get only View
     * methods and must cast for anything more specific.
     */
    public static final View getView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view1, View.class);
    }

    public static final View getView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view1, View.class);
    }

    private static final View getView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view1, View.class);
    }

    public static final View getView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view2, View.class);
    }

    public static final View getView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view2, View.class);
    }

    private static final View getView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view2, View.class);
    }

    /**
     * text3 completes the set with text1 and text2; the three overload sets are the same apart
     * from the id they pass.
     */
    public static final TextView getTextView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text3, TextView.class);
    }

    public static final TextView getTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text3, TextView.class);
    }

    private static final TextView getTextView3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text3, TextView.class);
    }

    /**
     * readerweb is requested as EuReaderWebView, so changing the class argument here changes the
     * static type that every caller receives for this id.
     */
    public static final EuReaderWebView getReaderWebView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.readerweb, EuReaderWebView.class);
    }

    public static final EuReaderWebView getReaderWebView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.readerweb, EuReaderWebView.class);
    }

    /**
     * Like the other private overloads, this one skips both the null check and the cast that its
     * public siblings perform.
     */
    private static final EuReaderWebView getReaderWebView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.readerweb, EuReaderWebView.class);
    }
}
