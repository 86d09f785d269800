/*
 * Looks up the views of one screen layout by resource id, for callers holding an Activity or a
 * Fragment. Each view id gets three static overloads. The Activity and Fragment overloads reject
 * null, cast their receiver to CachedViewFinder and delegate to its findViewByIdCached. The
 * private overload takes the CachedViewFinder directly and makes the same call. Nothing is stored
 * here, so any state lives in the receiver that implements CachedViewFinder.
 */
package trans.home.views;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the trans_home_fragment layout.
@SourceDebugExtension("SMAP\nTransHomeFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransHomeFragment.kt\nkotlinx/android/synthetic/main/trans_home_fragment/TransHomeFragmentKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 TransHomeFragment.kt\nkotlinx/android/synthetic/main/trans_home_fragment/TransHomeFragmentKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class TransHomeFragmentKt {
    /**
     * Activity entry point for the primary text view. The receiver must be an Activity that also
     * implements CachedViewFinder, because the cast below throws ClassCastException for one that
     * does not.
     */
    public static final TextView findPrimaryTextView(@NotNull Activity $this$primaryTextView) {
        // Rejects a null receiver before the cast, with an exception naming the parameter
        // "<this>", so null never reaches findViewByIdCached.
        Intrinsics.checkNotNullParameter($this$primaryTextView, "<this>");
        // Casting rather than wrapping means the same object serves both as the lookup source and
        // as the finder argument.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$primaryTextView;
        // The finder appears twice, once as the object called and once as the first argument, and
        // TextView.class fixes the type returned for R.id.primaryTextView.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.primaryTextView, TextView.class);
    }

    /**
     * Same lookup for a Fragment. The Fragment itself, not its hosting Activity, has to implement
     * CachedViewFinder for the cast to succeed.
     */
    public static final TextView findPrimaryTextView(@NotNull Fragment $this$primaryTextView) {
        Intrinsics.checkNotNullParameter($this$primaryTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$primaryTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.primaryTextView, TextView.class);
    }

    /**
     * Skips the null check and cast because its parameter is already typed as CachedViewFinder;
     * otherwise it makes the same call as the two public overloads.
     */
    private static final TextView findPrimaryTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.primaryTextView, TextView.class);
    }

    /**
     * Follows the same check, cast and delegate steps as the text view lookups; only the id
     * R.id.imageButton and the class ImageButton.class differ.
     */
    public static final ImageButton findImageButton(@NotNull Activity $this$imageButton) {
        Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$imageButton;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageButton, ImageButton.class);
    }

    /**
     * Fragment overload for the image button, with the same precondition that the Fragment
     * implements CachedViewFinder.
     */
    public static final ImageButton findImageButton(@NotNull Fragment $this$imageButton) {
        Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$imageButton;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageButton, ImageButton.class);
    }

    /**
     * Private image button variant that takes the finder directly, so no cast can fail here.
     */
    private static final ImageButton findImageButton(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageButton, ImageButton.class);
    }

    /**
     * R.id.firstLinearLayout, R.id.secondLinearLayout and R.id.thirdLinearLayout all return
     * LinearLayout and differ only in the id passed, so swapping ids between these methods would
     * still compile.
     */
    public static final LinearLayout findFirstLinearLayout(@NotNull Activity $this$firstLinearLayout) {
        Intrinsics.checkNotNullParameter($this$firstLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    /**
     * Fragment lookup of the first linear layout through the same cast-and-delegate path.
     */
    public static final LinearLayout findFirstLinearLayout(@NotNull Fragment $this$firstLinearLayout) {
        Intrinsics.checkNotNullParameter($this$firstLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$firstLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    private static final LinearLayout findFirstLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.firstLinearLayout, LinearLayout.class);
    }

    /**
     * ImageView.class is the base widget type, while the image button lookup above asks for
     * ImageButton.class under its own id.
     */
    public static final ImageView findImageView(@NotNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$imageView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView, ImageView.class);
    }

    /**
     * Fragment overload for the image view; a null Fragment stops at the check before any cast.
     */
    public static final ImageView findImageView(@NotNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$imageView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView, ImageView.class);
    }

    private static final ImageView findImageView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView, ImageView.class);
    }

    /**
     * Second linear layout lookup; only the id separates it from the first and third.
     */
    public static final LinearLayout findSecondLinearLayout(@NotNull Activity $this$secondLinearLayout) {
        Intrinsics.checkNotNullParameter($this$secondLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    /**
     * Fragment variant of the second linear layout lookup, which needs the same CachedViewFinder
     * receiver.
     */
    public static final LinearLayout findSecondLinearLayout(@NotNull Fragment $this$secondLinearLayout) {
        Intrinsics.checkNotNullParameter($this$secondLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    private static final LinearLayout findSecondLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondLinearLayout, LinearLayout.class);
    }

    /**
     * The only RelativeLayout lookup here, keyed by R.id.relativeLayout.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$relativeLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Fragment overload for the relative layout, with the same null check and cast.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$relativeLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Third linear layout lookup, sharing LinearLayout.class with the first and second.
     */
    public static final LinearLayout findThirdLinearLayout(@NotNull Activity $this$thirdLinearLayout) {
        Intrinsics.checkNotNullParameter($this$thirdLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$thirdLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    public static final LinearLayout findThirdLinearLayout(@NotNull Fragment $this$thirdLinearLayout) {
        Intrinsics.checkNotNullParameter($this$thirdLinearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$thirdLinearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    private static final LinearLayout findThirdLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.thirdLinearLayout, LinearLayout.class);
    }

    /**
     * The class argument is the androidx RecyclerView imported above, so the requested type is
     * that class and not some other list widget.
     */
    public static final RecyclerView findRecyclerView(@NotNull Activity $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$recyclerView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recyclerView, RecyclerView.class);
    }

    /**
     * Fragment overload for the recycler view, with the same precondition on the receiver type.
     */
    public static final RecyclerView findRecyclerView(@NotNull Fragment $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$recyclerView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recyclerView, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recyclerView, RecyclerView.class);
    }

    /**
     * Toolbar.class refers to the androidx.appcompat Toolbar imported above, not
     * android.widget.Toolbar, so the requested type is the appcompat one.
     */
    public static final Toolbar findToolbar(@NotNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    /**
     * Fragment overload for the toolbar, which rejects null and casts exactly as the Activity
     * overload does.
     */
    public static final Toolbar findToolbar(@NotNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    private static final Toolbar findToolbar(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    /**
     * Shares TextView.class with findPrimaryTextView; only the id R.id.secondaryTextView differs,
     * so mixing up the two methods would still compile.
     */
    public static final TextView findSecondaryTextView(@NotNull Activity $this$secondaryTextView) {
        Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondaryTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondaryTextView, TextView.class);
    }

    /**
     * Fragment overload for the secondary text view, with the same requirement that the Fragment
     * implement CachedViewFinder.
     */
    public static final TextView findSecondaryTextView(@NotNull Fragment $this$secondaryTextView) {
        Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$secondaryTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondaryTextView, TextView.class);
    }

    /**
     * Private secondary text view variant, typed on CachedViewFinder, so it needs neither the null
     * check nor the cast.
     */
    private static final TextView findSecondaryTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondaryTextView, TextView.class);
    }
}
