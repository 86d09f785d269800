/*
 * Gives typed access to the views of one screen layout. For each of 43 view ids there are three
 * lookups: one for an Activity, one for a Fragment, and a private one that takes a
 * CachedViewFinder directly. Each public lookup checks its receiver for null, casts it to
 * CachedViewFinder, and asks that finder for the view by its R.id constant and expected class. The
 * private lookups skip the check and the cast. The class keeps no state, so which view comes back,
 * and whether it is reused between calls, depends entirely on the finder's findViewByIdCached.
 */
package app.recite.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

/**
 * The annotation holds a line-mapping string for debugging tools. None of the lookups below read
 * it, so it plays no part in which view a call returns.
 */
@SourceDebugExtension("SMAP\nActivityReciteLearningComplete.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearningComplete.kt\nkotlinx/android/synthetic/main/activity_recite_learning_complete/ActivityReciteLearningCompleteKt\n*L\n1#1,309:1\n9#1:310\n9#1:311\n16#1:312\n16#1:313\n23#1:314\n23#1:315\n30#1:316\n30#1:317\n37#1:318\n37#1:319\n44#1:320\n44#1:321\n51#1:322\n51#1:323\n58#1:324\n58#1:325\n65#1:326\n65#1:327\n72#1:328\n72#1:329\n79#1:330\n79#1:331\n86#1:332\n86#1:333\n93#1:334\n93#1:335\n100#1:336\n100#1:337\n107#1:338\n107#1:339\n114#1:340\n114#1:341\n121#1:342\n121#1:343\n128#1:344\n128#1:345\n135#1:346\n135#1:347\n142#1:348\n142#1:349\n149#1:350\n149#1:351\n156#1:352\n156#1:353\n163#1:354\n163#1:355\n170#1:356\n170#1:357\n177#1:358\n177#1:359\n184#1:360\n184#1:361\n191#1:362\n191#1:363\n198#1:364\n198#1:365\n205#1:366\n205#1:367\n212#1:368\n212#1:369\n219#1:370\n219#1:371\n226#1:372\n226#1:373\n233#1:374\n233#1:375\n240#1:376\n240#1:377\n247#1:378\n247#1:379\n254#1:380\n254#1:381\n261#1:382\n261#1:383\n268#1:384\n268#1:385\n275#1:386\n275#1:387\n282#1:388\n282#1:389\n289#1:390\n289#1:391\n296#1:392\n296#1:393\n303#1:394\n303#1:395\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearningComplete.kt\nkotlinx/android/synthetic/main/activity_recite_learning_complete/ActivityReciteLearningCompleteKt\n*L\n11#1:310\n13#1:311\n18#1:312\n20#1:313\n25#1:314\n27#1:315\n32#1:316\n34#1:317\n39#1:318\n41#1:319\n46#1:320\n48#1:321\n53#1:322\n55#1:323\n60#1:324\n62#1:325\n67#1:326\n69#1:327\n74#1:328\n76#1:329\n81#1:330\n83#1:331\n88#1:332\n90#1:333\n95#1:334\n97#1:335\n102#1:336\n104#1:337\n109#1:338\n111#1:339\n116#1:340\n118#1:341\n123#1:342\n125#1:343\n130#1:344\n132#1:345\n137#1:346\n139#1:347\n144#1:348\n146#1:349\n151#1:350\n153#1:351\n158#1:352\n160#1:353\n165#1:354\n167#1:355\n172#1:356\n174#1:357\n179#1:358\n181#1:359\n186#1:360\n188#1:361\n193#1:362\n195#1:363\n200#1:364\n202#1:365\n207#1:366\n209#1:367\n214#1:368\n216#1:369\n221#1:370\n223#1:371\n228#1:372\n230#1:373\n235#1:374\n237#1:375\n242#1:376\n244#1:377\n249#1:378\n251#1:379\n256#1:380\n258#1:381\n263#1:382\n265#1:383\n270#1:384\n272#1:385\n277#1:386\n279#1:387\n284#1:388\n286#1:389\n291#1:390\n293#1:391\n298#1:392\n300#1:393\n305#1:394\n307#1:395\n*E\n")
public final class ActivityReciteLearningCompleteKt {
    // Returns the CheckInWeekView under R.id.checkInWeek, found through the activity itself. This
    // works only when the activity implements CachedViewFinder. Otherwise the cast two lines down
    // throws ClassCastException before any lookup happens.
    public static final CheckInWeekView checkInWeek(@NonNull Activity $this$checkInWeek) {
        // This check runs before the cast for a reason: casting null succeeds in Java. Without it,
        // a null activity would pass the cast and fail only later, as a NullPointerException at
        // the findViewByIdCached call, with no hint about which argument was missing.
        Intrinsics.checkNotNullParameter($this$checkInWeek, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$checkInWeek;
        // The finder is both the object the method is called on and its first argument. The search
        // source and the lookup object are therefore always the same instance.
        return finder.findViewByIdCached(finder, R.id.checkInWeek, CheckInWeekView.class);
    }

    // Performs the same lookup as the Activity overload, but the cast applies to the Fragment
    // object itself, not to its host activity. The fragment class must therefore implement
    // CachedViewFinder on its own; an activity that implements it does not help here.
    public static final CheckInWeekView checkInWeek(@NonNull Fragment $this$checkInWeek) {
        Intrinsics.checkNotNullParameter($this$checkInWeek, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$checkInWeek;
        return finder.findViewByIdCached(finder, R.id.checkInWeek, CheckInWeekView.class);
    }

    // Needs no null check or cast because the parameter is already typed as CachedViewFinder. A
    // null argument would instead fail as a NullPointerException on the call itself.
    private static final CheckInWeekView checkInWeek(CachedViewFinder $this$checkInWeek) {
        return $this$checkInWeek.findViewByIdCached($this$checkInWeek, R.id.checkInWeek, CheckInWeekView.class);
    }

    // Returns the ConstraintLayout under R.id.constraintLayout. This is one of three
    // ConstraintLayout accessors, with constraintLayoutTwo and constraintLayoutThree, that differ
    // only in the id they pass. The compiler cannot catch calling the wrong one, because all three
    // return the same type.
    public static final ConstraintLayout constraintLayout(@NonNull Activity $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayout;
        return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Fragment form of the constraintLayout lookup. The fragment is the object searched, so its
    // own finder decides where the id is looked for.
    public static final ConstraintLayout constraintLayout(@NonNull Fragment $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayout;
        return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
    }

    private static final ConstraintLayout constraintLayout(CachedViewFinder $this$constraintLayout) {
        return $this$constraintLayout.findViewByIdCached($this$constraintLayout, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Typed as plain View, so the result offers only View methods. Code that needs a subclass
    // method has to cast the result itself. R.id.plainView and R.id.plainViewTwo are the only two
    // ids looked up with View.class.
    public static final View plainView(@NonNull Activity $this$plainView) {
        Intrinsics.checkNotNullParameter($this$plainView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$plainView;
        return finder.findViewByIdCached(finder, R.id.plainView, View.class);
    }

    public static final View plainView(@NonNull Fragment $this$plainView) {
        Intrinsics.checkNotNullParameter($this$plainView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$plainView;
        return finder.findViewByIdCached(finder, R.id.plainView, View.class);
    }

    // Private variant for a caller that already holds a CachedViewFinder. It passes the same id
    // and class as the two public plainView overloads.
    private static final View plainView(CachedViewFinder $this$plainView) {
        return $this$plainView.findViewByIdCached($this$plainView, R.id.plainView, View.class);
    }

    // Fetches the FrameLayout under R.id.frameLayout. Nothing is stored in this class, so each
    // call asks the finder again. Calling the accessor repeatedly costs one findViewByIdCached
    // call each time, however that method handles repeats.
    public static final FrameLayout frameLayout(@NonNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    // Same FrameLayout lookup with a Fragment receiver. A fragment that does not implement
    // CachedViewFinder fails at the cast, not at the lookup.
    public static final FrameLayout frameLayout(@NonNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout frameLayout(CachedViewFinder $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.frameLayout, FrameLayout.class);
    }

    // guideline and guidelineTwo both request Guideline.class and differ only in the id they pass,
    // R.id.guideline or R.id.guidelineTwo. A Guideline is a ConstraintLayout helper that positions
    // other views and is not drawn, so callers adjust its placement rather than its content.
    public static final Guideline guideline(@NonNull Activity $this$guideline) {
        Intrinsics.checkNotNullParameter($this$guideline, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$guideline;
        return finder.findViewByIdCached(finder, R.id.guideline, Guideline.class);
    }

    // Fragment form of the guideline lookup. If the fragment argument is null, the check fails and
    // names the parameter "<this>" rather than a variable name.
    public static final Guideline guideline(@NonNull Fragment $this$guideline) {
        Intrinsics.checkNotNullParameter($this$guideline, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$guideline;
        return finder.findViewByIdCached(finder, R.id.guideline, Guideline.class);
    }

    private static final Guideline guideline(CachedViewFinder $this$guideline) {
        return $this$guideline.findViewByIdCached($this$guideline, R.id.guideline, Guideline.class);
    }

    // Second Guideline accessor. Its body matches guideline except for R.id.guidelineTwo, so any
    // change to how lookups work must be made by hand in this method and in every other accessor.
    public static final Guideline guidelineTwo(@NonNull Activity $this$guidelineTwo) {
        Intrinsics.checkNotNullParameter($this$guidelineTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$guidelineTwo;
        return finder.findViewByIdCached(finder, R.id.guidelineTwo, Guideline.class);
    }

    public static final Guideline guidelineTwo(@NonNull Fragment $this$guidelineTwo) {
        Intrinsics.checkNotNullParameter($this$guidelineTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$guidelineTwo;
        return finder.findViewByIdCached(finder, R.id.guidelineTwo, Guideline.class);
    }

    private static final Guideline guidelineTwo(CachedViewFinder $this$guidelineTwo) {
        return $this$guidelineTwo.findViewByIdCached($this$guidelineTwo, R.id.guidelineTwo, Guideline.class);
    }

    // Returns the ImageView under R.id.imageView. The four ImageView accessors are declared in the
    // order imageView, imageViewFour, imageViewTwo, imageViewThree. The name suffix, not the
    // declaration order, tells which id each one passes.
    public static final ImageView imageView(@NonNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    // Fragment form of imageView. It uses the same R.id.imageView and ImageView.class pair as the
    // Activity overload above.
    public static final ImageView imageView(@NonNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    private static final ImageView imageView(CachedViewFinder $this$imageView) {
        return $this$imageView.findViewByIdCached($this$imageView, R.id.imageView, ImageView.class);
    }

    // The only accessor that returns CountIndicatorView, looked up by R.id.countIndicator. As with
    // the other custom widgets, the class passed to the finder is the same as the declared return
    // type.
    public static final CountIndicatorView countIndicator(@NonNull Activity $this$countIndicator) {
        Intrinsics.checkNotNullParameter($this$countIndicator, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$countIndicator;
        return finder.findViewByIdCached(finder, R.id.countIndicator, CountIndicatorView.class);
    }

    // A null fragment is rejected here before the cast; a fragment that is not a CachedViewFinder
    // is rejected by the cast on the next line.
    public static final CountIndicatorView countIndicator(@NonNull Fragment $this$countIndicator) {
        Intrinsics.checkNotNullParameter($this$countIndicator, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$countIndicator;
        return finder.findViewByIdCached(finder, R.id.countIndicator, CountIndicatorView.class);
    }

    private static final CountIndicatorView countIndicator(CachedViewFinder $this$countIndicator) {
        return $this$countIndicator.findViewByIdCached($this$countIndicator, R.id.countIndicator, CountIndicatorView.class);
    }

    // The first of four accessors typed as ItemLearningCompleteView. This one uses
    // R.id.itemLearningComplete, while itemCompleteFirst, itemCompleteSecond and itemCompleteThird
    // each pass their own id with the same class.
    public static final ItemLearningCompleteView itemLearningComplete(@NonNull Activity $this$itemLearningComplete) {
        Intrinsics.checkNotNullParameter($this$itemLearningComplete, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemLearningComplete;
        return finder.findViewByIdCached(finder, R.id.itemLearningComplete, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView itemLearningComplete(@NonNull Fragment $this$itemLearningComplete) {
        Intrinsics.checkNotNullParameter($this$itemLearningComplete, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemLearningComplete;
        return finder.findViewByIdCached(finder, R.id.itemLearningComplete, ItemLearningCompleteView.class);
    }

    // Private variant of itemLearningComplete. Like every private lookup here, it trusts the
    // caller to pass a non-null finder.
    private static final ItemLearningCompleteView itemLearningComplete(CachedViewFinder $this$itemLearningComplete) {
        return $this$itemLearningComplete.findViewByIdCached($this$itemLearningComplete, R.id.itemLearningComplete, ItemLearningCompleteView.class);
    }

    // Looks up R.id.itemCompleteFirst as an ItemLearningCompleteView. Code that treats the three
    // numbered items alike can call itemCompleteFirst, itemCompleteSecond and itemCompleteThird in
    // turn, and each call goes through the same finder.
    public static final ItemLearningCompleteView itemCompleteFirst(@NonNull Activity $this$itemCompleteFirst) {
        Intrinsics.checkNotNullParameter($this$itemCompleteFirst, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteFirst;
        // Only the id changes between the four ItemLearningCompleteView accessors. Passing the
        // wrong R.id constant here would return a sibling item of the same type, which no type
        // check would reveal.
        return finder.findViewByIdCached(finder, R.id.itemCompleteFirst, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView itemCompleteFirst(@NonNull Fragment $this$itemCompleteFirst) {
        Intrinsics.checkNotNullParameter($this$itemCompleteFirst, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteFirst;
        return finder.findViewByIdCached(finder, R.id.itemCompleteFirst, ItemLearningCompleteView.class);
    }

    private static final ItemLearningCompleteView itemCompleteFirst(CachedViewFinder $this$itemCompleteFirst) {
        return $this$itemCompleteFirst.findViewByIdCached($this$itemCompleteFirst, R.id.itemCompleteFirst, ItemLearningCompleteView.class);
    }

    // Activity lookup of R.id.itemCompleteSecond. If the activity's layout lacks this id, the
    // result is whatever findViewByIdCached returns for a missing id; this method adds no check of
    // its own.
    public static final ItemLearningCompleteView itemCompleteSecond(@NonNull Activity $this$itemCompleteSecond) {
        Intrinsics.checkNotNullParameter($this$itemCompleteSecond, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteSecond;
        return finder.findViewByIdCached(finder, R.id.itemCompleteSecond, ItemLearningCompleteView.class);
    }

    // Fragment lookup of R.id.itemCompleteSecond. It follows the same check, cast and lookup steps
    // as the Activity overload.
    public static final ItemLearningCompleteView itemCompleteSecond(@NonNull Fragment $this$itemCompleteSecond) {
        Intrinsics.checkNotNullParameter($this$itemCompleteSecond, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteSecond;
        return finder.findViewByIdCached(finder, R.id.itemCompleteSecond, ItemLearningCompleteView.class);
    }

    private static final ItemLearningCompleteView itemCompleteSecond(CachedViewFinder $this$itemCompleteSecond) {
        return $this$itemCompleteSecond.findViewByIdCached($this$itemCompleteSecond, R.id.itemCompleteSecond, ItemLearningCompleteView.class);
    }

    // Returns the third numbered ItemLearningCompleteView, under R.id.itemCompleteThird, and
    // completes the set started by itemCompleteFirst.
    public static final ItemLearningCompleteView itemCompleteThird(@NonNull Activity $this$itemCompleteThird) {
        Intrinsics.checkNotNullParameter($this$itemCompleteThird, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteThird;
        return finder.findViewByIdCached(finder, R.id.itemCompleteThird, ItemLearningCompleteView.class);
    }

    public static final ItemLearningCompleteView itemCompleteThird(@NonNull Fragment $this$itemCompleteThird) {
        Intrinsics.checkNotNullParameter($this$itemCompleteThird, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$itemCompleteThird;
        return finder.findViewByIdCached(finder, R.id.itemCompleteThird, ItemLearningCompleteView.class);
    }

    // Takes the finder directly and passes the same R.id.itemCompleteThird and class as the public
    // overloads.
    private static final ItemLearningCompleteView itemCompleteThird(CachedViewFinder $this$itemCompleteThird) {
        return $this$itemCompleteThird.findViewByIdCached($this$itemCompleteThird, R.id.itemCompleteThird, ItemLearningCompleteView.class);
    }

    // Declared before imageViewTwo and imageViewThree, but it passes R.id.imageViewFour.
    // Declaration order has no effect on which view comes back.
    public static final ImageView imageViewFour(@NonNull Activity $this$imageViewFour) {
        Intrinsics.checkNotNullParameter($this$imageViewFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewFour;
        return finder.findViewByIdCached(finder, R.id.imageViewFour, ImageView.class);
    }

    public static final ImageView imageViewFour(@NonNull Fragment $this$imageViewFour) {
        Intrinsics.checkNotNullParameter($this$imageViewFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewFour;
        return finder.findViewByIdCached(finder, R.id.imageViewFour, ImageView.class);
    }

    private static final ImageView imageViewFour(CachedViewFinder $this$imageViewFour) {
        return $this$imageViewFour.findViewByIdCached($this$imageViewFour, R.id.imageViewFour, ImageView.class);
    }

    // Returns the ImageView under R.id.imageViewTwo, found through the activity's finder after the
    // null check and cast.
    public static final ImageView imageViewTwo(@NonNull Activity $this$imageViewTwo) {
        Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewTwo;
        return finder.findViewByIdCached(finder, R.id.imageViewTwo, ImageView.class);
    }

    // Fragment form of imageViewTwo. A ClassCastException here means the fragment class does not
    // implement CachedViewFinder.
    public static final ImageView imageViewTwo(@NonNull Fragment $this$imageViewTwo) {
        Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewTwo;
        return finder.findViewByIdCached(finder, R.id.imageViewTwo, ImageView.class);
    }

    private static final ImageView imageViewTwo(CachedViewFinder $this$imageViewTwo) {
        return $this$imageViewTwo.findViewByIdCached($this$imageViewTwo, R.id.imageViewTwo, ImageView.class);
    }

    // Returns the ImageView under R.id.imageViewThree. Its lookup steps are the same as those of
    // the other three ImageView accessors.
    public static final ImageView imageViewThree(@NonNull Activity $this$imageViewThree) {
        Intrinsics.checkNotNullParameter($this$imageViewThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewThree;
        return finder.findViewByIdCached(finder, R.id.imageViewThree, ImageView.class);
    }

    public static final ImageView imageViewThree(@NonNull Fragment $this$imageViewThree) {
        Intrinsics.checkNotNullParameter($this$imageViewThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageViewThree;
        return finder.findViewByIdCached(finder, R.id.imageViewThree, ImageView.class);
    }

    private static final ImageView imageViewThree(CachedViewFinder $this$imageViewThree) {
        return $this$imageViewThree.findViewByIdCached($this$imageViewThree, R.id.imageViewThree, ImageView.class);
    }

    // Returns the LottieAnimationView under R.id.lottieView. The accessor only finds the view;
    // loading, starting or stopping an animation is left to the caller through that view's own
    // methods.
    public static final LottieAnimationView lottieView(@NonNull Activity $this$lottieView) {
        Intrinsics.checkNotNullParameter($this$lottieView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$lottieView;
        return finder.findViewByIdCached(finder, R.id.lottieView, LottieAnimationView.class);
    }

    // Fragment form of lottieView. The fragment, not its activity, is the object cast to
    // CachedViewFinder and searched.
    public static final LottieAnimationView lottieView(@NonNull Fragment $this$lottieView) {
        Intrinsics.checkNotNullParameter($this$lottieView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$lottieView;
        return finder.findViewByIdCached(finder, R.id.lottieView, LottieAnimationView.class);
    }

    private static final LottieAnimationView lottieView(CachedViewFinder $this$lottieView) {
        return $this$lottieView.findViewByIdCached($this$lottieView, R.id.lottieView, LottieAnimationView.class);
    }

    // First of three LinearLayout accessors. R.id.linearLayout, R.id.linearLayoutTwo and
    // R.id.linearLayoutThree are looked up with the same LinearLayout.class.
    public static final LinearLayout linearLayout(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout linearLayout(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout linearLayout(CachedViewFinder $this$linearLayout) {
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linearLayout, LinearLayout.class);
    }

    // Returns the LinearLayout under R.id.linearLayoutTwo. A null activity fails the check before
    // the cast rather than inside the finder.
    public static final LinearLayout linearLayoutTwo(@NonNull Activity $this$linearLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$linearLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.linearLayoutTwo, LinearLayout.class);
    }

    public static final LinearLayout linearLayoutTwo(@NonNull Fragment $this$linearLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$linearLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.linearLayoutTwo, LinearLayout.class);
    }

    private static final LinearLayout linearLayoutTwo(CachedViewFinder $this$linearLayoutTwo) {
        return $this$linearLayoutTwo.findViewByIdCached($this$linearLayoutTwo, R.id.linearLayoutTwo, LinearLayout.class);
    }

    // Returns the LinearLayout under R.id.linearLayoutThree. It is the last of the three
    // LinearLayout lookups and has the same structure as the other two.
    public static final LinearLayout linearLayoutThree(@NonNull Activity $this$linearLayoutThree) {
        Intrinsics.checkNotNullParameter($this$linearLayoutThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayoutThree;
        return finder.findViewByIdCached(finder, R.id.linearLayoutThree, LinearLayout.class);
    }

    public static final LinearLayout linearLayoutThree(@NonNull Fragment $this$linearLayoutThree) {
        Intrinsics.checkNotNullParameter($this$linearLayoutThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayoutThree;
        return finder.findViewByIdCached(finder, R.id.linearLayoutThree, LinearLayout.class);
    }

    private static final LinearLayout linearLayoutThree(CachedViewFinder $this$linearLayoutThree) {
        return $this$linearLayoutThree.findViewByIdCached($this$linearLayoutThree, R.id.linearLayoutThree, LinearLayout.class);
    }

    // First of four RoundTextView accessors, using R.id.roundText. roundTextTwo follows next, but
    // roundTextThree and roundTextFour appear only after the two RelativeLayout accessors.
    public static final RoundTextView roundText(@NonNull Activity $this$roundText) {
        Intrinsics.checkNotNullParameter($this$roundText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundText;
        return finder.findViewByIdCached(finder, R.id.roundText, RoundTextView.class);
    }

    // Fragment form of roundText. The fragment must be a CachedViewFinder for the cast to succeed.
    public static final RoundTextView roundText(@NonNull Fragment $this$roundText) {
        Intrinsics.checkNotNullParameter($this$roundText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundText;
        return finder.findViewByIdCached(finder, R.id.roundText, RoundTextView.class);
    }

    private static final RoundTextView roundText(CachedViewFinder $this$roundText) {
        return $this$roundText.findViewByIdCached($this$roundText, R.id.roundText, RoundTextView.class);
    }

    // Returns the RoundTextView under R.id.roundTextTwo. Any text or style changes are made by the
    // caller on the returned view.
    public static final RoundTextView roundTextTwo(@NonNull Activity $this$roundTextTwo) {
        Intrinsics.checkNotNullParameter($this$roundTextTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextTwo;
        return finder.findViewByIdCached(finder, R.id.roundTextTwo, RoundTextView.class);
    }

    public static final RoundTextView roundTextTwo(@NonNull Fragment $this$roundTextTwo) {
        Intrinsics.checkNotNullParameter($this$roundTextTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextTwo;
        return finder.findViewByIdCached(finder, R.id.roundTextTwo, RoundTextView.class);
    }

    private static final RoundTextView roundTextTwo(CachedViewFinder $this$roundTextTwo) {
        return $this$roundTextTwo.findViewByIdCached($this$roundTextTwo, R.id.roundTextTwo, RoundTextView.class);
    }

    // First of ten TextView accessors, one each for R.id.textView and textViewTwo through
    // textViewTen. As with any Android view, the returned TextView should be read and changed on
    // the main thread.
    public static final TextView textView(@NonNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textView;
        // TextView.class is the expected class for all ten text ids, so only the R.id constant
        // tells these lookups apart.
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    public static final TextView textView(@NonNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textView;
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    private static final TextView textView(CachedViewFinder $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.textView, TextView.class);
    }

    // Returns the TextView under R.id.textViewTwo. Its null check, cast and lookup come in the
    // same order as in textView.
    public static final TextView textViewTwo(@NonNull Activity $this$textViewTwo) {
        Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewTwo;
        return finder.findViewByIdCached(finder, R.id.textViewTwo, TextView.class);
    }

    public static final TextView textViewTwo(@NonNull Fragment $this$textViewTwo) {
        Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewTwo;
        return finder.findViewByIdCached(finder, R.id.textViewTwo, TextView.class);
    }

    private static final TextView textViewTwo(CachedViewFinder $this$textViewTwo) {
        return $this$textViewTwo.findViewByIdCached($this$textViewTwo, R.id.textViewTwo, TextView.class);
    }

    // Returns the TextView under R.id.textViewThree. The numbering continues from textViewFour,
    // after the layout, list and space accessors.
    public static final TextView textViewThree(@NonNull Activity $this$textViewThree) {
        Intrinsics.checkNotNullParameter($this$textViewThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewThree;
        return finder.findViewByIdCached(finder, R.id.textViewThree, TextView.class);
    }

    public static final TextView textViewThree(@NonNull Fragment $this$textViewThree) {
        Intrinsics.checkNotNullParameter($this$textViewThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewThree;
        return finder.findViewByIdCached(finder, R.id.textViewThree, TextView.class);
    }

    private static final TextView textViewThree(CachedViewFinder $this$textViewThree) {
        return $this$textViewThree.findViewByIdCached($this$textViewThree, R.id.textViewThree, TextView.class);
    }

    // First of two RelativeLayout accessors, looked up by R.id.relativeLayout. relativeLayoutTwo
    // passes its own id with the same class.
    public static final RelativeLayout relativeLayout(@NonNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout relativeLayout(@NonNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout relativeLayout(CachedViewFinder $this$relativeLayout) {
        return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.relativeLayout, RelativeLayout.class);
    }

    // Returns the RelativeLayout under R.id.relativeLayoutTwo, found through the activity's
    // finder.
    public static final RelativeLayout relativeLayoutTwo(@NonNull Activity $this$relativeLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$relativeLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.relativeLayoutTwo, RelativeLayout.class);
    }

    public static final RelativeLayout relativeLayoutTwo(@NonNull Fragment $this$relativeLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$relativeLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.relativeLayoutTwo, RelativeLayout.class);
    }

    private static final RelativeLayout relativeLayoutTwo(CachedViewFinder $this$relativeLayoutTwo) {
        return $this$relativeLayoutTwo.findViewByIdCached($this$relativeLayoutTwo, R.id.relativeLayoutTwo, RelativeLayout.class);
    }

    // Returns the RoundTextView under R.id.roundTextThree. It is declared apart from roundText and
    // roundTextTwo but uses the same lookup steps.
    public static final RoundTextView roundTextThree(@NonNull Activity $this$roundTextThree) {
        Intrinsics.checkNotNullParameter($this$roundTextThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextThree;
        return finder.findViewByIdCached(finder, R.id.roundTextThree, RoundTextView.class);
    }

    public static final RoundTextView roundTextThree(@NonNull Fragment $this$roundTextThree) {
        Intrinsics.checkNotNullParameter($this$roundTextThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextThree;
        return finder.findViewByIdCached(finder, R.id.roundTextThree, RoundTextView.class);
    }

    private static final RoundTextView roundTextThree(CachedViewFinder $this$roundTextThree) {
        return $this$roundTextThree.findViewByIdCached($this$roundTextThree, R.id.roundTextThree, RoundTextView.class);
    }

    // Returns the RoundTextView under R.id.roundTextFour, the last of the four RoundTextView ids.
    public static final RoundTextView roundTextFour(@NonNull Activity $this$roundTextFour) {
        Intrinsics.checkNotNullParameter($this$roundTextFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextFour;
        return finder.findViewByIdCached(finder, R.id.roundTextFour, RoundTextView.class);
    }

    public static final RoundTextView roundTextFour(@NonNull Fragment $this$roundTextFour) {
        Intrinsics.checkNotNullParameter($this$roundTextFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$roundTextFour;
        return finder.findViewByIdCached(finder, R.id.roundTextFour, RoundTextView.class);
    }

    private static final RoundTextView roundTextFour(CachedViewFinder $this$roundTextFour) {
        return $this$roundTextFour.findViewByIdCached($this$roundTextFour, R.id.roundTextFour, RoundTextView.class);
    }

    // Finds the RecyclerView under R.id.recyclerView. The list shows nothing until the caller
    // gives it an adapter and a layout manager, because this accessor only returns the view.
    public static final RecyclerView recyclerView(@NonNull Activity $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$recyclerView;
        return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
    }

    // Fragment form of recyclerView. Each call repeats the lookup, so a caller that sets up the
    // list once can keep the returned reference.
    public static final RecyclerView recyclerView(@NonNull Fragment $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$recyclerView;
        return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
    }

    private static final RecyclerView recyclerView(CachedViewFinder $this$recyclerView) {
        return $this$recyclerView.findViewByIdCached($this$recyclerView, R.id.recyclerView, RecyclerView.class);
    }

    // Space here comes from androidx.legacy.widget, not android.widget, so the legacy class is
    // what the finder is asked for. Changing the import would change the requested class.
    public static final Space space(@NonNull Activity $this$space) {
        Intrinsics.checkNotNullParameter($this$space, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$space;
        return finder.findViewByIdCached(finder, R.id.space, Space.class);
    }

    public static final Space space(@NonNull Fragment $this$space) {
        Intrinsics.checkNotNullParameter($this$space, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$space;
        return finder.findViewByIdCached(finder, R.id.space, Space.class);
    }

    // Takes the finder directly and passes R.id.space with the legacy Space class used by the
    // public overloads.
    private static final Space space(CachedViewFinder $this$space) {
        return $this$space.findViewByIdCached($this$space, R.id.space, Space.class);
    }

    // Returns the ConstraintLayout under R.id.constraintLayoutTwo, the second of the three ids
    // that share ConstraintLayout.class.
    public static final ConstraintLayout constraintLayoutTwo(@NonNull Activity $this$constraintLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$constraintLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutTwo, ConstraintLayout.class);
    }

    public static final ConstraintLayout constraintLayoutTwo(@NonNull Fragment $this$constraintLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$constraintLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutTwo, ConstraintLayout.class);
    }

    private static final ConstraintLayout constraintLayoutTwo(CachedViewFinder $this$constraintLayoutTwo) {
        return $this$constraintLayoutTwo.findViewByIdCached($this$constraintLayoutTwo, R.id.constraintLayoutTwo, ConstraintLayout.class);
    }

    // Returns the TextView under R.id.textViewFour. It resumes the TextView numbering that stopped
    // at textViewThree.
    public static final TextView textViewFour(@NonNull Activity $this$textViewFour) {
        Intrinsics.checkNotNullParameter($this$textViewFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFour;
        return finder.findViewByIdCached(finder, R.id.textViewFour, TextView.class);
    }

    public static final TextView textViewFour(@NonNull Fragment $this$textViewFour) {
        Intrinsics.checkNotNullParameter($this$textViewFour, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFour;
        return finder.findViewByIdCached(finder, R.id.textViewFour, TextView.class);
    }

    private static final TextView textViewFour(CachedViewFinder $this$textViewFour) {
        return $this$textViewFour.findViewByIdCached($this$textViewFour, R.id.textViewFour, TextView.class);
    }

    // Returns the TextView under R.id.textViewFive, found through the activity after the null
    // check and cast.
    public static final TextView textViewFive(@NonNull Activity $this$textViewFive) {
        Intrinsics.checkNotNullParameter($this$textViewFive, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFive;
        return finder.findViewByIdCached(finder, R.id.textViewFive, TextView.class);
    }

    public static final TextView textViewFive(@NonNull Fragment $this$textViewFive) {
        Intrinsics.checkNotNullParameter($this$textViewFive, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFive;
        return finder.findViewByIdCached(finder, R.id.textViewFive, TextView.class);
    }

    private static final TextView textViewFive(CachedViewFinder $this$textViewFive) {
        return $this$textViewFive.findViewByIdCached($this$textViewFive, R.id.textViewFive, TextView.class);
    }

    // Returns the TextView under R.id.textViewSix. Its Fragment overload below passes the same id
    // and class.
    public static final TextView textViewSix(@NonNull Activity $this$textViewSix) {
        Intrinsics.checkNotNullParameter($this$textViewSix, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSix;
        return finder.findViewByIdCached(finder, R.id.textViewSix, TextView.class);
    }

    public static final TextView textViewSix(@NonNull Fragment $this$textViewSix) {
        Intrinsics.checkNotNullParameter($this$textViewSix, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSix;
        return finder.findViewByIdCached(finder, R.id.textViewSix, TextView.class);
    }

    private static final TextView textViewSix(CachedViewFinder $this$textViewSix) {
        return $this$textViewSix.findViewByIdCached($this$textViewSix, R.id.textViewSix, TextView.class);
    }

    // Returns the FrameLayout under R.id.frameLayoutTwo, the second of the two FrameLayout ids
    // next to R.id.frameLayout.
    public static final FrameLayout frameLayoutTwo(@NonNull Activity $this$frameLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$frameLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.frameLayoutTwo, FrameLayout.class);
    }

    public static final FrameLayout frameLayoutTwo(@NonNull Fragment $this$frameLayoutTwo) {
        Intrinsics.checkNotNullParameter($this$frameLayoutTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayoutTwo;
        return finder.findViewByIdCached(finder, R.id.frameLayoutTwo, FrameLayout.class);
    }

    private static final FrameLayout frameLayoutTwo(CachedViewFinder $this$frameLayoutTwo) {
        return $this$frameLayoutTwo.findViewByIdCached($this$frameLayoutTwo, R.id.frameLayoutTwo, FrameLayout.class);
    }

    // Returns the TextView under R.id.textViewSeven. A missing id or a view of a different class
    // is left to findViewByIdCached to handle.
    public static final TextView textViewSeven(@NonNull Activity $this$textViewSeven) {
        Intrinsics.checkNotNullParameter($this$textViewSeven, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSeven;
        return finder.findViewByIdCached(finder, R.id.textViewSeven, TextView.class);
    }

    public static final TextView textViewSeven(@NonNull Fragment $this$textViewSeven) {
        Intrinsics.checkNotNullParameter($this$textViewSeven, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSeven;
        return finder.findViewByIdCached(finder, R.id.textViewSeven, TextView.class);
    }

    private static final TextView textViewSeven(CachedViewFinder $this$textViewSeven) {
        return $this$textViewSeven.findViewByIdCached($this$textViewSeven, R.id.textViewSeven, TextView.class);
    }

    // Returns the TextView under R.id.textViewEight through the activity's CachedViewFinder.
    public static final TextView textViewEight(@NonNull Activity $this$textViewEight) {
        Intrinsics.checkNotNullParameter($this$textViewEight, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewEight;
        return finder.findViewByIdCached(finder, R.id.textViewEight, TextView.class);
    }

    public static final TextView textViewEight(@NonNull Fragment $this$textViewEight) {
        Intrinsics.checkNotNullParameter($this$textViewEight, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewEight;
        return finder.findViewByIdCached(finder, R.id.textViewEight, TextView.class);
    }

    private static final TextView textViewEight(CachedViewFinder $this$textViewEight) {
        return $this$textViewEight.findViewByIdCached($this$textViewEight, R.id.textViewEight, TextView.class);
    }

    // Returns the TextView under R.id.textViewNine. Like the others, it keeps no reference between
    // calls.
    public static final TextView textViewNine(@NonNull Activity $this$textViewNine) {
        Intrinsics.checkNotNullParameter($this$textViewNine, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewNine;
        return finder.findViewByIdCached(finder, R.id.textViewNine, TextView.class);
    }

    public static final TextView textViewNine(@NonNull Fragment $this$textViewNine) {
        Intrinsics.checkNotNullParameter($this$textViewNine, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewNine;
        return finder.findViewByIdCached(finder, R.id.textViewNine, TextView.class);
    }

    private static final TextView textViewNine(CachedViewFinder $this$textViewNine) {
        return $this$textViewNine.findViewByIdCached($this$textViewNine, R.id.textViewNine, TextView.class);
    }

    // Returns the TextView under R.id.textViewTen, the last of the ten TextView ids.
    public static final TextView textViewTen(@NonNull Activity $this$textViewTen) {
        Intrinsics.checkNotNullParameter($this$textViewTen, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewTen;
        return finder.findViewByIdCached(finder, R.id.textViewTen, TextView.class);
    }

    public static final TextView textViewTen(@NonNull Fragment $this$textViewTen) {
        Intrinsics.checkNotNullParameter($this$textViewTen, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewTen;
        return finder.findViewByIdCached(finder, R.id.textViewTen, TextView.class);
    }

    private static final TextView textViewTen(CachedViewFinder $this$textViewTen) {
        return $this$textViewTen.findViewByIdCached($this$textViewTen, R.id.textViewTen, TextView.class);
    }

    // Returns the ConstraintLayout under R.id.constraintLayoutThree, the last of the three
    // ConstraintLayout lookups.
    public static final ConstraintLayout constraintLayoutThree(@NonNull Activity $this$constraintLayoutThree) {
        Intrinsics.checkNotNullParameter($this$constraintLayoutThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayoutThree;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutThree, ConstraintLayout.class);
    }

    public static final ConstraintLayout constraintLayoutThree(@NonNull Fragment $this$constraintLayoutThree) {
        Intrinsics.checkNotNullParameter($this$constraintLayoutThree, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$constraintLayoutThree;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutThree, ConstraintLayout.class);
    }

    private static final ConstraintLayout constraintLayoutThree(CachedViewFinder $this$constraintLayoutThree) {
        return $this$constraintLayoutThree.findViewByIdCached($this$constraintLayoutThree, R.id.constraintLayoutThree, ConstraintLayout.class);
    }

    // Returns the View under R.id.plainViewTwo as a plain View, like plainView. Any
    // subclass-specific work needs a cast by the caller.
    public static final View plainViewTwo(@NonNull Activity $this$plainViewTwo) {
        Intrinsics.checkNotNullParameter($this$plainViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$plainViewTwo;
        return finder.findViewByIdCached(finder, R.id.plainViewTwo, View.class);
    }

    public static final View plainViewTwo(@NonNull Fragment $this$plainViewTwo) {
        Intrinsics.checkNotNullParameter($this$plainViewTwo, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$plainViewTwo;
        return finder.findViewByIdCached(finder, R.id.plainViewTwo, View.class);
    }

    private static final View plainViewTwo(CachedViewFinder $this$plainViewTwo) {
        return $this$plainViewTwo.findViewByIdCached($this$plainViewTwo, R.id.plainViewTwo, View.class);
    }

    // Returns the CardView under R.id.cardView. The cardview library's class is the one passed to
    // the finder.
    public static final CardView cardView(@NonNull Activity $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$cardView;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    public static final CardView cardView(@NonNull Fragment $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$cardView;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    private static final CardView cardView(CachedViewFinder $this$cardView) {
        return $this$cardView.findViewByIdCached($this$cardView, R.id.cardView, CardView.class);
    }

    // Returns the ViewPager2 under R.id.viewPager. The pager shows no pages until the caller sets
    // an adapter, since this accessor only finds the view.
    public static final ViewPager2 viewPager(@NonNull Activity $this$viewPager) {
        Intrinsics.checkNotNullParameter($this$viewPager, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$viewPager;
        return finder.findViewByIdCached(finder, R.id.viewPager, ViewPager2.class);
    }

    // Fragment form of viewPager. The cast is on the fragment itself, so this lookup searches
    // through the fragment, not its activity.
    public static final ViewPager2 viewPager(@NonNull Fragment $this$viewPager) {
        Intrinsics.checkNotNullParameter($this$viewPager, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$viewPager;
        return finder.findViewByIdCached(finder, R.id.viewPager, ViewPager2.class);
    }

    // Private variant of viewPager, taking the finder directly with the same id and class as the
    // public overloads.
    private static final ViewPager2 viewPager(CachedViewFinder $this$viewPager) {
        return $this$viewPager.findViewByIdCached($this$viewPager, R.id.viewPager, ViewPager2.class);
    }
}
