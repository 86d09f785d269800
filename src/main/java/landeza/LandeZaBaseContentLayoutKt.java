/*
 * Gives typed access to the widgets of one content layout, reachable from an Activity or from a
 * Fragment. Each public method throws on a null receiver, casts it to CachedViewFinder and passes
 * it to a private overload of the same name, and that overload alone holds the widget's R.id and
 * expected class. The private overload calls findViewByIdCached on the finder, passing the finder
 * itself, the id and the class, and returns the result unchanged. The class keeps no state, so
 * calls need no setup and may come in any order. The receiver must implement CachedViewFinder, or
 * the cast throws ClassCastException before any lookup runs.
 */
package landeza;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.LandeZaScrollView;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.WrapLinearLayout;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Every method here is static and there are no fields. Any state a lookup relies on belongs to the
 * CachedViewFinder that the caller passes in, not to this class.
 */
@SourceDebugExtension("SMAP\nLandeZaBaseContentLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LandeZaBaseContentLayout.kt\nkotlinx/android/synthetic/main/recite_card_base_content_layout/LandeZaBaseContentLayoutKt\n*L\n1#1,337:1\n9#1:338\n9#1:339\n16#1:340\n16#1:341\n23#1:342\n23#1:343\n30#1:344\n30#1:345\n37#1:346\n37#1:347\n44#1:348\n44#1:349\n51#1:350\n51#1:351\n58#1:352\n58#1:353\n65#1:354\n65#1:355\n72#1:356\n72#1:357\n79#1:358\n79#1:359\n86#1:360\n86#1:361\n93#1:362\n93#1:363\n100#1:364\n100#1:365\n107#1:366\n107#1:367\n114#1:368\n114#1:369\n121#1:370\n121#1:371\n128#1:372\n128#1:373\n135#1:374\n135#1:375\n142#1:376\n142#1:377\n149#1:378\n149#1:379\n156#1:380\n156#1:381\n163#1:382\n163#1:383\n170#1:384\n170#1:385\n177#1:386\n177#1:387\n184#1:388\n184#1:389\n191#1:390\n191#1:391\n198#1:392\n198#1:393\n205#1:394\n205#1:395\n212#1:396\n212#1:397\n219#1:398\n219#1:399\n226#1:400\n226#1:401\n233#1:402\n233#1:403\n240#1:404\n240#1:405\n247#1:406\n247#1:407\n254#1:408\n254#1:409\n261#1:410\n261#1:411\n268#1:412\n268#1:413\n275#1:414\n275#1:415\n282#1:416\n282#1:417\n289#1:418\n289#1:419\n296#1:420\n296#1:421\n303#1:422\n303#1:423\n310#1:424\n310#1:425\n317#1:426\n317#1:427\n324#1:428\n324#1:429\n331#1:430\n331#1:431\n*S KotlinDebug\n*F\n+ 1 LandeZaBaseContentLayout.kt\nkotlinx/android/synthetic/main/recite_card_base_content_layout/LandeZaBaseContentLayoutKt\n*L\n11#1:338\n13#1:339\n18#1:340\n20#1:341\n25#1:342\n27#1:343\n32#1:344\n34#1:345\n39#1:346\n41#1:347\n46#1:348\n48#1:349\n53#1:350\n55#1:351\n60#1:352\n62#1:353\n67#1:354\n69#1:355\n74#1:356\n76#1:357\n81#1:358\n83#1:359\n88#1:360\n90#1:361\n95#1:362\n97#1:363\n102#1:364\n104#1:365\n109#1:366\n111#1:367\n116#1:368\n118#1:369\n123#1:370\n125#1:371\n130#1:372\n132#1:373\n137#1:374\n139#1:375\n144#1:376\n146#1:377\n151#1:378\n153#1:379\n158#1:380\n160#1:381\n165#1:382\n167#1:383\n172#1:384\n174#1:385\n179#1:386\n181#1:387\n186#1:388\n188#1:389\n193#1:390\n195#1:391\n200#1:392\n202#1:393\n207#1:394\n209#1:395\n214#1:396\n216#1:397\n221#1:398\n223#1:399\n228#1:400\n230#1:401\n235#1:402\n237#1:403\n242#1:404\n244#1:405\n249#1:406\n251#1:407\n256#1:408\n258#1:409\n263#1:410\n265#1:411\n270#1:412\n272#1:413\n277#1:414\n279#1:415\n284#1:416\n286#1:417\n291#1:418\n293#1:419\n298#1:420\n300#1:421\n305#1:422\n307#1:423\n312#1:424\n314#1:425\n319#1:426\n321#1:427\n326#1:428\n328#1:429\n333#1:430\n335#1:431\n*E\n")
public final class LandeZaBaseContentLayoutKt {

    // This is the Activity route to the FrameLayout under R.id.ࣆ. The parameter is typed as a
    // plain Activity, so the compiler cannot check that the receiver also implements
    // CachedViewFinder; only the cast two lines down checks it, at run time.
    public static final FrameLayout findFrameLayout(@NotNull Activity $this$frameLayout) {
        // A null receiver would pass the cast unchanged and fail later, inside the private
        // overload. Checking first makes the exception come from here, with "<this>" as the label
        // for the receiver rather than a named argument.
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        // This throws ClassCastException for any Activity that does not implement
        // CachedViewFinder. Such a receiver never reaches the lookup, and no view is touched.
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$frameLayout;
        // The call binds to the private CachedViewFinder overload only because the argument's
        // static type is now CachedViewFinder. If it were left as Activity, this line would call
        // its own method again and recurse until the stack overflows.
        return findFrameLayout($this$findViewByIdCached$iv);
    }

    // This is the Fragment route to the same FrameLayout, with the same two checks. Only Fragment
    // subclasses that also implement CachedViewFinder get past the cast. Both routes end in one
    // private call, so they return the same thing for the same finder.
    public static final FrameLayout findFrameLayout(@NotNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$frameLayout;
        return findFrameLayout($this$findViewByIdCached$iv);
    }

    // This is the only place that ties the FrameLayout accessor to R.id.ࣆ. Changing the id here
    // changes what both the Activity caller and the Fragment caller receive.
    private static final FrameLayout findFrameLayout(CachedViewFinder $this$findViewByIdCached) {
        // The same finder object is both the receiver and the first argument. The class literal
        // and the declared return type must name the same widget type. Nothing here checks or
        // converts the result, so whatever findViewByIdCached yields, including for a view that is
        // absent, goes straight back to the caller.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ࣆ, FrameLayout.class);
    }

    // The Button under R.id.ҁ, reached from an Activity. For a valid receiver, the null check
    // passes, the cast succeeds, and the private overload asks the finder for R.id.ҁ with
    // Button.class.
    public static final Button findButton(@NotNull Activity $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$button;
        return findButton($this$findViewByIdCached$iv);
    }

    // The Fragment route to the same Button. A Fragment that is not a CachedViewFinder fails at
    // the cast, exactly as an Activity would.
    public static final Button findButton(@NotNull Fragment $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$button;
        return findButton($this$findViewByIdCached$iv);
    }

    private static final Button findButton(CachedViewFinder $this$findViewByIdCached) {
        // Asking for Button.class rather than View.class gives callers Button's members at the
        // call site without a cast of their own.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ҁ, Button.class);
    }

    // Several accessors here return TextView and differ only by their numeric suffix. The name
    // does not say which widget is meant; the id in each private overload is what actually selects
    // it.
    public static final TextView findTextView1(@NotNull Activity $this$textView1) {
        Intrinsics.checkNotNullParameter($this$textView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView1;
        return findTextView1($this$findViewByIdCached$iv);
    }

    // The Fragment twin of findTextView1(Activity). It ends in the same private call, so both give
    // the same widget for the same finder.
    public static final TextView findTextView1(@NotNull Fragment $this$textView1) {
        Intrinsics.checkNotNullParameter($this$textView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView1;
        return findTextView1($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView1(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ว decides which TextView is returned, not the suffix 1. Renumbering the public
        // methods would leave every lookup unchanged, while editing this id would move every
        // caller of findTextView1 to another view.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ว, TextView.class);
    }

    // The LinearLayout under R.id.ɬ, reached from an Activity. Like the TextView accessors, the
    // LinearLayout accessors are told apart only by their suffix and their ids.
    public static final LinearLayout findLinearLayout1(@NotNull Activity $this$linearLayout1) {
        Intrinsics.checkNotNullParameter($this$linearLayout1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout1;
        return findLinearLayout1($this$findViewByIdCached$iv);
    }

    // The Fragment entry point for the same LinearLayout. A null Fragment throws at the check
    // before the cast.
    public static final LinearLayout findLinearLayout1(@NotNull Fragment $this$linearLayout1) {
        Intrinsics.checkNotNullParameter($this$linearLayout1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout1;
        return findLinearLayout1($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout1(CachedViewFinder $this$findViewByIdCached) {
        // The LinearLayout.class argument must match the declared return type. If the type of the
        // view under R.id.ɬ changes, the return type, the class literal and every caller must
        // change with it.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ɬ, LinearLayout.class);
    }

    // The second TextView, under R.id.ʇ, reached from an Activity. The path is the same as for the
    // first: check, cast, then the private overload.
    public static final TextView findTextView2(@NotNull Activity $this$textView2) {
        Intrinsics.checkNotNullParameter($this$textView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView2;
        return findTextView2($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView2(@NotNull Fragment $this$textView2) {
        Intrinsics.checkNotNullParameter($this$textView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView2;
        return findTextView2($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView2(CachedViewFinder $this$findViewByIdCached) {
        // Only R.id.ʇ separates this lookup from the other TextView accessors, which pass the same
        // TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ʇ, TextView.class);
    }

    // The LinearLayout under R.id.Բ, from an Activity. The cast to CachedViewFinder has to come
    // before the call; see the note on findFrameLayout about recursion.
    public static final LinearLayout findLinearLayout2(@NotNull Activity $this$linearLayout2) {
        Intrinsics.checkNotNullParameter($this$linearLayout2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout2;
        return findLinearLayout2($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout2(@NotNull Fragment $this$linearLayout2) {
        Intrinsics.checkNotNullParameter($this$linearLayout2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout2;
        return findLinearLayout2($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout2(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Բ is the whole difference between this method and the other LinearLayout lookups.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Բ, LinearLayout.class);
    }

    // The third TextView. Trace for a Fragment receiver: findTextView3(fragment) checks for null,
    // casts the fragment to CachedViewFinder, then calls findTextView3(finder), which runs
    // findViewByIdCached(finder, R.id.ɼ, TextView.class).
    public static final TextView findTextView3(@NotNull Activity $this$textView3) {
        Intrinsics.checkNotNullParameter($this$textView3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView3;
        return findTextView3($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView3(@NotNull Fragment $this$textView3) {
        Intrinsics.checkNotNullParameter($this$textView3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView3;
        return findTextView3($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView3(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ɼ is the only part of this lookup that differs from the other TextView accessors.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ɼ, TextView.class);
    }

    // The fourth TextView, under R.id.ຍ, from an Activity. A receiver that is not a
    // CachedViewFinder throws ClassCastException on the next lines.
    public static final TextView findTextView4(@NotNull Activity $this$textView4) {
        Intrinsics.checkNotNullParameter($this$textView4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView4;
        return findTextView4($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView4(@NotNull Fragment $this$textView4) {
        Intrinsics.checkNotNullParameter($this$textView4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView4;
        return findTextView4($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView4(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ຍ is the only thing that makes this lookup differ from the other TextView lookups.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ຍ, TextView.class);
    }

    // The LinearLayout under R.id.η, reached from an Activity.
    public static final LinearLayout findLinearLayout3(@NotNull Activity $this$linearLayout3) {
        Intrinsics.checkNotNullParameter($this$linearLayout3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout3;
        return findLinearLayout3($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout3(@NotNull Fragment $this$linearLayout3) {
        Intrinsics.checkNotNullParameter($this$linearLayout3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout3;
        return findLinearLayout3($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout3(CachedViewFinder $this$findViewByIdCached) {
        // R.id.η is a lowercase letter. It is a different field from R.id.Η in findView3, even
        // though the two look almost the same on screen.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.η, LinearLayout.class);
    }

    // findView1 asks for View.class. Callers get only the base View API, such as visibility and
    // listeners, and would need their own cast to reach anything more specific.
    public static final View findView1(@NotNull Activity $this$view1) {
        Intrinsics.checkNotNullParameter($this$view1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view1;
        return findView1($this$findViewByIdCached$iv);
    }

    public static final View findView1(@NotNull Fragment $this$view1) {
        Intrinsics.checkNotNullParameter($this$view1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view1;
        return findView1($this$findViewByIdCached$iv);
    }

    private static final View findView1(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ภ paired with View.class. Any narrower type a caller assumes is not checked here.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ภ, View.class);
    }

    // The plain View under R.id.ण, reached from an Activity.
    public static final View findView2(@NotNull Activity $this$view2) {
        Intrinsics.checkNotNullParameter($this$view2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view2;
        return findView2($this$findViewByIdCached$iv);
    }

    public static final View findView2(@NotNull Fragment $this$view2) {
        Intrinsics.checkNotNullParameter($this$view2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view2;
        return findView2($this$findViewByIdCached$iv);
    }

    private static final View findView2(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ण is one of several ids that the View accessors look up with View.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ण, View.class);
    }

    // The plain View under R.id.Η, reached from an Activity.
    public static final View findView3(@NotNull Activity $this$view3) {
        Intrinsics.checkNotNullParameter($this$view3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view3;
        return findView3($this$findViewByIdCached$iv);
    }

    public static final View findView3(@NotNull Fragment $this$view3) {
        Intrinsics.checkNotNullParameter($this$view3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view3;
        return findView3($this$findViewByIdCached$iv);
    }

    private static final View findView3(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Η is a capital letter, and findView4 uses R.id.Н. The two render almost identically
        // in many fonts but are different fields, so copying either id by eye can swap the two
        // views without any compile error.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Η, View.class);
    }

    // The View accessor whose id looks like findView3's; check the private overload below before
    // relying on which view it returns.
    public static final View findView4(@NotNull Activity $this$view4) {
        Intrinsics.checkNotNullParameter($this$view4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view4;
        return findView4($this$findViewByIdCached$iv);
    }

    public static final View findView4(@NotNull Fragment $this$view4) {
        Intrinsics.checkNotNullParameter($this$view4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view4;
        return findView4($this$findViewByIdCached$iv);
    }

    private static final View findView4(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Н is not the same identifier as R.id.Η two methods up, even though they look alike.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Н, View.class);
    }

    // The LinearLayout under R.id.ѳ, from an Activity. The null check, cast and delegation are the
    // same as in the other accessors.
    public static final LinearLayout findLinearLayout4(@NotNull Activity $this$linearLayout4) {
        Intrinsics.checkNotNullParameter($this$linearLayout4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout4;
        return findLinearLayout4($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout4(@NotNull Fragment $this$linearLayout4) {
        Intrinsics.checkNotNullParameter($this$linearLayout4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout4;
        return findLinearLayout4($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout4(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ѳ with LinearLayout.class. The result is returned as the finder gives it.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ѳ, LinearLayout.class);
    }

    // The WrapLinearLayout under R.id.ಢ. Requesting this widget type rather than a plain layout
    // means callers receive it already typed.
    public static final WrapLinearLayout findWrapLinearLayout(@NotNull Activity $this$wrapLinearLayout) {
        Intrinsics.checkNotNullParameter($this$wrapLinearLayout, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wrapLinearLayout;
        return findWrapLinearLayout($this$findViewByIdCached$iv);
    }

    public static final WrapLinearLayout findWrapLinearLayout(@NotNull Fragment $this$wrapLinearLayout) {
        Intrinsics.checkNotNullParameter($this$wrapLinearLayout, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wrapLinearLayout;
        return findWrapLinearLayout($this$findViewByIdCached$iv);
    }

    private static final WrapLinearLayout findWrapLinearLayout(CachedViewFinder $this$findViewByIdCached) {
        // The class literal here names WrapLinearLayout, matching the return type, so the call
        // site needs no cast.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ಢ, WrapLinearLayout.class);
    }

    // The ReciteLevelView under R.id.Ό, reached from an Activity.
    public static final ReciteLevelView findReciteLevelView(@NotNull Activity $this$reciteLevelView) {
        Intrinsics.checkNotNullParameter($this$reciteLevelView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$reciteLevelView;
        return findReciteLevelView($this$findViewByIdCached$iv);
    }

    public static final ReciteLevelView findReciteLevelView(@NotNull Fragment $this$reciteLevelView) {
        Intrinsics.checkNotNullParameter($this$reciteLevelView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$reciteLevelView;
        return findReciteLevelView($this$findViewByIdCached$iv);
    }

    private static final ReciteLevelView findReciteLevelView(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Ό with ReciteLevelView.class. The method returns the typed result directly.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ό, ReciteLevelView.class);
    }

    // The Activity entry point for the LandeZaScrollView. It delegates through the same null check
    // and cast as every other accessor.
    public static final LandeZaScrollView findLandeZaScrollView(@NotNull Activity $this$landeZaScrollView) {
        Intrinsics.checkNotNullParameter($this$landeZaScrollView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$landeZaScrollView;
        return findLandeZaScrollView($this$findViewByIdCached$iv);
    }

    // The Fragment entry point for the LandeZaScrollView. The receiver must be a CachedViewFinder
    // as well as a Fragment.
    public static final LandeZaScrollView findLandeZaScrollView(@NotNull Fragment $this$landeZaScrollView) {
        Intrinsics.checkNotNullParameter($this$landeZaScrollView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$landeZaScrollView;
        return findLandeZaScrollView($this$findViewByIdCached$iv);
    }

    // Returns LandeZaScrollView for R.id.Ϙ. The type is requested exactly, so callers can use
    // that widget's own members directly.
    private static final LandeZaScrollView findLandeZaScrollView(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ϙ, LandeZaScrollView.class);
    }

    // The ConstraintLayout under R.id.ඝ, reached from an Activity.
    public static final ConstraintLayout findConstraintLayout(@NotNull Activity $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$constraintLayout;
        return findConstraintLayout($this$findViewByIdCached$iv);
    }

    public static final ConstraintLayout findConstraintLayout(@NotNull Fragment $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$constraintLayout;
        return findConstraintLayout($this$findViewByIdCached$iv);
    }

    private static final ConstraintLayout findConstraintLayout(CachedViewFinder $this$findViewByIdCached) {
        // Asking for ConstraintLayout.class gives callers its constraint API at the call site
        // without a cast.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ඝ, ConstraintLayout.class);
    }

    // The Barrier under R.id.භ. A Barrier is a ConstraintLayout helper that takes its position
    // from the views it references and draws nothing itself, so callers mostly change which views
    // it references rather than its look.
    public static final Barrier findBarrier(@NotNull Activity $this$barrier) {
        Intrinsics.checkNotNullParameter($this$barrier, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$barrier;
        return findBarrier($this$findViewByIdCached$iv);
    }

    // The Fragment route to the same Barrier.
    public static final Barrier findBarrier(@NotNull Fragment $this$barrier) {
        Intrinsics.checkNotNullParameter($this$barrier, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$barrier;
        return findBarrier($this$findViewByIdCached$iv);
    }

    private static final Barrier findBarrier(CachedViewFinder $this$findViewByIdCached) {
        // R.id.භ with Barrier.class. A Barrier lives inside a ConstraintLayout, and this lookup
        // works on its own id.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.භ, Barrier.class);
    }

    // The fifth plain View, under R.id.Ѹ, from an Activity. As with the other View accessors, only
    // the base View API is exposed.
    public static final View findView5(@NotNull Activity $this$view5) {
        Intrinsics.checkNotNullParameter($this$view5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view5;
        return findView5($this$findViewByIdCached$iv);
    }

    public static final View findView5(@NotNull Fragment $this$view5) {
        Intrinsics.checkNotNullParameter($this$view5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$view5;
        return findView5($this$findViewByIdCached$iv);
    }

    private static final View findView5(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Ѹ with View.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ѹ, View.class);
    }

    // The CardView under R.id.ǆ. CardView extends FrameLayout, but asking for CardView also
    // exposes its card members, such as the corner radius and elevation setters.
    public static final CardView findCardView(@NotNull Activity $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$cardView;
        return findCardView($this$findViewByIdCached$iv);
    }

    public static final CardView findCardView(@NotNull Fragment $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$cardView;
        return findCardView($this$findViewByIdCached$iv);
    }

    private static final CardView findCardView(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ǆ with CardView.class. The class literal and the return type must stay the same.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ǆ, CardView.class);
    }

    // The RoundTextView under R.id.n, reached from an Activity.
    public static final RoundTextView findRoundTextView(@NotNull Activity $this$roundTextView) {
        Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$roundTextView;
        return findRoundTextView($this$findViewByIdCached$iv);
    }

    public static final RoundTextView findRoundTextView(@NotNull Fragment $this$roundTextView) {
        Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$roundTextView;
        return findRoundTextView($this$findViewByIdCached$iv);
    }

    private static final RoundTextView findRoundTextView(CachedViewFinder $this$findViewByIdCached) {
        // The lookup passes R.id.n as its id, together with RoundTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.n, RoundTextView.class);
    }

    // findWordInputViewNew1 and findWordInputViewNew2 return the same class. Only their ids,
    // R.id.C0 here and R.id.F0 there, decide which input view a caller gets.
    public static final WordInputViewNew findWordInputViewNew1(@NotNull Activity $this$wordInputViewNew1) {
        Intrinsics.checkNotNullParameter($this$wordInputViewNew1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wordInputViewNew1;
        return findWordInputViewNew1($this$findViewByIdCached$iv);
    }

    public static final WordInputViewNew findWordInputViewNew1(@NotNull Fragment $this$wordInputViewNew1) {
        Intrinsics.checkNotNullParameter($this$wordInputViewNew1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wordInputViewNew1;
        return findWordInputViewNew1($this$findViewByIdCached$iv);
    }

    private static final WordInputViewNew findWordInputViewNew1(CachedViewFinder $this$findViewByIdCached) {
        // R.id.C0 with WordInputViewNew.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.C0, WordInputViewNew.class);
    }

    // The first AppCompatTextView, under R.id.D0. AppCompatTextView extends TextView, so the
    // result can also be used wherever a TextView is expected.
    public static final AppCompatTextView findAppCompatTextView1(@NotNull Activity $this$appCompatTextView1) {
        Intrinsics.checkNotNullParameter($this$appCompatTextView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$appCompatTextView1;
        return findAppCompatTextView1($this$findViewByIdCached$iv);
    }

    public static final AppCompatTextView findAppCompatTextView1(@NotNull Fragment $this$appCompatTextView1) {
        Intrinsics.checkNotNullParameter($this$appCompatTextView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$appCompatTextView1;
        return findAppCompatTextView1($this$findViewByIdCached$iv);
    }

    private static final AppCompatTextView findAppCompatTextView1(CachedViewFinder $this$findViewByIdCached) {
        // R.id.D0 with AppCompatTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.D0, AppCompatTextView.class);
    }

    // The LinearLayout under R.id.E0, reached from an Activity.
    public static final LinearLayout findLinearLayout5(@NotNull Activity $this$linearLayout5) {
        Intrinsics.checkNotNullParameter($this$linearLayout5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout5;
        return findLinearLayout5($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout5(@NotNull Fragment $this$linearLayout5) {
        Intrinsics.checkNotNullParameter($this$linearLayout5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout5;
        return findLinearLayout5($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout5(CachedViewFinder $this$findViewByIdCached) {
        // R.id.E0 with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.E0, LinearLayout.class);
    }

    // The second WordInputViewNew, under R.id.F0. Swapping this id with R.id.C0 above would swap
    // the two inputs for every caller.
    public static final WordInputViewNew findWordInputViewNew2(@NotNull Activity $this$wordInputViewNew2) {
        Intrinsics.checkNotNullParameter($this$wordInputViewNew2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wordInputViewNew2;
        return findWordInputViewNew2($this$findViewByIdCached$iv);
    }

    public static final WordInputViewNew findWordInputViewNew2(@NotNull Fragment $this$wordInputViewNew2) {
        Intrinsics.checkNotNullParameter($this$wordInputViewNew2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$wordInputViewNew2;
        return findWordInputViewNew2($this$findViewByIdCached$iv);
    }

    private static final WordInputViewNew findWordInputViewNew2(CachedViewFinder $this$findViewByIdCached) {
        // R.id.F0 with WordInputViewNew.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.F0, WordInputViewNew.class);
    }

    // The LinearLayout under R.id.Q4, reached from an Activity.
    public static final LinearLayout findLinearLayout6(@NotNull Activity $this$linearLayout6) {
        Intrinsics.checkNotNullParameter($this$linearLayout6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout6;
        return findLinearLayout6($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout6(@NotNull Fragment $this$linearLayout6) {
        Intrinsics.checkNotNullParameter($this$linearLayout6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout6;
        return findLinearLayout6($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout6(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Q4 with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Q4, LinearLayout.class);
    }

    // The TextView under R.id.gb, reached from an Activity.
    public static final TextView findTextView5(@NotNull Activity $this$textView5) {
        Intrinsics.checkNotNullParameter($this$textView5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView5;
        return findTextView5($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView5(@NotNull Fragment $this$textView5) {
        Intrinsics.checkNotNullParameter($this$textView5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView5;
        return findTextView5($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView5(CachedViewFinder $this$findViewByIdCached) {
        // R.id.gb with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.gb, TextView.class);
    }

    // The TextView under R.id.hb. It has the same shape as findTextView5 and differs only in its
    // id.
    public static final TextView findTextView6(@NotNull Activity $this$textView6) {
        Intrinsics.checkNotNullParameter($this$textView6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView6;
        return findTextView6($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView6(@NotNull Fragment $this$textView6) {
        Intrinsics.checkNotNullParameter($this$textView6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView6;
        return findTextView6($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView6(CachedViewFinder $this$findViewByIdCached) {
        // R.id.hb with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.hb, TextView.class);
    }

    // Six accessors return SelectableActionMenuTextView, using R.id.gc, R.id.xe, R.id.Gh, R.id.Jh,
    // R.id.Rh and R.id.si. This one uses R.id.gc.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NotNull Activity $this$selectableActionMenuTextView1) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView1;
        return findSelectableActionMenuTextView1($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NotNull Fragment $this$selectableActionMenuTextView1) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView1, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView1;
        return findSelectableActionMenuTextView1($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView1(CachedViewFinder $this$findViewByIdCached) {
        // R.id.gc with SelectableActionMenuTextView.class. Because the class is the custom
        // subclass, callers get its members directly.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.gc, SelectableActionMenuTextView.class);
    }

    // The TextView under R.id.rc, reached from an Activity.
    public static final TextView findTextView7(@NotNull Activity $this$textView7) {
        Intrinsics.checkNotNullParameter($this$textView7, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView7;
        return findTextView7($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView7(@NotNull Fragment $this$textView7) {
        Intrinsics.checkNotNullParameter($this$textView7, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView7;
        return findTextView7($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView7(CachedViewFinder $this$findViewByIdCached) {
        // R.id.rc with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.rc, TextView.class);
    }

    // The second SelectableActionMenuTextView, under R.id.xe.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NotNull Activity $this$selectableActionMenuTextView2) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView2;
        return findSelectableActionMenuTextView2($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NotNull Fragment $this$selectableActionMenuTextView2) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView2;
        return findSelectableActionMenuTextView2($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView2(CachedViewFinder $this$findViewByIdCached) {
        // R.id.xe with SelectableActionMenuTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.xe, SelectableActionMenuTextView.class);
    }

    // The third SelectableActionMenuTextView, under R.id.Gh, reached from an Activity.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView3(@NotNull Activity $this$selectableActionMenuTextView3) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView3;
        return findSelectableActionMenuTextView3($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView3(@NotNull Fragment $this$selectableActionMenuTextView3) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView3, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView3;
        return findSelectableActionMenuTextView3($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView3(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Gh with SelectableActionMenuTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Gh, SelectableActionMenuTextView.class);
    }

    // The LinearLayout under R.id.Hh, reached from an Activity.
    public static final LinearLayout findLinearLayout7(@NotNull Activity $this$linearLayout7) {
        Intrinsics.checkNotNullParameter($this$linearLayout7, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout7;
        return findLinearLayout7($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout7(@NotNull Fragment $this$linearLayout7) {
        Intrinsics.checkNotNullParameter($this$linearLayout7, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout7;
        return findLinearLayout7($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout7(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Hh with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Hh, LinearLayout.class);
    }

    // The TextView under R.id.Ih, reached from an Activity.
    public static final TextView findTextView8(@NotNull Activity $this$textView8) {
        Intrinsics.checkNotNullParameter($this$textView8, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView8;
        return findTextView8($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView8(@NotNull Fragment $this$textView8) {
        Intrinsics.checkNotNullParameter($this$textView8, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView8;
        return findTextView8($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView8(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Ih with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ih, TextView.class);
    }

    // The fourth SelectableActionMenuTextView, under R.id.Jh.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView4(@NotNull Activity $this$selectableActionMenuTextView4) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView4;
        return findSelectableActionMenuTextView4($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView4(@NotNull Fragment $this$selectableActionMenuTextView4) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView4, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView4;
        return findSelectableActionMenuTextView4($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView4(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Jh with SelectableActionMenuTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Jh, SelectableActionMenuTextView.class);
    }

    // The second AppCompatTextView, under R.id.Kh. It is told apart from the first only by its id.
    public static final AppCompatTextView findAppCompatTextView2(@NotNull Activity $this$appCompatTextView2) {
        Intrinsics.checkNotNullParameter($this$appCompatTextView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$appCompatTextView2;
        return findAppCompatTextView2($this$findViewByIdCached$iv);
    }

    public static final AppCompatTextView findAppCompatTextView2(@NotNull Fragment $this$appCompatTextView2) {
        Intrinsics.checkNotNullParameter($this$appCompatTextView2, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$appCompatTextView2;
        return findAppCompatTextView2($this$findViewByIdCached$iv);
    }

    private static final AppCompatTextView findAppCompatTextView2(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Kh with AppCompatTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Kh, AppCompatTextView.class);
    }

    // The TextView under R.id.Lh, reached from an Activity.
    public static final TextView findTextView9(@NotNull Activity $this$textView9) {
        Intrinsics.checkNotNullParameter($this$textView9, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView9;
        return findTextView9($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView9(@NotNull Fragment $this$textView9) {
        Intrinsics.checkNotNullParameter($this$textView9, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView9;
        return findTextView9($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView9(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Lh with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Lh, TextView.class);
    }

    // The LinearLayout under R.id.Mh, reached from an Activity.
    public static final LinearLayout findLinearLayout8(@NotNull Activity $this$linearLayout8) {
        Intrinsics.checkNotNullParameter($this$linearLayout8, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout8;
        return findLinearLayout8($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout8(@NotNull Fragment $this$linearLayout8) {
        Intrinsics.checkNotNullParameter($this$linearLayout8, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout8;
        return findLinearLayout8($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout8(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Mh with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Mh, LinearLayout.class);
    }

    // The TextView under R.id.Ph, reached from an Activity.
    public static final TextView findTextView10(@NotNull Activity $this$textView10) {
        Intrinsics.checkNotNullParameter($this$textView10, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView10;
        return findTextView10($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView10(@NotNull Fragment $this$textView10) {
        Intrinsics.checkNotNullParameter($this$textView10, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView10;
        return findTextView10($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView10(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Ph with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ph, TextView.class);
    }

    // The LinearLayout under R.id.Qh, reached from an Activity.
    public static final LinearLayout findLinearLayout9(@NotNull Activity $this$linearLayout9) {
        Intrinsics.checkNotNullParameter($this$linearLayout9, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout9;
        return findLinearLayout9($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout9(@NotNull Fragment $this$linearLayout9) {
        Intrinsics.checkNotNullParameter($this$linearLayout9, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout9;
        return findLinearLayout9($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout9(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Qh with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Qh, LinearLayout.class);
    }

    // The fifth SelectableActionMenuTextView, under R.id.Rh.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView5(@NotNull Activity $this$selectableActionMenuTextView5) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView5;
        return findSelectableActionMenuTextView5($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView5(@NotNull Fragment $this$selectableActionMenuTextView5) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView5, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView5;
        return findSelectableActionMenuTextView5($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView5(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Rh with SelectableActionMenuTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Rh, SelectableActionMenuTextView.class);
    }

    // The TextView under R.id.Sh, reached from an Activity.
    public static final TextView findTextView11(@NotNull Activity $this$textView11) {
        Intrinsics.checkNotNullParameter($this$textView11, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView11;
        return findTextView11($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView11(@NotNull Fragment $this$textView11) {
        Intrinsics.checkNotNullParameter($this$textView11, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView11;
        return findTextView11($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView11(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Sh with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Sh, TextView.class);
    }

    // The sixth SelectableActionMenuTextView, under R.id.si.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView6(@NotNull Activity $this$selectableActionMenuTextView6) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView6;
        return findSelectableActionMenuTextView6($this$findViewByIdCached$iv);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextView6(@NotNull Fragment $this$selectableActionMenuTextView6) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView6, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$selectableActionMenuTextView6;
        return findSelectableActionMenuTextView6($this$findViewByIdCached$iv);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView6(CachedViewFinder $this$findViewByIdCached) {
        // R.id.si with SelectableActionMenuTextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.si, SelectableActionMenuTextView.class);
    }

    // The LinearLayout under R.id.ti, reached from an Activity.
    public static final LinearLayout findLinearLayout10(@NotNull Activity $this$linearLayout10) {
        Intrinsics.checkNotNullParameter($this$linearLayout10, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout10;
        return findLinearLayout10($this$findViewByIdCached$iv);
    }

    public static final LinearLayout findLinearLayout10(@NotNull Fragment $this$linearLayout10) {
        Intrinsics.checkNotNullParameter($this$linearLayout10, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout10;
        return findLinearLayout10($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout10(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ti with LinearLayout.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ti, LinearLayout.class);
    }

    // The TextView under R.id.ui, reached from an Activity.
    public static final TextView findTextView12(@NotNull Activity $this$textView12) {
        Intrinsics.checkNotNullParameter($this$textView12, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView12;
        return findTextView12($this$findViewByIdCached$iv);
    }

    public static final TextView findTextView12(@NotNull Fragment $this$textView12) {
        Intrinsics.checkNotNullParameter($this$textView12, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$textView12;
        return findTextView12($this$findViewByIdCached$iv);
    }

    private static final TextView findTextView12(CachedViewFinder $this$findViewByIdCached) {
        // R.id.ui with TextView.class.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ui, TextView.class);
    }

    // The LinearLayout under R.id.Ki, reached from an Activity. A new widget accessor would follow
    // the same pattern: an Activity method and a Fragment method, each checking for null and
    // casting, and one private overload holding the id and class.
    public static final LinearLayout findLinearLayout11(@NotNull Activity $this$linearLayout11) {
        Intrinsics.checkNotNullParameter($this$linearLayout11, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout11;
        return findLinearLayout11($this$findViewByIdCached$iv);
    }

    // The Fragment route to the same LinearLayout. It throws on null or on a receiver that is not
    // a CachedViewFinder, like every public method here.
    public static final LinearLayout findLinearLayout11(@NotNull Fragment $this$linearLayout11) {
        Intrinsics.checkNotNullParameter($this$linearLayout11, "<this>");
        CachedViewFinder $this$findViewByIdCached$iv = (CachedViewFinder) $this$linearLayout11;
        return findLinearLayout11($this$findViewByIdCached$iv);
    }

    private static final LinearLayout findLinearLayout11(CachedViewFinder $this$findViewByIdCached) {
        // R.id.Ki with LinearLayout.class. As in every private overload, the finder's result is
        // returned with no extra handling.
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.Ki, LinearLayout.class);
    }
}
