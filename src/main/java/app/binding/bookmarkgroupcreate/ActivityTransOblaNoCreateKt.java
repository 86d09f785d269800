/*
 * Resolves the views of one screen layout by resource id, for either an Activity or a Fragment
 * receiver. Each public method first rejects a null receiver, then casts it to CachedViewFinder
 * and asks it for a fixed id and expected class through findViewByIdCached. The host is passed as
 * both the receiver and the first argument. For each id, the Activity and Fragment variants run
 * the same steps, and a private variant takes a CachedViewFinder directly, so it needs neither the
 * null check nor the cast. No state is held in this class.
 */
package app.binding.bookmarkgroupcreate;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the activity_trans_bookmark_group_create layout; the host must implement CachedViewFinder.
@SourceDebugExtension("SMAP\nActivityTransOblaNoCreate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ActivityTransOblaNoCreateKt {
    /**
     * Returns the TextView with id tv. The receiver must implement CachedViewFinder, or the cast
     * below throws ClassCastException.
     */
    public static final TextView findFirstTextViewFromActivity(@NotNull Activity $this$tvFix) {
        // The null check has to come before the cast, because casting null succeeds in Java.
        // Without it, a null receiver would fail only later, inside the findViewByIdCached call,
        // and the error would not name the receiver parameter.
        Intrinsics.checkNotNullParameter($this$tvFix, "<this>");
        // The cast is checked only at run time, so any Activity type compiles here, but only hosts
        // implementing CachedViewFinder work.
        CachedViewFinder host = (CachedViewFinder) $this$tvFix;
        // The host is both the object called and the first argument, and TextView.class sets the
        // type handed back for the id tv.
        return host.findViewByIdCached(host, R.id.tv, TextView.class);
    }

    /**
     * Fragment variant of the tv lookup. The Fragment itself, not the Activity holding it, must
     * implement CachedViewFinder.
     */
    public static final TextView findFirstTextViewFromFragment(@NotNull Fragment $this$tvFix) {
        // Same order as the Activity variant: reject null first, then the cast, which is only
        // checked at run time.
        Intrinsics.checkNotNullParameter($this$tvFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvFix;
        return host.findViewByIdCached(host, R.id.tv, TextView.class);
    }

    /**
     * Private variant for a receiver already typed as CachedViewFinder, so it skips the null check
     * and the cast and goes straight to the tv lookup.
     */
    private static final TextView findFirstTextViewFromHost(CachedViewFinder $this$findFirstTextViewFromHost) {
        return $this$findFirstTextViewFromHost.findViewByIdCached($this$findFirstTextViewFromHost, R.id.tv, TextView.class);
    }

    /**
     * Returns the view with id groupCreateView typed only as View, so a caller that needs a
     * concrete widget type must cast the result itself.
     */
    public static final View findViewFromActivity(@NotNull Activity $this$groupCreateViewFix) {
        Intrinsics.checkNotNullParameter($this$groupCreateViewFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$groupCreateViewFix;
        return host.findViewByIdCached(host, R.id.groupCreateView, View.class);
    }

    /**
     * Fragment counterpart of the groupCreateView lookup; a null receiver is rejected before the
     * cast is tried.
     */
    public static final View findViewFromFragment(@NotNull Fragment $this$groupCreateViewFix) {
        Intrinsics.checkNotNullParameter($this$groupCreateViewFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$groupCreateViewFix;
        return host.findViewByIdCached(host, R.id.groupCreateView, View.class);
    }

    /**
     * Private groupCreateView lookup on a receiver already known to be a CachedViewFinder.
     */
    private static final View findViewFromHost(CachedViewFinder $this$findViewFromHost) {
        return $this$findViewFromHost.findViewByIdCached($this$findViewFromHost, R.id.groupCreateView, View.class);
    }

    /**
     * Returns the EditText with id etName; the EditText.class argument fixes the type of the
     * result.
     */
    public static final EditText findEditTextFromActivity(@NotNull Activity $this$etNameFix) {
        Intrinsics.checkNotNullParameter($this$etNameFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$etNameFix;
        return host.findViewByIdCached(host, R.id.etName, EditText.class);
    }

    /**
     * Fragment counterpart of the etName lookup, with the same null check and cast.
     */
    public static final EditText findEditTextFromFragment(@NotNull Fragment $this$etNameFix) {
        Intrinsics.checkNotNullParameter($this$etNameFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$etNameFix;
        return host.findViewByIdCached(host, R.id.etName, EditText.class);
    }

    private static final EditText findEditTextFromHost(CachedViewFinder $this$findEditTextFromHost) {
        return $this$findEditTextFromHost.findViewByIdCached($this$findEditTextFromHost, R.id.etName, EditText.class);
    }

    /**
     * Returns the FrameLayout with id flContainer from an Activity host that implements
     * CachedViewFinder.
     */
    public static final FrameLayout findFrameLayoutFromActivity(@NotNull Activity $this$flContainerFix) {
        Intrinsics.checkNotNullParameter($this$flContainerFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$flContainerFix;
        return host.findViewByIdCached(host, R.id.flContainer, FrameLayout.class);
    }

    /**
     * Fragment variant of the flContainer lookup; it throws ClassCastException if the fragment
     * does not implement CachedViewFinder.
     */
    public static final FrameLayout findFrameLayoutFromFragment(@NotNull Fragment $this$flContainerFix) {
        Intrinsics.checkNotNullParameter($this$flContainerFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$flContainerFix;
        return host.findViewByIdCached(host, R.id.flContainer, FrameLayout.class);
    }

    /**
     * Private flContainer lookup with no null check or cast, for a receiver already typed as
     * CachedViewFinder.
     */
    private static final FrameLayout findFrameLayoutFromHost(CachedViewFinder $this$findFrameLayoutFromHost) {
        return $this$findFrameLayoutFromHost.findViewByIdCached($this$findFrameLayoutFromHost, R.id.flContainer, FrameLayout.class);
    }

    /**
     * Returns the LinearLayout with id llRoot from an Activity host.
     */
    public static final LinearLayout findLinearLayoutFromActivity(@NotNull Activity $this$llRootFix) {
        Intrinsics.checkNotNullParameter($this$llRootFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$llRootFix;
        return host.findViewByIdCached(host, R.id.llRoot, LinearLayout.class);
    }

    /**
     * Fragment counterpart of the llRoot lookup; the fragment itself must be the CachedViewFinder.
     */
    public static final LinearLayout findLinearLayoutFromFragment(@NotNull Fragment $this$llRootFix) {
        Intrinsics.checkNotNullParameter($this$llRootFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$llRootFix;
        return host.findViewByIdCached(host, R.id.llRoot, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutFromHost(CachedViewFinder $this$findLinearLayoutFromHost) {
        return $this$findLinearLayoutFromHost.findViewByIdCached($this$findLinearLayoutFromHost, R.id.llRoot, LinearLayout.class);
    }

    /**
     * The ordinal in these method names maps to ids as follows: First reads tv, Second reads
     * tvCancel, Third reads tvSave, Fourth reads tvTitle. Choose a method by the id it reads, not
     * by its position in the name.
     */
    public static final TextView findSecondTextViewFromActivity(@NotNull Activity $this$tvCancelFix) {
        Intrinsics.checkNotNullParameter($this$tvCancelFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvCancelFix;
        return host.findViewByIdCached(host, R.id.tvCancel, TextView.class);
    }

    public static final TextView findSecondTextViewFromFragment(@NotNull Fragment $this$tvCancelFix) {
        Intrinsics.checkNotNullParameter($this$tvCancelFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvCancelFix;
        return host.findViewByIdCached(host, R.id.tvCancel, TextView.class);
    }

    private static final TextView findSecondTextViewFromHost(CachedViewFinder $this$findSecondTextViewFromHost) {
        return $this$findSecondTextViewFromHost.findViewByIdCached($this$findSecondTextViewFromHost, R.id.tvCancel, TextView.class);
    }

    /**
     * Returns the TextView with id tvSave from an Activity host.
     */
    public static final TextView findThirdTextViewFromActivity(@NotNull Activity $this$tvSaveFix) {
        Intrinsics.checkNotNullParameter($this$tvSaveFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvSaveFix;
        return host.findViewByIdCached(host, R.id.tvSave, TextView.class);
    }

    public static final TextView findThirdTextViewFromFragment(@NotNull Fragment $this$tvSaveFix) {
        Intrinsics.checkNotNullParameter($this$tvSaveFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvSaveFix;
        return host.findViewByIdCached(host, R.id.tvSave, TextView.class);
    }

    private static final TextView findThirdTextViewFromHost(CachedViewFinder $this$findThirdTextViewFromHost) {
        return $this$findThirdTextViewFromHost.findViewByIdCached($this$findThirdTextViewFromHost, R.id.tvSave, TextView.class);
    }

    /**
     * Returns the TextView with id tvTitle from an Activity host.
     */
    public static final TextView findFourthTextViewFromActivity(@NotNull Activity $this$tvTitleFix) {
        Intrinsics.checkNotNullParameter($this$tvTitleFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvTitleFix;
        return host.findViewByIdCached(host, R.id.tvTitle, TextView.class);
    }

    public static final TextView findFourthTextViewFromFragment(@NotNull Fragment $this$tvTitleFix) {
        Intrinsics.checkNotNullParameter($this$tvTitleFix, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$tvTitleFix;
        return host.findViewByIdCached(host, R.id.tvTitle, TextView.class);
    }

    /**
     * Private tvTitle lookup for a receiver already typed as CachedViewFinder.
     */
    private static final TextView findFourthTextViewFromHost(CachedViewFinder $this$findFourthTextViewFromHost) {
        return $this$findFourthTextViewFromHost.findViewByIdCached($this$findFourthTextViewFromHost, R.id.tvTitle, TextView.class);
    }
}
