/*
 * Gives static accessors that fetch one view from a chat screen layout by resource id, and offers
 * each of the 18 ids three ways: from an Activity, from a Fragment, and from an already cast
 * CachedViewFinder. Each public variant rejects a null receiver, casts the receiver to
 * CachedViewFinder, and passes the finder itself, the id and the expected view class to
 * findViewByIdCached, returning that result unchanged. No state is kept here; any lookup or reuse
 * belongs to the finder, so these calls can come in any order. Each private variant does the same
 * lookup but skips the null check and the cast.
 */
package app.aichat;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CircleImageView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view accessors for the fragment_ai_chat layout. The activity or fragment
 * passed in must implement {@link CachedViewFinder}.
 */
@SourceDebugExtension("SMAP\nFragmentAiChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class FragmentAiChatKt {
   /**
    * Looks up primaryImageView for an activity. The activity object itself must implement
    * CachedViewFinder, or the cast below throws ClassCastException before any lookup runs.
    */
   public static final ImageView findPrimaryImageView(@NotNull Activity activity) {
      // Rejects a null activity up front and reports it under the receiver name "<this>", so the
      // cast that follows never sees null.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The compiler does not check this cast, so an Activity subclass without CachedViewFinder
      // compiles fine and fails only here, at runtime.
      CachedViewFinder finder = (CachedViewFinder) activity;
      // The finder is passed both as receiver and as first argument, and ImageView.class names the
      // type to return. The result is returned as is, and the method declares no @NotNull on it.
      return finder.findViewByIdCached(finder, R.id.primaryImageView, ImageView.class);
   }

   /**
    * Does the same lookup, scoped to the fragment. The cast is on the fragment object, so a host
    * activity that implements CachedViewFinder does not help a fragment that lacks it.
    */
   public static final ImageView findPrimaryImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.primaryImageView, ImageView.class);
   }

   /**
    * Takes a finder that is already cast, so it does neither the null check nor the cast. Callers
    * in this class holding a CachedViewFinder could use it to reach the same view without an
    * Activity or Fragment.
    */
   private static final ImageView findPrimaryImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.primaryImageView, ImageView.class);
   }

   /**
    * Shares the ImageView return type with the primary, third, fourth and fifth accessors, and
    * only the id differs. Swapping two ids would return the wrong image view with no type error to
    * catch it.
    */
   public static final ImageView findSecondaryImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      // The ids come from com.altatro.dict.R. Renaming or removing an id in the layout breaks
      // compilation here rather than failing at runtime.
      return finder.findViewByIdCached(finder, R.id.secondaryImageView, ImageView.class);
   }

   /**
    * Passing a null fragment fails at the check on the next line, so the cast never runs on null.
    */
   public static final ImageView findSecondaryImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.secondaryImageView, ImageView.class);
   }

   private static final ImageView findSecondaryImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.secondaryImageView, ImageView.class);
   }

   /**
    * Requests constraintLayout with the androidx ConstraintLayout class from the imports, so the
    * requested class and the declared return type are the same type.
    */
   public static final ConstraintLayout findConstraintLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
   }

   /**
    * Example: for a fragment that implements CachedViewFinder, the check passes, the cast
    * succeeds, and findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class)
    * supplies the return value.
    */
   public static final ConstraintLayout findConstraintLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
   }

   private static final ConstraintLayout findConstraintLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
   }

   /**
    * Uses the same class as findConstraintLayout but its own id, secondConstraintLayout. The two
    * are separate lookups, and neither needs the other to be called first.
    */
   public static final ConstraintLayout findSecondConstraintLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.secondConstraintLayout, ConstraintLayout.class);
   }

   public static final ConstraintLayout findSecondConstraintLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.secondConstraintLayout, ConstraintLayout.class);
   }

   /**
    * Like the other private variants, this relies on the caller to supply a non-null finder,
    * because nothing here checks it.
    */
   private static final ConstraintLayout findSecondConstraintLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.secondConstraintLayout, ConstraintLayout.class);
   }

   /**
    * Each of the three RelativeLayout accessors (relativeLayout, secondRelativeLayout,
    * thirdRelativeLayout) passes its own id with the same class, so the three differ only in the
    * id constant.
    */
   public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout findRelativeLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
   }

   private static final RelativeLayout findRelativeLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
   }

   /**
    * Returns the view with id frameLayout typed as FrameLayout. The activity variant resolves it
    * through the activity's finder, not through any fragment the activity hosts.
    */
   public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
   }

   public static final FrameLayout findFrameLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
   }

   /**
    * Takes the finder as given. Calling it with the same finder that the public variants would
    * build gives the same lookup they do.
    */
   private static final FrameLayout findFrameLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
   }

   /**
    * thirdImageView is a separate id from the primary and secondary image views. The numbering is
    * part of the id name and does not mark any order of lookup.
    */
   public static final ImageView findThirdImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.thirdImageView, ImageView.class);
   }

   public static final ImageView findThirdImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.thirdImageView, ImageView.class);
   }

   /**
    * Does the same lookup as findThirdImageView, minus the null check and the cast.
    */
   private static final ImageView findThirdImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.thirdImageView, ImageView.class);
   }

   /**
    * Like every Activity accessor here, it takes the activity as a plain parameter named "<this>"
    * in the null check, so callers pass the activity as the single argument.
    */
   public static final ImageView findFourthImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.fourthImageView, ImageView.class);
   }

   public static final ImageView findFourthImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.fourthImageView, ImageView.class);
   }

   private static final ImageView findFourthImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.fourthImageView, ImageView.class);
   }

   /**
    * Requests the app's own CircleImageView class instead of plain ImageView, so the caller gets
    * the subclass type directly and needs no cast of its own.
    */
   public static final CircleImageView findCircleImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.circleImageView, CircleImageView.class);
   }

   public static final CircleImageView findCircleImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.circleImageView, CircleImageView.class);
   }

   /**
    * The class argument here is CircleImageView.class, so changing it to ImageView.class would
    * also require changing the return type to match.
    */
   private static final CircleImageView findCircleImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.circleImageView, CircleImageView.class);
   }

   /**
    * secondRelativeLayout is requested with RelativeLayout.class, the same class as the other two
    * relative layout accessors.
    */
   public static final RelativeLayout findSecondRelativeLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.secondRelativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout findSecondRelativeLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.secondRelativeLayout, RelativeLayout.class);
   }

   private static final RelativeLayout findSecondRelativeLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.secondRelativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout findThirdRelativeLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.thirdRelativeLayout, RelativeLayout.class);
   }

   /**
    * Scoped to the fragment. The fragment must implement CachedViewFinder itself, and it is cast
    * the same way as the activity in the sibling method.
    */
   public static final RelativeLayout findThirdRelativeLayoutInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.thirdRelativeLayout, RelativeLayout.class);
   }

   private static final RelativeLayout findThirdRelativeLayoutCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.thirdRelativeLayout, RelativeLayout.class);
   }

   /**
    * Returns the RecyclerView with id recyclerView. Nothing here sets an adapter or a layout
    * manager on it, so any setup is left to the caller.
    */
   public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
   }

   public static final RecyclerView findRecyclerViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
   }

   private static final RecyclerView findRecyclerViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
   }

   /**
    * secondRecyclerView is a distinct id with the same RecyclerView class. Each list is fetched
    * separately, and fetching one does not fetch the other.
    */
   public static final RecyclerView findSecondRecyclerView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.secondRecyclerView, RecyclerView.class);
   }

   public static final RecyclerView findSecondRecyclerViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.secondRecyclerView, RecyclerView.class);
   }

   /**
    * Does the same lookup as findSecondRecyclerView for a finder that is already cast.
    */
   private static final RecyclerView findSecondRecyclerViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.secondRecyclerView, RecyclerView.class);
   }

   /**
    * Returns the view with id textView as a TextView. Only the id and class are passed, and no
    * text is read or set here.
    */
   public static final TextView findTextView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
   }

   public static final TextView findTextViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
   }

   /**
    * The private TextView lookup takes the same arguments as the public ones; only the null check
    * and the cast are left out.
    */
   private static final TextView findTextViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
   }

   /**
    * fifthImageView completes the five ImageView ids. Each of them follows the same three-way
    * pattern with ImageView.class.
    */
   public static final ImageView findFifthImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.fifthImageView, ImageView.class);
   }

   public static final ImageView findFifthImageViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.fifthImageView, ImageView.class);
   }

   private static final ImageView findFifthImageViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.fifthImageView, ImageView.class);
   }

   /**
    * secondTextView uses the same TextView class as textView and thirdTextView, so only the id
    * separates their results.
    */
   public static final TextView findSecondTextView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.secondTextView, TextView.class);
   }

   public static final TextView findSecondTextViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.secondTextView, TextView.class);
   }

   private static final TextView findSecondTextViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.secondTextView, TextView.class);
   }

   /**
    * Requests the androidx appcompat Toolbar from the imports, not the framework
    * android.widget.Toolbar. The class argument and the return type both refer to that appcompat
    * class.
    */
   public static final Toolbar findToolbar(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
   }

   /**
    * Example: for a plain Fragment that does not implement CachedViewFinder, the null check
    * passes, the cast on the next line throws ClassCastException, and findViewByIdCached is never
    * called.
    */
   public static final Toolbar findToolbarInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
   }

   private static final Toolbar findToolbarCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
   }

   /**
    * thirdTextView is the last of the three TextView ids and is resolved the same way as the other
    * two.
    */
   public static final TextView findThirdTextView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewFinder finder = (CachedViewFinder) activity;
      return finder.findViewByIdCached(finder, R.id.thirdTextView, TextView.class);
   }

   public static final TextView findThirdTextViewInFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewFinder finder = (CachedViewFinder) fragment;
      return finder.findViewByIdCached(finder, R.id.thirdTextView, TextView.class);
   }

   /**
    * The final private variant. Like each one above, it goes straight to findViewByIdCached with
    * its id and class and returns that result unchanged.
    */
   private static final TextView findThirdTextViewCached(CachedViewFinder finder) {
      return finder.findViewByIdCached(finder, R.id.thirdTextView, TextView.class);
   }
}
