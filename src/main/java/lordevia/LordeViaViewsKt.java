/*
 * Provides typed accessors for views in one layout. Each id has three overloads: one takes an
 * Activity, one takes a Fragment, and a private one takes a CachedViewFinder directly. The public
 * overloads cast their receiver to CachedViewFinder. Every overload then calls findViewByIdCached
 * with the finder, the id constant and the expected view class. No fields exist here, so calls
 * share no state in this class and need no particular order; whatever lookup or reuse happens is
 * up to the receiver's own findViewByIdCached.
 */
package lordevia;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReciteStudyTotalSectionView;
import com.altatro.dict.ui.widget.ScrollWebView;

import viewcache.CachedViewFinder;

/**
 * View accessors for the recite statistics layout. Each view is looked up through the
 * activity's or fragment's cached view finder, which must be implemented by the receiver.
 */
public final class LordeViaViewsKt {
    /**
     * Returns the textView1 label of an activity. The activity itself must implement
     * CachedViewFinder, because no adapter or wrapper is created here.
     */
    public static final TextView textView1(Activity activity) {
        // The cast throws ClassCastException for an activity that lacks the interface. A null
        // activity passes the cast and then fails with NullPointerException on the call below.
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is passed twice: once as the call target and once as the first argument. The
        // class argument matches the declared return type, so the result needs no further cast
        // here.
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Fragment form of textView1. It has the same contract as the activity form: the fragment must
     * implement CachedViewFinder or the cast throws.
     */
    public static final TextView textView1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Takes the finder directly and skips the cast, so only callers already holding a
     * CachedViewFinder can use it.
     */
    private static final TextView textView1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView1, TextView.class);
    }

    /**
     * Returns the view with id image as an ImageView. If the activity is not a CachedViewFinder,
     * the cast fails before any lookup.
     */
    public static final ImageView image(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image, ImageView.class);
    }

    /**
     * Fragment variant of image. It casts the fragment itself, not its host activity, so the
     * fragment class must carry the interface.
     */
    public static final ImageView image(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image, ImageView.class);
    }

    /**
     * Direct-finder overload for image; it performs no cast.
     */
    private static final ImageView image(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.image, ImageView.class);
    }

    /**
     * Returns webView1 typed as ScrollWebView rather than a plain WebView. A mismatch between this
     * class and the layout's view is left to findViewByIdCached to handle.
     */
    public static final ScrollWebView webView1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.webView1, ScrollWebView.class);
    }

    /**
     * Fragment variant of webView1. It uses the same id and class as the activity form, so both
     * forms resolve the same view.
     */
    public static final ScrollWebView webView1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.webView1, ScrollWebView.class);
    }

    /**
     * Direct-finder overload for webView1.
     */
    private static final ScrollWebView webView1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.webView1, ScrollWebView.class);
    }

    /**
     * Returns webView2 as a ScrollWebView. Its pattern matches webView1; only the id differs.
     */
    public static final ScrollWebView webView2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.webView2, ScrollWebView.class);
    }

    /**
     * Fragment variant of webView2. The fragment must implement CachedViewFinder.
     */
    public static final ScrollWebView webView2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.webView2, ScrollWebView.class);
    }

    /**
     * Direct-finder overload for webView2; it needs no cast.
     */
    private static final ScrollWebView webView2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.webView2, ScrollWebView.class);
    }

    /**
     * Returns webView3 as a ScrollWebView from an activity that implements CachedViewFinder.
     */
    public static final ScrollWebView webView3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.webView3, ScrollWebView.class);
    }

    /**
     * Fragment variant of webView3. Passing a fragment without the interface throws
     * ClassCastException.
     */
    public static final ScrollWebView webView3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.webView3, ScrollWebView.class);
    }

    /**
     * Direct-finder overload for webView3.
     */
    private static final ScrollWebView webView3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.webView3, ScrollWebView.class);
    }

    /**
     * Returns view1 typed only as View, so callers that need a subclass must cast the result
     * themselves.
     */
    public static final View view1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view1, View.class);
    }

    /**
     * Fragment variant of view1. It returns the base View type, as the activity form does.
     */
    public static final View view1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view1, View.class);
    }

    /**
     * Direct-finder overload for view1.
     */
    private static final View view1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.view1, View.class);
    }

    /**
     * Returns webView4 as a ScrollWebView. It follows view1 in declaration order, but the
     * accessors do not depend on one another.
     */
    public static final ScrollWebView webView4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.webView4, ScrollWebView.class);
    }

    /**
     * Fragment variant of webView4.
     */
    public static final ScrollWebView webView4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.webView4, ScrollWebView.class);
    }

    /**
     * Direct-finder overload for webView4; it performs no cast.
     */
    private static final ScrollWebView webView4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.webView4, ScrollWebView.class);
    }

    /**
     * Returns guideline1 as a ConstraintLayout Guideline. Because the class argument is Guideline,
     * the id must name a Guideline in the layout for the typed result to hold.
     */
    public static final Guideline guideline1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.guideline1, Guideline.class);
    }

    /**
     * Fragment variant of guideline1. The cast to CachedViewFinder comes first, so a wrong
     * receiver fails before the id is used.
     */
    public static final Guideline guideline1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.guideline1, Guideline.class);
    }

    /**
     * Direct-finder overload for guideline1.
     */
    private static final Guideline guideline1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.guideline1, Guideline.class);
    }

    /**
     * Returns guideline2 as a Guideline from an activity implementing CachedViewFinder.
     */
    public static final Guideline guideline2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.guideline2, Guideline.class);
    }

    /**
     * Fragment variant of guideline2.
     */
    public static final Guideline guideline2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.guideline2, Guideline.class);
    }

    /**
     * Direct-finder overload for guideline2.
     */
    private static final Guideline guideline2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.guideline2, Guideline.class);
    }

    /**
     * Returns guideline3 as a Guideline. Each guideline accessor differs only in its id constant.
     */
    public static final Guideline guideline3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.guideline3, Guideline.class);
    }

    /**
     * Fragment variant of guideline3. A null fragment reaches the call and throws
     * NullPointerException.
     */
    public static final Guideline guideline3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.guideline3, Guideline.class);
    }

    /**
     * Direct-finder overload for guideline3.
     */
    private static final Guideline guideline3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.guideline3, Guideline.class);
    }

    /**
     * Returns guideline4 as a Guideline from the activity's finder.
     */
    public static final Guideline guideline4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.guideline4, Guideline.class);
    }

    /**
     * Fragment variant of guideline4.
     */
    public static final Guideline guideline4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.guideline4, Guideline.class);
    }

    /**
     * Direct-finder overload for guideline4; it needs no cast.
     */
    private static final Guideline guideline4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.guideline4, Guideline.class);
    }

    /**
     * Returns linearLayout1 typed as LinearLayout. It is the only accessor here whose class is
     * LinearLayout.
     */
    public static final LinearLayout linearLayout1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linearLayout1, LinearLayout.class);
    }

    /**
     * Fragment variant of linearLayout1. It requires the fragment to implement CachedViewFinder.
     */
    public static final LinearLayout linearLayout1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linearLayout1, LinearLayout.class);
    }

    /**
     * Direct-finder overload for linearLayout1.
     */
    private static final LinearLayout linearLayout1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.linearLayout1, LinearLayout.class);
    }

    /**
     * Returns webView5 as a ScrollWebView. It is the fifth and last web view accessor in this
     * class.
     */
    public static final ScrollWebView webView5(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.webView5, ScrollWebView.class);
    }

    /**
     * Fragment variant of webView5.
     */
    public static final ScrollWebView webView5(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.webView5, ScrollWebView.class);
    }

    /**
     * Direct-finder overload for webView5.
     */
    private static final ScrollWebView webView5(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.webView5, ScrollWebView.class);
    }

    /**
     * Returns view2 as a base View. Callers needing a specific subclass must cast it themselves.
     */
    public static final View view2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view2, View.class);
    }

    /**
     * Fragment variant of view2.
     */
    public static final View view2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view2, View.class);
    }

    /**
     * Direct-finder overload for view2.
     */
    private static final View view2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.view2, View.class);
    }

    /**
     * Returns view3 as a base View from an activity implementing CachedViewFinder.
     */
    public static final View view3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view3, View.class);
    }

    /**
     * Fragment variant of view3. A fragment without the interface throws ClassCastException at the
     * cast.
     */
    public static final View view3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view3, View.class);
    }

    /**
     * Direct-finder overload for view3.
     */
    private static final View view3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.view3, View.class);
    }

    /**
     * Returns view4 as a base View. Its shape matches view1 through view3, with only the id
     * changed.
     */
    public static final View view4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view4, View.class);
    }

    /**
     * Fragment variant of view4.
     */
    public static final View view4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view4, View.class);
    }

    /**
     * Direct-finder overload for view4; it performs no cast.
     */
    private static final View view4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.view4, View.class);
    }

    /**
     * Returns toolbar1 as an AppCompat Toolbar, not the framework Toolbar, matching the androidx
     * import.
     */
    public static final Toolbar toolbar1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.toolbar1, Toolbar.class);
    }

    /**
     * Fragment variant of toolbar1. The Toolbar class passed must match the widget type declared
     * in the layout.
     */
    public static final Toolbar toolbar1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.toolbar1, Toolbar.class);
    }

    /**
     * Direct-finder overload for toolbar1.
     */
    private static final Toolbar toolbar1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.toolbar1, Toolbar.class);
    }

    /**
     * Returns reciteStudyTotalSectionView1 typed as the app's ReciteStudyTotalSectionView widget,
     * so callers get its specific API without a cast.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView1, ReciteStudyTotalSectionView.class);
    }

    /**
     * Fragment variant of reciteStudyTotalSectionView1. The fragment must implement
     * CachedViewFinder.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView1, ReciteStudyTotalSectionView.class);
    }

    /**
     * Direct-finder overload for reciteStudyTotalSectionView1.
     */
    private static final ReciteStudyTotalSectionView reciteStudyTotalSectionView1(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.reciteStudyTotalSectionView1, ReciteStudyTotalSectionView.class);
    }

    /**
     * Returns reciteStudyTotalSectionView2. Its shape matches section view 1; only the id differs.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView2, ReciteStudyTotalSectionView.class);
    }

    /**
     * Fragment variant of reciteStudyTotalSectionView2.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView2, ReciteStudyTotalSectionView.class);
    }

    /**
     * Direct-finder overload for reciteStudyTotalSectionView2.
     */
    private static final ReciteStudyTotalSectionView reciteStudyTotalSectionView2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.reciteStudyTotalSectionView2, ReciteStudyTotalSectionView.class);
    }

    /**
     * Returns reciteStudyTotalSectionView3 from an activity implementing CachedViewFinder.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView3, ReciteStudyTotalSectionView.class);
    }

    /**
     * Fragment variant of reciteStudyTotalSectionView3. A wrong receiver type fails at the cast.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView3, ReciteStudyTotalSectionView.class);
    }

    /**
     * Direct-finder overload for reciteStudyTotalSectionView3.
     */
    private static final ReciteStudyTotalSectionView reciteStudyTotalSectionView3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.reciteStudyTotalSectionView3, ReciteStudyTotalSectionView.class);
    }

    /**
     * Returns reciteStudyTotalSectionView4, the last of the four section view accessors.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView4, ReciteStudyTotalSectionView.class);
    }

    /**
     * Fragment variant of reciteStudyTotalSectionView4.
     */
    public static final ReciteStudyTotalSectionView reciteStudyTotalSectionView4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.reciteStudyTotalSectionView4, ReciteStudyTotalSectionView.class);
    }

    /**
     * Direct-finder overload for reciteStudyTotalSectionView4; it needs no cast.
     */
    private static final ReciteStudyTotalSectionView reciteStudyTotalSectionView4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.reciteStudyTotalSectionView4, ReciteStudyTotalSectionView.class);
    }

    /**
     * Returns textView2 as a TextView. The text view accessors resume here after the section views
     * and run through textView14.
     */
    public static final TextView textView2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Fragment variant of textView2.
     */
    public static final TextView textView2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Direct-finder overload for textView2.
     */
    private static final TextView textView2(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView2, TextView.class);
    }

    /**
     * Returns textView3 as a TextView from the activity's finder.
     */
    public static final TextView textView3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView3, TextView.class);
    }

    /**
     * Fragment variant of textView3.
     */
    public static final TextView textView3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView3, TextView.class);
    }

    /**
     * Direct-finder overload for textView3.
     */
    private static final TextView textView3(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView3, TextView.class);
    }

    /**
     * Returns textView4 as a TextView. A null activity throws NullPointerException at the lookup
     * call.
     */
    public static final TextView textView4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView4, TextView.class);
    }

    /**
     * Fragment variant of textView4.
     */
    public static final TextView textView4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView4, TextView.class);
    }

    /**
     * Direct-finder overload for textView4.
     */
    private static final TextView textView4(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView4, TextView.class);
    }

    /**
     * Returns textView5 as a TextView from an activity implementing CachedViewFinder.
     */
    public static final TextView textView5(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView5, TextView.class);
    }

    /**
     * Fragment variant of textView5.
     */
    public static final TextView textView5(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView5, TextView.class);
    }

    /**
     * Direct-finder overload for textView5.
     */
    private static final TextView textView5(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView5, TextView.class);
    }

    /**
     * Returns textView6 as a TextView; only the id constant differs from its neighbours.
     */
    public static final TextView textView6(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView6, TextView.class);
    }

    /**
     * Fragment variant of textView6.
     */
    public static final TextView textView6(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView6, TextView.class);
    }

    /**
     * Direct-finder overload for textView6.
     */
    private static final TextView textView6(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView6, TextView.class);
    }

    /**
     * Returns textView7 as a TextView.
     */
    public static final TextView textView7(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView7, TextView.class);
    }

    /**
     * Fragment variant of textView7. It casts the fragment itself to CachedViewFinder.
     */
    public static final TextView textView7(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView7, TextView.class);
    }

    /**
     * Direct-finder overload for textView7.
     */
    private static final TextView textView7(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView7, TextView.class);
    }

    /**
     * Returns textView8 as a TextView.
     */
    public static final TextView textView8(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView8, TextView.class);
    }

    /**
     * Fragment variant of textView8.
     */
    public static final TextView textView8(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView8, TextView.class);
    }

    /**
     * Direct-finder overload for textView8.
     */
    private static final TextView textView8(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView8, TextView.class);
    }

    /**
     * Returns textView9 as a TextView from the activity's finder.
     */
    public static final TextView textView9(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView9, TextView.class);
    }

    /**
     * Fragment variant of textView9.
     */
    public static final TextView textView9(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView9, TextView.class);
    }

    /**
     * Direct-finder overload for textView9.
     */
    private static final TextView textView9(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView9, TextView.class);
    }

    /**
     * Returns textView10 as a TextView. Its id constant is textView10, so it does not share a
     * lookup with textView1.
     */
    public static final TextView textView10(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView10, TextView.class);
    }

    /**
     * Fragment variant of textView10.
     */
    public static final TextView textView10(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView10, TextView.class);
    }

    /**
     * Direct-finder overload for textView10.
     */
    private static final TextView textView10(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView10, TextView.class);
    }

    /**
     * Returns textView11 as a TextView.
     */
    public static final TextView textView11(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView11, TextView.class);
    }

    /**
     * Fragment variant of textView11.
     */
    public static final TextView textView11(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView11, TextView.class);
    }

    /**
     * Direct-finder overload for textView11.
     */
    private static final TextView textView11(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView11, TextView.class);
    }

    /**
     * Returns textView12 as a TextView.
     */
    public static final TextView textView12(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView12, TextView.class);
    }

    /**
     * Fragment variant of textView12. A fragment that is not a CachedViewFinder throws
     * ClassCastException.
     */
    public static final TextView textView12(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView12, TextView.class);
    }

    /**
     * Direct-finder overload for textView12.
     */
    private static final TextView textView12(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView12, TextView.class);
    }

    /**
     * Returns textView13 as a TextView.
     */
    public static final TextView textView13(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView13, TextView.class);
    }

    /**
     * Fragment variant of textView13.
     */
    public static final TextView textView13(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView13, TextView.class);
    }

    /**
     * Direct-finder overload for textView13.
     */
    private static final TextView textView13(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView13, TextView.class);
    }

    /**
     * Returns textView14 as a TextView. It is the last accessor in this class.
     */
    public static final TextView textView14(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView14, TextView.class);
    }

    /**
     * Fragment variant of textView14. It uses the same id and class as the activity form.
     */
    public static final TextView textView14(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView14, TextView.class);
    }

    /**
     * Direct-finder overload for textView14; it performs no cast.
     */
    private static final TextView textView14(CachedViewFinder receiver) {
        return receiver.findViewByIdCached(receiver, R.id.textView14, TextView.class);
    }
}
