/*
 * Typed lookups of the same views as ScrollViewsKt, reached from an Activity or a Fragment instead
 * of from a View. Each public method checks that the host is not null and casts it to
 * CachedViewFinder. It then calls findViewByIdCached, passing the finder as both the target and
 * the first argument, along with a fixed ID and the widget class. Every ID has three overloads:
 * one for Activity, one for Fragment, and a private one that takes the finder directly. The
 * methods here keep no state of their own.
 */
package dalvivik;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuScrollView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

// Activity and Fragment hosts are expected to implement CachedViewFinder.
@SourceDebugExtension("SMAP\nLayoutAiDalviVik.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiDalviVik.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_content/LayoutAiDalviVikKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 LayoutAiDalviVik.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_content/LayoutAiDalviVikKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class HostViewsKt {
    /**
     * The null check runs first. Without it a null host would pass the cast, since casting null
     * succeeds, and fail only when findViewByIdCached is called on it.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // If the Activity does not implement CachedViewFinder, this cast throws
        // ClassCastException, and nothing here falls back to another lookup.
        CachedViewFinder finder = (CachedViewFinder) receiver;
        // The finder passes itself as the first argument, and the ID and class decide which view
        // and which return type come back.
        return finder.findViewByIdCached(finder, R.id.relativeLayout5Id, RelativeLayout.class);
    }

    /**
     * The Fragment variant repeats the Activity steps with the same ID, so changing
     * relativeLayout5Id means editing all three overloads.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // A Fragment must also implement CachedViewFinder, or this line throws ClassCastException.
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.relativeLayout5Id, RelativeLayout.class);
    }

    /**
     * Takes the finder already typed, so there is no null check and no cast. A null receiver here
     * fails on the method call itself.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.relativeLayout5Id, RelativeLayout.class);
    }

    /**
     * textView1Id, like every ID in this file, matches the View-based lookup in ScrollViewsKt.
     * Keep both in step when a layout ID changes.
     */
    public static final TextView findTextView1(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView1Id, TextView.class);
    }

    public static final TextView findTextView1(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView1Id, TextView.class);
    }

    private static final TextView findTextView1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView1Id, TextView.class);
    }

    /**
     * This method has no number in its name, yet it reads recyclerView1Id, the same view
     * ScrollViewsKt reaches through findRecyclerView1. findRecyclerView2 further down reads
     * recyclerView2Id.
     */
    public static final RecyclerView findRecyclerView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.recyclerView1Id, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.recyclerView1Id, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.recyclerView1Id, RecyclerView.class);
    }

    /**
     * EuScrollView.class fixes the return type, so callers get the widget with no cast of their
     * own.
     */
    public static final EuScrollView findEuScrollView(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.euScrollViewId, EuScrollView.class);
    }

    public static final EuScrollView findEuScrollView(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.euScrollViewId, EuScrollView.class);
    }

    private static final EuScrollView findEuScrollView(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.euScrollViewId, EuScrollView.class);
    }

    /**
     * This method reads textView7Id, not textView2Id. The method names run 1 to 4, while the IDs
     * are textView1Id, textView7Id, textView8Id and textView9Id.
     */
    public static final TextView findTextView2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView7Id, TextView.class);
    }

    public static final TextView findTextView2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView7Id, TextView.class);
    }

    private static final TextView findTextView2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView7Id, TextView.class);
    }

    /**
     * Reads textView8Id. The Activity and Fragment overloads must keep the same ID, or the two
     * kinds of host would look up different views.
     */
    public static final TextView findTextView3(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView8Id, TextView.class);
    }

    public static final TextView findTextView3(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView8Id, TextView.class);
    }

    private static final TextView findTextView3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView8Id, TextView.class);
    }

    /**
     * Reads relativeLayout6Id, while the unnumbered findRelativeLayout above reads
     * relativeLayout5Id.
     */
    public static final RelativeLayout findRelativeLayout2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.relativeLayout6Id, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.relativeLayout6Id, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.relativeLayout6Id, RelativeLayout.class);
    }

    public static final RecyclerView findRecyclerView2(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.recyclerView2Id, RecyclerView.class);
    }

    /**
     * Same recyclerView2Id as the Activity overload, so both host types reach the same view.
     */
    public static final RecyclerView findRecyclerView2(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.recyclerView2Id, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.recyclerView2Id, RecyclerView.class);
    }

    /**
     * textView9Id is the last TextView this group looks up.
     */
    public static final TextView findTextView4(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView9Id, TextView.class);
    }

    public static final TextView findTextView4(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView9Id, TextView.class);
    }

    private static final TextView findTextView4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView9Id, TextView.class);
    }

    /**
     * The same three-overload pattern holds for linearLayoutId. A new view needs an Activity
     * overload and a Fragment overload written the same way.
     */
    public static final LinearLayout findLinearLayout(@NonNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.linearLayoutId, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.linearLayoutId, LinearLayout.class);
    }

    /**
     * Like the other private overloads, this one skips the null check that the public overloads
     * make.
     */
    private static final LinearLayout findLinearLayout(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.linearLayoutId, LinearLayout.class);
    }
}
