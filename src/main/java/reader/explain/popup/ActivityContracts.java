/*
 * Gives typed access to the views of one popup layout from either an Activity or a Fragment, with
 * one accessor per resource id. Each of the 33 ids has three static methods: an Activity overload,
 * a Fragment overload and a private helper that takes a CachedViewFinder. Both public overloads
 * null-check their receiver and cast it to CachedViewFinder, so whatever is passed in must
 * implement that interface. The Activity form then calls findViewByIdCached directly, while the
 * Fragment form routes through the helper. The class keeps no fields, so any state behind a lookup
 * lives in the receiver's findViewByIdCached.
 */
package reader.explain.popup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OriginalWordGroupView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.ScoreView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * The annotation only attaches a string for debugging tools. No method here reads it, so lookups
 * behave the same whatever it contains.
 */
@SourceDebugExtension("SMAP\nReaderExplainPopupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n1#1,239:1\n9#1:240\n9#1:241\n16#1:242\n16#1:243\n23#1:244\n23#1:245\n30#1:246\n30#1:247\n37#1:248\n37#1:249\n44#1:250\n44#1:251\n51#1:252\n51#1:253\n58#1:254\n58#1:255\n65#1:256\n65#1:257\n72#1:258\n72#1:259\n79#1:260\n79#1:261\n86#1:262\n86#1:263\n93#1:264\n93#1:265\n100#1:266\n100#1:267\n107#1:268\n107#1:269\n114#1:270\n114#1:271\n121#1:272\n121#1:273\n128#1:274\n128#1:275\n135#1:276\n135#1:277\n142#1:278\n142#1:279\n149#1:280\n149#1:281\n156#1:282\n156#1:283\n163#1:284\n163#1:285\n170#1:286\n170#1:287\n177#1:288\n177#1:289\n184#1:290\n184#1:291\n191#1:292\n191#1:293\n198#1:294\n198#1:295\n205#1:296\n205#1:297\n212#1:298\n212#1:299\n219#1:300\n219#1:301\n226#1:302\n226#1:303\n233#1:304\n233#1:305\n*S KotlinDebug\n*F\n+ 1 ReaderExplainPopupView.kt\nkotlinx/android/synthetic/main/reader_explain_popup_view/ReaderExplainPopupViewKt\n*L\n11#1:240\n13#1:241\n18#1:242\n20#1:243\n25#1:244\n27#1:245\n32#1:246\n34#1:247\n39#1:248\n41#1:249\n46#1:250\n48#1:251\n53#1:252\n55#1:253\n60#1:254\n62#1:255\n67#1:256\n69#1:257\n74#1:258\n76#1:259\n81#1:260\n83#1:261\n88#1:262\n90#1:263\n95#1:264\n97#1:265\n102#1:266\n104#1:267\n109#1:268\n111#1:269\n116#1:270\n118#1:271\n123#1:272\n125#1:273\n130#1:274\n132#1:275\n137#1:276\n139#1:277\n144#1:278\n146#1:279\n151#1:280\n153#1:281\n158#1:282\n160#1:283\n165#1:284\n167#1:285\n172#1:286\n174#1:287\n179#1:288\n181#1:289\n186#1:290\n188#1:291\n193#1:292\n195#1:293\n200#1:294\n202#1:295\n207#1:296\n209#1:297\n214#1:298\n216#1:299\n221#1:300\n223#1:301\n228#1:302\n230#1:303\n235#1:304\n237#1:305\n*E\n")
public final class ActivityContracts {
    // Activity path for the first id. Intrinsics.checkNotNullParameter fails at once on a null
    // activity and reports the parameter as <this>. The cast then requires the activity to
    // implement CachedViewFinder; if it does not, a ClassCastException is thrown before any
    // lookup. The finder is both the object called and its first argument, and FrameLayout.class
    // fixes the returned type.
    public static final FrameLayout findFrameLayout1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ـ, FrameLayout.class);
    }

    // Fragment path: the cast applies to the fragment object itself, not to its host activity, so
    // the fragment class must implement CachedViewFinder. After the check and cast, the work moves
    // to the private helper below instead of repeating the lookup inline.
    public static final FrameLayout findFrameLayout1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout1(finder);
    }

    // Helper shared with the Fragment overload. It skips the null check because its only caller
    // has already done it. It must use the same id and class as the Activity form, or the two
    // entry points would return different views.
    private static final FrameLayout findFrameLayout1(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ـ, FrameLayout.class);
    }

    // Same three steps for the next id: null check, cast, then findViewByIdCached with
    // LinearLayout.class. No id appears in two groups, so each accessor pair maps to one view of
    // the layout.
    public static final LinearLayout findLinearLayout2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ݴ, LinearLayout.class);
    }

    // Hands the already-cast finder to the helper. A fragment that passes the null check but does
    // not implement CachedViewFinder still fails at the cast, before the helper is reached.
    public static final LinearLayout findLinearLayout2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout2(finder);
    }

    private static final LinearLayout findLinearLayout2(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ݴ, LinearLayout.class);
    }

    // A second LinearLayout accessor with its own id. Groups of the same type differ only in
    // suffix number and id, so swapping ids between groups would silently redirect callers to a
    // different view of the same type.
    public static final LinearLayout findLinearLayout3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ߊ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout3(finder);
    }

    private static final LinearLayout findLinearLayout3(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ߊ, LinearLayout.class);
    }

    // The same findViewByIdCached call returns FrameLayout here and TextView or ImageView
    // elsewhere without a cast, so its result type follows the class argument. Keep that argument
    // in step with the declared return type when editing.
    public static final FrameLayout findFrameLayout4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Ǐ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout4(finder);
    }

    private static final FrameLayout findFrameLayout4(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.Ǐ, FrameLayout.class);
    }

    // First TextView accessor. Like every Activity overload, it casts on each call rather than
    // keeping the finder anywhere, so calls on different activities do not share anything inside
    // this class.
    public static final TextView findTextView5(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ߙ, TextView.class);
    }

    // The Fragment overload checks its own parameter; the Activity and Fragment variants do not
    // call each other, so each enforces the non-null rule separately.
    public static final TextView findTextView5(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView5(finder);
    }

    private static final TextView findTextView5(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ߙ, TextView.class);
    }

    // FrameLayout accessor for another id. If the id is edited, the Activity method and the helper
    // at the end of this group must change together, because the Fragment overload reaches the
    // view only through that helper.
    public static final FrameLayout findFrameLayout6(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ໄ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout6(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout6(finder);
    }

    private static final FrameLayout findFrameLayout6(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ໄ, FrameLayout.class);
    }

    // First ImageView accessor: ImageView.class is passed so callers receive an ImageView
    // directly.
    public static final ImageView findImageView7(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ɪ, ImageView.class);
    }

    // Fragment route for the ImageView; the result is whatever the helper's findViewByIdCached
    // returns, unchanged.
    public static final ImageView findImageView7(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findImageView7(finder);
    }

    private static final ImageView findImageView7(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ɪ, ImageView.class);
    }

    // Another FrameLayout lookup. The receiver is passed twice, first as the target of the call
    // and then as its first argument, so findViewByIdCached receives its own instance explicitly.
    public static final FrameLayout findFrameLayout8(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ʔ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout8(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout8(finder);
    }

    private static final FrameLayout findFrameLayout8(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ʔ, FrameLayout.class);
    }

    // TextView accessor. The null-check message names the receiver <this> rather than activity,
    // and the same label appears in every public overload of this class.
    public static final TextView findTextView9(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ۀ, TextView.class);
    }

    public static final TextView findTextView9(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView9(finder);
    }

    private static final TextView findTextView9(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ۀ, TextView.class);
    }

    // FrameLayout accessor for another id; it follows the identical check, cast and lookup
    // sequence, so a failure here points at the receiver type or the id, not at this method's
    // logic.
    public static final FrameLayout findFrameLayout10(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ہ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout10(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout10(finder);
    }

    private static final FrameLayout findFrameLayout10(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ہ, FrameLayout.class);
    }

    // TextView accessor: the id and TextView.class are the only inputs that change from one group
    // to the next; the receiver handling is fixed.
    public static final TextView findTextView11(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ү, TextView.class);
    }

    public static final TextView findTextView11(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView11(finder);
    }

    private static final TextView findTextView11(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ү, TextView.class);
    }

    // Another TextView lookup. Several groups return TextView, so the suffix number is the only
    // thing telling callers which text view they get.
    public static final TextView findTextView12(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Ⴈ, TextView.class);
    }

    public static final TextView findTextView12(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView12(finder);
    }

    private static final TextView findTextView12(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.Ⴈ, TextView.class);
    }

    // The last of the consecutive TextView accessors. Its Fragment and helper methods below repeat
    // the same id, keeping both paths on the same view.
    public static final TextView findTextView13(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ལ, TextView.class);
    }

    public static final TextView findTextView13(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView13(finder);
    }

    private static final TextView findTextView13(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ལ, TextView.class);
    }

    // The first accessor typed as plain View. Passing View.class gives the widest result, so
    // callers need their own cast to use any subclass methods on it.
    public static final View findView14(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.စ, View.class);
    }

    // The Fragment form of the plain View lookup. Delegating keeps the id in one shared helper for
    // all Fragment callers.
    public static final View findView14(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findView14(finder);
    }

    private static final View findView14(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.စ, View.class);
    }

    // A second plain View accessor with its own id; like the previous group, the result is typed
    // only as View.
    public static final View findView15(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.จ, View.class);
    }

    public static final View findView15(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findView15(finder);
    }

    private static final View findView15(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.จ, View.class);
    }

    // The only RelativeLayout accessor. RelativeLayout.class is passed so the caller can use it as
    // a RelativeLayout without casting.
    public static final RelativeLayout findRelativeLayout16(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ߎ, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout16(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findRelativeLayout16(finder);
    }

    private static final RelativeLayout findRelativeLayout16(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ߎ, RelativeLayout.class);
    }

    // Returns the app's OriginalWordGroupView widget. The class token names that custom type, so
    // the view at this id is expected to be that widget rather than a plain platform view.
    public static final OriginalWordGroupView findOriginalWordGroupView17(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ȅ, OriginalWordGroupView.class);
    }

    // The Fragment route to the same custom widget; it goes through the helper just like the
    // platform-typed groups.
    public static final OriginalWordGroupView findOriginalWordGroupView17(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findOriginalWordGroupView17(finder);
    }

    private static final OriginalWordGroupView findOriginalWordGroupView17(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ȅ, OriginalWordGroupView.class);
    }

    // A third plain View accessor. As with the others typed View, the lookup declares nothing more
    // specific than View.
    public static final View findView18(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ơ, View.class);
    }

    public static final View findView18(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findView18(finder);
    }

    private static final View findView18(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ơ, View.class);
    }

    // FrameLayout accessor for another id. It has the same preconditions as every Activity
    // overload: the activity is non-null and implements CachedViewFinder.
    public static final FrameLayout findFrameLayout19(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.а, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout19(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFrameLayout19(finder);
    }

    private static final FrameLayout findFrameLayout19(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.а, FrameLayout.class);
    }

    // A fourth plain View accessor; its Fragment and helper forms below repeat the same id.
    public static final View findView20(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ջ, View.class);
    }

    public static final View findView20(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findView20(finder);
    }

    private static final View findView20(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ջ, View.class);
    }

    // LinearLayout accessor for another id. Its three methods must stay in agreement on both the
    // id and LinearLayout.class.
    public static final LinearLayout findLinearLayout21(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.צ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout21(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout21(finder);
    }

    private static final LinearLayout findLinearLayout21(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.צ, LinearLayout.class);
    }

    // The only HorizontalScrollView accessor. The typed result lets callers use
    // HorizontalScrollView methods without casting.
    public static final HorizontalScrollView findHorizontalScrollView22(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ܛ, HorizontalScrollView.class);
    }

    // The Fragment path to the scroll view; the cast on the fragment happens before the helper
    // runs.
    public static final HorizontalScrollView findHorizontalScrollView22(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findHorizontalScrollView22(finder);
    }

    private static final HorizontalScrollView findHorizontalScrollView22(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ܛ, HorizontalScrollView.class);
    }

    // Returns the app's ScoreView widget. The class token is that custom type, so callers receive
    // a ScoreView directly.
    public static final ScoreView findScoreView23(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ڞ, ScoreView.class);
    }

    public static final ScoreView findScoreView23(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findScoreView23(finder);
    }

    private static final ScoreView findScoreView23(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ڞ, ScoreView.class);
    }

    // TextView accessor. The receiver is checked, cast and queried in that order; the lookup is
    // never reached if either of the first two steps fails.
    public static final TextView findTextView24(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ॵ, TextView.class);
    }

    public static final TextView findTextView24(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView24(finder);
    }

    private static final TextView findTextView24(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ॵ, TextView.class);
    }

    // Another TextView lookup with its own id; the Fragment overload below reaches it through the
    // matching helper.
    public static final TextView findTextView25(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ண, TextView.class);
    }

    public static final TextView findTextView25(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView25(finder);
    }

    private static final TextView findTextView25(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.ண, TextView.class);
    }

    // LinearLayout accessor. Like every id here, it is read straight from the R.id class and
    // passed through unchanged.
    public static final LinearLayout findLinearLayout26(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.o4, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout26(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout26(finder);
    }

    private static final LinearLayout findLinearLayout26(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.o4, LinearLayout.class);
    }

    // TextView accessor for another id. Null handling for the result is left to
    // findViewByIdCached; this method returns its value as is.
    public static final TextView findTextView27(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.y7, TextView.class);
    }

    public static final TextView findTextView27(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView27(finder);
    }

    private static final TextView findTextView27(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.y7, TextView.class);
    }

    // TextView accessor with its own id; the Activity form calls findViewByIdCached directly
    // rather than through the helper.
    public static final TextView findTextView28(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Eg, TextView.class);
    }

    public static final TextView findTextView28(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView28(finder);
    }

    private static final TextView findTextView28(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.Eg, TextView.class);
    }

    // LinearLayout accessor. Between this group and the next TextView group, the layout types
    // alternate, so the suffix number again separates views of the same type.
    public static final LinearLayout findLinearLayout29(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Fg, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout29(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout29(finder);
    }

    private static final LinearLayout findLinearLayout29(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.Fg, LinearLayout.class);
    }

    // The second ImageView accessor, typed ImageView through the class token like the earlier one.
    public static final ImageView findImageView30(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Gg, ImageView.class);
    }

    public static final ImageView findImageView30(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findImageView30(finder);
    }

    private static final ImageView findImageView30(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.Gg, ImageView.class);
    }

    // TextView accessor. The same Activity may call any of these methods in any order, since no
    // call depends on another having run first.
    public static final TextView findTextView31(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.xh, TextView.class);
    }

    public static final TextView findTextView31(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView31(finder);
    }

    private static final TextView findTextView31(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.xh, TextView.class);
    }

    // The last LinearLayout accessor; its Fragment and helper forms share its id.
    public static final LinearLayout findLinearLayout32(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.yh, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout32(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout32(finder);
    }

    private static final LinearLayout findLinearLayout32(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.yh, LinearLayout.class);
    }

    // Returns the app's PhoneticGroupView widget. It has the same check and cast steps, with the
    // custom class passed as the expected type.
    public static final PhoneticGroupView findPhoneticGroupView33(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.zh, PhoneticGroupView.class);
    }

    // Fragment route to the phonetic widget; as elsewhere, the fragment itself must implement
    // CachedViewFinder.
    public static final PhoneticGroupView findPhoneticGroupView33(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findPhoneticGroupView33(finder);
    }

    // Final helper. Like the other 32, it is private and reached only from its group's Fragment
    // overload, so the public entry points are the only way in.
    private static final PhoneticGroupView findPhoneticGroupView33(CachedViewFinder _this) {
        return _this.findViewByIdCached(_this, R.id.zh, PhoneticGroupView.class);
    }
}
