/*
 * Gives typed access to the views of one layout by resource id, routing every lookup through
 * CachedViewFinder.findViewByIdCached. Each view id has three static overloads: one for an
 * Activity host, one for a Fragment host, and a private one taking a CachedViewFinder directly.
 * The public overloads reject a null host with Intrinsics.checkNotNullParameter, cast the host to
 * CachedViewFinder, and pass it as both receiver and first argument together with the id and the
 * expected view class. The class holds no state of its own, so the host must implement
 * CachedViewFinder before any of these methods is called.
 */
package ui.recording.bottomcard;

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
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScoreView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

/**
 * View lookups for the recording bottom card layout; the host activity or fragment
 * is used as a CachedViewFinder so each view is looked up once and then reused.
 */
@SourceDebugExtension("SMAP\nRecordingBottomCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 RecordingBottomCard.kt\nkotlinx/android/synthetic/main/recording_bottom_card/RecordingBottomCardKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class RecordingBottomCardKt {
    // Returns the LinearLayout with id linearLayout1 for an Activity host. The cast below compiles
    // for any Activity but throws ClassCastException at run time unless this Activity implements
    // CachedViewFinder.
    public static final LinearLayout findLinearLayout1(@NonNull Activity activity) {
        // Runs before the cast, so a null Activity fails here with a message naming the parameter
        // "<this>" instead of later as a bare NullPointerException when the method is called on
        // the cast result.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The same object is both the receiver and the first argument. LinearLayout.class fixes
        // the type parameter, so the caller gets a LinearLayout back without a cast of its own.
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.linearLayout1, LinearLayout.class);
    }

    // Fragment form of the lookup above. It reaches the same finder method with the same id and
    // class, so Activity and Fragment hosts share one code path.
    public static final LinearLayout findLinearLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast is applied to the Fragment object itself, so a Fragment that does not implement
        // CachedViewFinder throws ClassCastException here even when its Activity does implement
        // it.
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.linearLayout1, LinearLayout.class);
    }

    // Private form for a host already typed as CachedViewFinder. It needs no cast and makes no
    // null check, so a null argument throws NullPointerException at the method call.
    private static final LinearLayout findLinearLayout1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout1, LinearLayout.class);
    }

    // Looks up linearLayout2 on an Activity host. The id, the class literal and the return type
    // must be changed together if the view's type in the layout ever changes, or the declared type
    // stops matching the view.
    public static final LinearLayout findLinearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.linearLayout2, LinearLayout.class);
    }

    // Fragment host, same id and class as the Activity overload above, so both hosts resolve
    // linearLayout2 through identical arguments.
    public static final LinearLayout findLinearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.linearLayout2, LinearLayout.class);
    }

    // Same call as the public overloads but starting from a CachedViewFinder, which skips both the
    // null check and the cast.
    private static final LinearLayout findLinearLayout2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout2, LinearLayout.class);
    }

    // Returns view1 typed only as View. Callers that need a subclass must cast the result
    // themselves, because View.class is all this method asks the finder for.
    public static final View findView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Passing View.class means the result is never narrowed here, unlike the typed lookups
        // elsewhere in this class.
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.view1, View.class);
    }

    // Fragment overload for view1. A null Fragment is rejected by the check on the next line
    // before any cast is attempted.
    public static final View findView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.view1, View.class);
    }

    // Private view1 lookup on a CachedViewFinder, with no null guard and no cast.
    private static final View findView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view1, View.class);
    }

    // Returns textView1 as a TextView. For example, findTextView1(activity) checks activity for
    // null, casts it, then calls findViewByIdCached(activity, R.id.textView1, TextView.class) and
    // returns that TextView.
    public static final TextView findTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView1, TextView.class);
    }

    // Fragment overload for textView1. It requires the Fragment itself to implement
    // CachedViewFinder.
    public static final TextView findTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView1, TextView.class);
    }

    // Private textView1 lookup. The caller is responsible for passing a non-null finder.
    private static final TextView findTextView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView1, TextView.class);
    }

    // Looks up linearLayout3 on an Activity. It follows the same check-then-cast order as every
    // public overload here, so a null host never reaches the cast.
    public static final LinearLayout findLinearLayout3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.linearLayout3, LinearLayout.class);
    }

    // Fragment overload for linearLayout3, identical in arguments to the Activity form.
    public static final LinearLayout findLinearLayout3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.linearLayout3, LinearLayout.class);
    }

    // Private linearLayout3 lookup with the finder passed in directly.
    private static final LinearLayout findLinearLayout3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout3, LinearLayout.class);
    }

    // Returns relativeLayout1 typed as RelativeLayout, using RelativeLayout.class as the type
    // parameter of findViewByIdCached.
    public static final RelativeLayout findRelativeLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.relativeLayout1, RelativeLayout.class);
    }

    // Fragment overload for relativeLayout1. The "<this>" name in the check identifies the host
    // argument in the failure message.
    public static final RelativeLayout findRelativeLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.relativeLayout1, RelativeLayout.class);
    }

    // Private relativeLayout1 lookup without a null check.
    private static final RelativeLayout findRelativeLayout1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout1, RelativeLayout.class);
    }

    // Looks up linearLayout4 on an Activity host that must implement CachedViewFinder.
    public static final LinearLayout findLinearLayout4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.linearLayout4, LinearLayout.class);
    }

    // Fragment overload for linearLayout4.
    public static final LinearLayout findLinearLayout4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.linearLayout4, LinearLayout.class);
    }

    // Private linearLayout4 lookup on a finder already of the right type.
    private static final LinearLayout findLinearLayout4(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout4, LinearLayout.class);
    }

    // Returns textView2 as a TextView. The id R.id.textView2 is the only thing that distinguishes
    // it from the other TextView lookups here.
    public static final TextView findTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView2, TextView.class);
    }

    // Fragment overload for textView2, with the same null check and cast order as the Activity
    // form.
    public static final TextView findTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView2, TextView.class);
    }

    // Private textView2 lookup, skipping the null guard.
    private static final TextView findTextView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView2, TextView.class);
    }

    // Looks up linearLayout5. It must be paired with LinearLayout.class because the return type is
    // LinearLayout.
    public static final LinearLayout findLinearLayout5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.linearLayout5, LinearLayout.class);
    }

    // Fragment overload for linearLayout5.
    public static final LinearLayout findLinearLayout5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.linearLayout5, LinearLayout.class);
    }

    // Private linearLayout5 lookup.
    private static final LinearLayout findLinearLayout5(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout5, LinearLayout.class);
    }

    // Returns textView3. For example, findTextView3(fragment) rejects a null fragment, casts it,
    // and calls findViewByIdCached(fragment, R.id.textView3, TextView.class).
    public static final TextView findTextView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView3, TextView.class);
    }

    public static final TextView findTextView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView3, TextView.class);
    }

    // Private textView3 lookup on a CachedViewFinder.
    private static final TextView findTextView3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView3, TextView.class);
    }

    // Returns textView4 typed as TextView for an Activity host.
    public static final TextView findTextView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView4, TextView.class);
    }

    // Fragment overload for textView4.
    public static final TextView findTextView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView4, TextView.class);
    }

    // Private textView4 lookup with no cast.
    private static final TextView findTextView4(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView4, TextView.class);
    }

    // Returns imageView1 as an ImageView, with ImageView.class as the requested type.
    public static final ImageView findImageView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView1, ImageView.class);
    }

    // Fragment overload for imageView1. It checks null before casting, as every public overload
    // here does.
    public static final ImageView findImageView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView1, ImageView.class);
    }

    // Private imageView1 lookup.
    private static final ImageView findImageView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView1, ImageView.class);
    }

    // Returns imageView2 as an ImageView for an Activity host.
    public static final ImageView findImageView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView2, ImageView.class);
    }

    // Fragment overload for imageView2.
    public static final ImageView findImageView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView2, ImageView.class);
    }

    // Private imageView2 lookup on a finder passed in directly.
    private static final ImageView findImageView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView2, ImageView.class);
    }

    // Returns frameLayout1 typed as FrameLayout.
    public static final FrameLayout findFrameLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.frameLayout1, FrameLayout.class);
    }

    // Fragment overload for frameLayout1.
    public static final FrameLayout findFrameLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.frameLayout1, FrameLayout.class);
    }

    // Private frameLayout1 lookup, without a null guard.
    private static final FrameLayout findFrameLayout1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout1, FrameLayout.class);
    }

    // Returns view2 as a plain View. As with view1, any narrower type is the caller's cast to
    // make.
    public static final View findView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.view2, View.class);
    }

    // Fragment overload for view2.
    public static final View findView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.view2, View.class);
    }

    // Private view2 lookup.
    private static final View findView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view2, View.class);
    }

    // Returns imageView3 typed as ImageView.
    public static final ImageView findImageView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView3, ImageView.class);
    }

    // Fragment overload for imageView3.
    public static final ImageView findImageView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView3, ImageView.class);
    }

    // Private imageView3 lookup.
    private static final ImageView findImageView3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView3, ImageView.class);
    }

    // Returns frameLayout2 typed as FrameLayout for an Activity host.
    public static final FrameLayout findFrameLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.frameLayout2, FrameLayout.class);
    }

    // Fragment overload for frameLayout2.
    public static final FrameLayout findFrameLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.frameLayout2, FrameLayout.class);
    }

    // Private frameLayout2 lookup.
    private static final FrameLayout findFrameLayout2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout2, FrameLayout.class);
    }

    // Returns horizontalScrollView1 typed as HorizontalScrollView, so the caller can use scroll
    // methods on it without casting.
    public static final HorizontalScrollView findHorizontalScrollView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.horizontalScrollView1, HorizontalScrollView.class);
    }

    // Fragment overload for horizontalScrollView1.
    public static final HorizontalScrollView findHorizontalScrollView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.horizontalScrollView1, HorizontalScrollView.class);
    }

    // Private horizontalScrollView1 lookup.
    private static final HorizontalScrollView findHorizontalScrollView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.horizontalScrollView1, HorizontalScrollView.class);
    }

    // Returns scoreView1 typed as the custom ScoreView widget. The type parameter is
    // ScoreView.class rather than a framework class.
    public static final ScoreView findScoreView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.scoreView1, ScoreView.class);
    }

    // Fragment overload for scoreView1. The Fragment must implement CachedViewFinder, as with
    // every Fragment overload here.
    public static final ScoreView findScoreView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.scoreView1, ScoreView.class);
    }

    // Private scoreView1 lookup.
    private static final ScoreView findScoreView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.scoreView1, ScoreView.class);
    }

    // Returns textView5 as a TextView for an Activity host.
    public static final TextView findTextView5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView5, TextView.class);
    }

    // Fragment overload for textView5.
    public static final TextView findTextView5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView5, TextView.class);
    }

    // Private textView5 lookup.
    private static final TextView findTextView5(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView5, TextView.class);
    }

    // Returns textView6 as a TextView.
    public static final TextView findTextView6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView6, TextView.class);
    }

    // Fragment overload for textView6.
    public static final TextView findTextView6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView6, TextView.class);
    }

    // Private textView6 lookup.
    private static final TextView findTextView6(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView6, TextView.class);
    }

    // Returns soundAmplitudeView1 typed as the custom SoundAmplitudeView widget, requested with
    // SoundAmplitudeView.class.
    public static final SoundAmplitudeView findSoundAmplitudeView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.soundAmplitudeView1, SoundAmplitudeView.class);
    }

    // Fragment overload for soundAmplitudeView1. It is rejected with a named-parameter message
    // when the Fragment is null.
    public static final SoundAmplitudeView findSoundAmplitudeView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.soundAmplitudeView1, SoundAmplitudeView.class);
    }

    // Private soundAmplitudeView1 lookup.
    private static final SoundAmplitudeView findSoundAmplitudeView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.soundAmplitudeView1, SoundAmplitudeView.class);
    }

    // Returns imageView4 typed as ImageView.
    public static final ImageView findImageView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView4, ImageView.class);
    }

    // Fragment overload for imageView4.
    public static final ImageView findImageView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView4, ImageView.class);
    }

    // Private imageView4 lookup.
    private static final ImageView findImageView4(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView4, ImageView.class);
    }

    // Returns imageView5 typed as ImageView.
    public static final ImageView findImageView5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView5, ImageView.class);
    }

    // Fragment overload for imageView5.
    public static final ImageView findImageView5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView5, ImageView.class);
    }

    // Private imageView5 lookup.
    private static final ImageView findImageView5(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView5, ImageView.class);
    }

    // Returns imageView6 typed as ImageView.
    public static final ImageView findImageView6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.imageView6, ImageView.class);
    }

    // Fragment overload for imageView6.
    public static final ImageView findImageView6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.imageView6, ImageView.class);
    }

    // Private imageView6 lookup.
    private static final ImageView findImageView6(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.imageView6, ImageView.class);
    }

    // Returns euSpinner1 typed as the custom EuSpinner widget, with EuSpinner.class passed as the
    // expected class.
    public static final EuSpinner findEuSpinner1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.euSpinner1, EuSpinner.class);
    }

    // Fragment overload for euSpinner1.
    public static final EuSpinner findEuSpinner1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.euSpinner1, EuSpinner.class);
    }

    // Private euSpinner1 lookup.
    private static final EuSpinner findEuSpinner1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.euSpinner1, EuSpinner.class);
    }

    // Returns textView7 as a TextView.
    public static final TextView findTextView7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView7, TextView.class);
    }

    // Fragment overload for textView7.
    public static final TextView findTextView7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView7, TextView.class);
    }

    // Private textView7 lookup.
    private static final TextView findTextView7(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView7, TextView.class);
    }

    // Returns textView8 as a TextView.
    public static final TextView findTextView8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView8, TextView.class);
    }

    // Fragment overload for textView8.
    public static final TextView findTextView8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView8, TextView.class);
    }

    // Private textView8 lookup.
    private static final TextView findTextView8(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView8, TextView.class);
    }

    // Returns textView9 as a TextView.
    public static final TextView findTextView9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView9, TextView.class);
    }

    // Fragment overload for textView9.
    public static final TextView findTextView9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView9, TextView.class);
    }

    // Private textView9 lookup.
    private static final TextView findTextView9(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView9, TextView.class);
    }

    // Returns textView10 as a TextView, following the same null check, cast and typed call as
    // every other Activity lookup here.
    public static final TextView findTextView10(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.textView10, TextView.class);
    }

    // Fragment overload for textView10.
    public static final TextView findTextView10(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.textView10, TextView.class);
    }

    // Private textView10 lookup.
    private static final TextView findTextView10(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView10, TextView.class);
    }

    // Returns relativeLayout2 typed as RelativeLayout for an Activity host.
    public static final RelativeLayout findRelativeLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewFinder)activity).findViewByIdCached(((CachedViewFinder)activity), R.id.relativeLayout2, RelativeLayout.class);
    }

    // Fragment overload for relativeLayout2. A null Fragment is stopped by the check before the
    // cast is reached.
    public static final RelativeLayout findRelativeLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewFinder)fragment).findViewByIdCached(((CachedViewFinder)fragment), R.id.relativeLayout2, RelativeLayout.class);
    }

    // Private relativeLayout2 lookup. Like the other private forms, it trusts the caller to pass a
    // non-null CachedViewFinder.
    private static final RelativeLayout findRelativeLayout2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.relativeLayout2, RelativeLayout.class);
    }
}
