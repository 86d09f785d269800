/*
 * Looks up the views of one layout by their R.id values and returns each one already cast to its
 * widget type. Each view id gets three static entry points: one taking an Activity, one taking a
 * Fragment, and a private one taking a CachedViewFinder directly. The Activity and Fragment
 * versions null-check the host, cast it to CachedViewFinder and call findViewByIdCached with the
 * host, the id and the expected class. All three versions then cast the result to the return type.
 * The class has no fields, so any caching and its lifetime belong to the host's CachedViewFinder,
 * and the host must implement that interface before any call can succeed.
 */
package synthetic;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.remotion.HighlightTextView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the views of the item_remotion_sentence layout.
@SourceDebugExtension({"SMAP\nItemRemotionSentence.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemRemotionSentence.kt\nkotlinx/android/synthetic/main/item_remotion_sentence/ItemRemotionSentenceKt\n*L\n1#1,204:1\n9#1:205\n9#1:206\n16#1:207\n16#1:208\n23#1:209\n23#1:210\n30#1:211\n30#1:212\n37#1:213\n37#1:214\n44#1:215\n44#1:216\n51#1:217\n51#1:218\n58#1:219\n58#1:220\n65#1:221\n65#1:222\n72#1:223\n72#1:224\n79#1:225\n79#1:226\n86#1:227\n86#1:228\n93#1:229\n93#1:230\n100#1:231\n100#1:232\n107#1:233\n107#1:234\n114#1:235\n114#1:236\n121#1:237\n121#1:238\n128#1:239\n128#1:240\n135#1:241\n135#1:242\n142#1:243\n142#1:244\n149#1:245\n149#1:246\n156#1:247\n156#1:248\n163#1:249\n163#1:250\n170#1:251\n170#1:252\n177#1:253\n177#1:254\n184#1:255\n184#1:256\n191#1:257\n191#1:258\n198#1:259\n198#1:260\n*S KotlinDebug\n*F\n+ 1 ItemRemotionSentence.kt\nkotlinx/android/synthetic/main/item_remotion_sentence/ItemRemotionSentenceKt\n*L\n11#1:205\n13#1:206\n18#1:207\n20#1:208\n25#1:209\n27#1:210\n32#1:211\n34#1:212\n39#1:213\n41#1:214\n46#1:215\n48#1:216\n53#1:217\n55#1:218\n60#1:219\n62#1:220\n67#1:221\n69#1:222\n74#1:223\n76#1:224\n81#1:225\n83#1:226\n88#1:227\n90#1:228\n95#1:229\n97#1:230\n102#1:231\n104#1:232\n109#1:233\n111#1:234\n116#1:235\n118#1:236\n123#1:237\n125#1:238\n130#1:239\n132#1:240\n137#1:241\n139#1:242\n144#1:243\n146#1:244\n151#1:245\n153#1:246\n158#1:247\n160#1:248\n165#1:249\n167#1:250\n172#1:251\n174#1:252\n179#1:253\n181#1:254\n186#1:255\n188#1:256\n193#1:257\n195#1:258\n200#1:259\n202#1:260\n*E\n"})
public final class ItemRemotionSentenceKt {
    // Each InActivity method, this one included, runs the same steps in a fixed order. It rejects
    // a null receiver, casts the receiver to CachedViewFinder, looks the id up, then casts the
    // result to the declared return type. The class holds no state, so a repeated call costs
    // whatever the finder's implementation makes it cost.
    public static final LinearLayout findLinearLayout1InActivity(@NotNull Activity activity) {
        // The null check comes before the cast on purpose. Casting null succeeds in Java, so
        // without this guard a null activity would pass the cast and only fail later, as a
        // NullPointerException on the findViewByIdCached call. With the guard, it fails here with
        // an exception that names "<this>".
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The activity object itself must implement CachedViewFinder. If it does not, this cast throws
        // ClassCastException before any lookup, whichever view was asked for.
        CachedViewFinder container = (CachedViewFinder) activity;
        // The same object is both the receiver and the first argument, so the finder is asked to
        // search within itself. The id and the class token describe one view and must stay in step
        // with each other and with the cast on the next line.
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout1, LinearLayout.class);
        // A null result passes this cast unchanged, so if the finder returns null the caller gets
        // null rather than an exception. A non-null view of another type, for example a
        // FrameLayout stored under R.id.linearLayout1, throws ClassCastException here.
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Fragment counterpart of the Activity lookup. The fragment instance must implement CachedViewFinder
    // itself; it is not enough for its host activity to do so. Every InFragment lookup below
    // follows this pattern.
    public static final LinearLayout findLinearLayout1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that does not implement CachedViewFinder throws ClassCastException here. Code written
        // for an Activity that implements it will still fail here when handed such a fragment.
        CachedViewFinder container = (CachedViewFinder) fragment;
        // The fragment itself, not its host activity, is passed as the container. The search is
        // therefore scoped by whatever the fragment's own CachedViewFinder implementation covers.
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout1, LinearLayout.class);
        // The return carries no @NotNull annotation, unlike the parameter. A caller written in
        // Kotlin sees a platform type and must decide for itself how to treat a null result.
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Takes the finder directly, so it needs neither a null check nor a host cast. A null
    // container throws NullPointerException on the call below. Because it is private, it can only
    // be called from inside this class.
    private static final LinearLayout findLinearLayout1InContainer(CachedViewFinder container) {
        // The result is held as Object here rather than View. That makes the cast on the next line
        // the only type check between the finder and the caller.
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout1, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Same shape as the linearLayout1 lookup; only R.id.linearLayout2 differs. Several ids share
    // the LinearLayout type, so nothing here stops a caller from mixing up linearLayout1 and
    // linearLayout2: both calls compile and both cast cleanly.
    public static final LinearLayout findLinearLayout2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout2, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Like the Activity version, this fails at the host cast if the fragment does not implement
    // CachedViewFinder, whichever of the two linear layouts was asked for.
    public static final LinearLayout findLinearLayout2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout2, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    private static final LinearLayout findLinearLayout2InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout2, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // RoundTextView comes from the app's widget package. The cast accepts that class or its
    // subclasses only, so a plain TextView stored under R.id.roundTextView1 would throw
    // ClassCastException instead of being returned.
    public static final RoundTextView findRoundTextView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView1, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    public static final RoundTextView findRoundTextView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        // Passing RoundTextView.class here and casting to RoundTextView below are two separate
        // statements. Editing one without the other lets the finder be asked for one type while
        // the caller receives another.
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView1, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    private static final RoundTextView findRoundTextView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView1, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    // ImageButton extends ImageView on Android, so the returned button can also be handled as an
    // ImageView. The reverse does not hold: a plain ImageView under R.id.imageButton1 fails this
    // cast.
    public static final ImageButton findImageButton1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton1, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    public static final ImageButton findImageButton1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        // The id is read from R.id at each call, so a view renumbered by a resource rebuild is
        // still found. Removing imageButton1 from the resources breaks this method at build time,
        // not at run time.
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton1, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    private static final ImageButton findImageButton1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton1, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    // The ImageButton ids imageButton1 through imageButton4 each have their own methods with the
    // id hard-coded. Renaming or removing one id in the layout affects only the methods that name
    // it.
    public static final ImageButton findImageButton2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton2, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    public static final ImageButton findImageButton2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton2, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    private static final ImageButton findImageButton2InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton2, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    // Same path as the other ImageButton lookups. Only R.id.imageButton3 sets this one apart, so a
    // copy-and-edit that forgets to change the id silently returns a different button of the same
    // type.
    public static final ImageButton findImageButton3InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton3, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    public static final ImageButton findImageButton3InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        // Fragment hosts that lack CachedViewFinder fail at the cast on the line above. A fragment
        // that has the interface but no imageButton3 in its scope yields whatever
        // findViewByIdCached returns for a missing id.
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton3, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    private static final ImageButton findImageButton3InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton3, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    // Returns the third LinearLayout of the layout. The cast does not check which LinearLayout
    // this is, only that it is one, so the id constant is the sole thing that selects it.
    public static final LinearLayout findLinearLayout3InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout3, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    public static final LinearLayout findLinearLayout3InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout3, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    private static final LinearLayout findLinearLayout3InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout3, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Second RoundTextView lookup. It shares its class token with roundTextView1, so the two
    // differ only in R.id.roundTextView2 versus R.id.roundTextView1.
    public static final RoundTextView findRoundTextView2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView2, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    public static final RoundTextView findRoundTextView2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView2, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    private static final RoundTextView findRoundTextView2InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.roundTextView2, RoundTextView.class);
        return (RoundTextView) viewFindViewByIdCached;
    }

    // FrameLayout and LinearLayout are sibling ViewGroup subclasses, so neither cast accepts the
    // other. Swapping a FrameLayout for a LinearLayout in the layout must be mirrored in both the
    // class token and the cast here.
    public static final FrameLayout findFrameLayout1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    public static final FrameLayout findFrameLayout1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    private static final FrameLayout findFrameLayout1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout1, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    // Fourth LinearLayout lookup. Like the others, a failed host cast happens before the id is
    // ever used, so the exception says nothing about linearLayout4.
    public static final LinearLayout findLinearLayout4InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout4, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    public static final LinearLayout findLinearLayout4InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout4, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    private static final LinearLayout findLinearLayout4InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout4, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // The target type is plain View, so any non-null result passes the cast. This lookup can fail
    // only on a null receiver or a host that does not implement CachedViewFinder.
    public static final View findView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.view1, View.class);
        return (View) viewFindViewByIdCached;
    }

    // With View as the target, callers get only the View API. Reaching subclass methods needs a
    // further cast of their own, which moves the type check out of this class.
    public static final View findView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.view1, View.class);
        return (View) viewFindViewByIdCached;
    }

    private static final View findView1InContainer(CachedViewFinder container) {
        // The cast to View is the widest in this class. It rejects only an object that is not a
        // View at all.
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.view1, View.class);
        return (View) viewFindViewByIdCached;
    }

    // ImageView is also the superclass of ImageButton. This cast would therefore accept an
    // ImageButton stored under R.id.imageView1 as well as a plain ImageView.
    public static final ImageView findImageView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageView1, ImageView.class);
        return (ImageView) viewFindViewByIdCached;
    }

    public static final ImageView findImageView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageView1, ImageView.class);
        return (ImageView) viewFindViewByIdCached;
    }

    private static final ImageView findImageView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageView1, ImageView.class);
        return (ImageView) viewFindViewByIdCached;
    }

    // Second FrameLayout lookup. It differs from frameLayout1 only in R.id.frameLayout2, so the
    // two can be swapped by mistake without any type error.
    public static final FrameLayout findFrameLayout2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout2, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    public static final FrameLayout findFrameLayout2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout2, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    private static final FrameLayout findFrameLayout2InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.frameLayout2, FrameLayout.class);
        return (FrameLayout) viewFindViewByIdCached;
    }

    // Last of the ImageButton lookups. It follows the imageButton1 pattern, including the
    // ImageView compatibility of its result.
    public static final ImageButton findImageButton4InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton4, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    public static final ImageButton findImageButton4InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton4, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    private static final ImageButton findImageButton4InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.imageButton4, ImageButton.class);
        return (ImageButton) viewFindViewByIdCached;
    }

    // PhoneticGroupView comes from the app's widget package. A layout that holds any other class
    // under R.id.phoneticGroupView1 makes this cast throw ClassCastException rather than return.
    public static final PhoneticGroupView findPhoneticGroupView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.phoneticGroupView1, PhoneticGroupView.class);
        return (PhoneticGroupView) viewFindViewByIdCached;
    }

    public static final PhoneticGroupView findPhoneticGroupView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.phoneticGroupView1, PhoneticGroupView.class);
        return (PhoneticGroupView) viewFindViewByIdCached;
    }

    private static final PhoneticGroupView findPhoneticGroupView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.phoneticGroupView1, PhoneticGroupView.class);
        return (PhoneticGroupView) viewFindViewByIdCached;
    }

    // RelativeLayout is another ViewGroup sibling of LinearLayout and FrameLayout. Changing the
    // layout's root or container type under R.id.relativeLayout1 requires editing both the class
    // token and the cast.
    public static final RelativeLayout findRelativeLayout1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.relativeLayout1, RelativeLayout.class);
        return (RelativeLayout) viewFindViewByIdCached;
    }

    public static final RelativeLayout findRelativeLayout1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.relativeLayout1, RelativeLayout.class);
        return (RelativeLayout) viewFindViewByIdCached;
    }

    private static final RelativeLayout findRelativeLayout1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.relativeLayout1, RelativeLayout.class);
        return (RelativeLayout) viewFindViewByIdCached;
    }

    // SeekBar sits under ProgressBar in the Android hierarchy. A plain ProgressBar under
    // R.id.seekBar1 would fail this cast even though it shares most of the API.
    public static final SeekBar findSeekBar1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.seekBar1, SeekBar.class);
        return (SeekBar) viewFindViewByIdCached;
    }

    public static final SeekBar findSeekBar1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.seekBar1, SeekBar.class);
        return (SeekBar) viewFindViewByIdCached;
    }

    private static final SeekBar findSeekBar1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.seekBar1, SeekBar.class);
        return (SeekBar) viewFindViewByIdCached;
    }

    // Button and EditText extend TextView, so this cast accepts them too. The check guarantees
    // only the TextView API, not that the view is a plain label.
    public static final TextView findTextView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView1, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView1, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView1, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // The TextView ids textView1 through textView6 share one type. Only the id constant tells
    // these lookups apart, and picking the wrong one still returns a valid TextView.
    public static final TextView findTextView2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView2, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView2, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView2InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView2, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // HighlightTextView is imported from the remotion package rather than the widget package. The
    // cast checks that exact class or its subclasses, so a plain TextView under this id throws.
    public static final HighlightTextView findHighlightTextView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.highlightTextView1, HighlightTextView.class);
        return (HighlightTextView) viewFindViewByIdCached;
    }

    public static final HighlightTextView findHighlightTextView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.highlightTextView1, HighlightTextView.class);
        return (HighlightTextView) viewFindViewByIdCached;
    }

    // The private variant keeps the same class token and cast as the public ones. Changing the
    // HighlightTextView type therefore needs all three methods edited together.
    private static final HighlightTextView findHighlightTextView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.highlightTextView1, HighlightTextView.class);
        return (HighlightTextView) viewFindViewByIdCached;
    }

    // Third TextView lookup, with the same receiver checks as the rest. It selects R.id.textView3
    // and nothing else.
    public static final TextView findTextView3InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView3, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView3InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView3, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView3InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView3, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // Fourth TextView lookup. A null receiver is rejected before any cast, and a host without
    // CachedViewFinder fails at the cast, before R.id.textView4 is read.
    public static final TextView findTextView4InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView4, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView4InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView4, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView4InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView4, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // Fifth TextView lookup. A TextView subclass such as Button under R.id.textView5 would pass
    // the cast, as with textView1.
    public static final TextView findTextView5InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView5, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView5InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView5, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView5InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView5, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // Sixth and last TextView lookup. The method body is otherwise the same as the textView1 one.
    public static final TextView findTextView6InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView6, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    public static final TextView findTextView6InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView6, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    private static final TextView findTextView6InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.textView6, TextView.class);
        return (TextView) viewFindViewByIdCached;
    }

    // The class token is androidx.constraintlayout.widget.ConstraintLayout from the androidx
    // ConstraintLayout library. A layout that declares a ConstraintLayout from any other package
    // under this id would fail the cast.
    public static final ConstraintLayout findConstraintLayout1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout1, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }

    public static final ConstraintLayout findConstraintLayout1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout1, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }

    private static final ConstraintLayout findConstraintLayout1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout1, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }

    // SurfaceView extends View directly on Android. The cast accepts SurfaceView and its
    // subclasses, such as GLSurfaceView, but nothing else.
    public static final SurfaceView findSurfaceView1InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.surfaceView1, SurfaceView.class);
        return (SurfaceView) viewFindViewByIdCached;
    }

    public static final SurfaceView findSurfaceView1InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.surfaceView1, SurfaceView.class);
        return (SurfaceView) viewFindViewByIdCached;
    }

    private static final SurfaceView findSurfaceView1InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.surfaceView1, SurfaceView.class);
        return (SurfaceView) viewFindViewByIdCached;
    }

    // Fifth LinearLayout lookup. Like the other four, it relies only on R.id.linearLayout5 to pick
    // its view.
    public static final LinearLayout findLinearLayout5InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout5, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    public static final LinearLayout findLinearLayout5InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout5, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    private static final LinearLayout findLinearLayout5InContainer(CachedViewFinder container) {
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.linearLayout5, LinearLayout.class);
        return (LinearLayout) viewFindViewByIdCached;
    }

    // Second ConstraintLayout lookup, with the same androidx class token as constraintLayout1.
    public static final ConstraintLayout findConstraintLayout2InActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout2, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }

    public static final ConstraintLayout findConstraintLayout2InFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        View viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout2, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }

    // Last container variant. Like the others, it skips the null check and relies on the caller
    // passing a non-null CachedViewFinder.
    private static final ConstraintLayout findConstraintLayout2InContainer(CachedViewFinder container) {
        // A wrong type stored under R.id.constraintLayout2 shows up as a ClassCastException on the
        // next line, inside this class rather than at the caller.
        Object viewFindViewByIdCached = container.findViewByIdCached(container, R.id.constraintLayout2, ConstraintLayout.class);
        return (ConstraintLayout) viewFindViewByIdCached;
    }
}
