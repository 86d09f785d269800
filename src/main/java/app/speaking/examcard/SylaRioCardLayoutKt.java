/*
 * Gives Activity and Fragment code typed access to 23 views, each found by one fixed resource id
 * from com.altatro.dict.R. Every view has three overloads: two public ones, taking an Activity or
 * a Fragment, and one private one. The public ones cast the receiver to viewcache.CachedViewFinder
 * and pass it on. The private one calls findViewByIdCached with the id and the expected view
 * class. No fields are kept here, so any caching lives behind findViewByIdCached, and nothing in
 * this class requires an order of calls. The receiver must implement viewcache.CachedViewFinder at
 * runtime, or the cast throws ClassCastException before any lookup runs.
 */
package app.speaking.examcard;

import com.altatro.dict.R;

/**
 * Cached view lookups for the views of the speaking exam card layout.
 */
public final class SylaRioCardLayoutKt {

    /**
     * The cast is what makes Java pick the private CachedViewFinder overload. An Activity is not
     * statically a CachedViewFinder, so without the cast this call would resolve to this same
     * method and recurse until StackOverflowError. The same holds for every public Activity and
     * Fragment overload below.
     */
    public static final com.altatro.dict.ui.widget.AITipLayoutView findAiTipLayoutView(android.app.Activity $this$findAiTipLayoutView) {
        return findAiTipLayoutView((viewcache.CachedViewFinder)$this$findAiTipLayoutView);
    }

    /**
     * The Fragment itself is cast, not its host Activity. So the Fragment's own class must
     * implement CachedViewFinder, even when the Activity that holds it already does.
     */
    public static final com.altatro.dict.ui.widget.AITipLayoutView findAiTipLayoutView(androidx.fragment.app.Fragment $this$findAiTipLayoutView) {
        return findAiTipLayoutView((viewcache.CachedViewFinder)$this$findAiTipLayoutView);
    }

    /**
     * The receiver is passed twice: once as the object the call runs on and once as the first
     * argument. The id and the AITipLayoutView class literal are the only per-view data, so
     * pointing this finder at another view means editing only this private method. Both public
     * overloads follow the change.
     */
    private static final com.altatro.dict.ui.widget.AITipLayoutView findAiTipLayoutView(viewcache.CachedViewFinder $this$findAiTipLayoutView) {
        return $this$findAiTipLayoutView.findViewByIdCached($this$findAiTipLayoutView, R.id.ࣇ, com.altatro.dict.ui.widget.AITipLayoutView.class);
    }

    public static final eightbitlab.com.blurview.BlurTarget findBlurTarget(android.app.Activity $this$findBlurTarget) {
        return findBlurTarget((viewcache.CachedViewFinder)$this$findBlurTarget);
    }

    public static final eightbitlab.com.blurview.BlurTarget findBlurTarget(androidx.fragment.app.Fragment $this$findBlurTarget) {
        return findBlurTarget((viewcache.CachedViewFinder)$this$findBlurTarget);
    }

    /**
     * Being private, this overload is reachable only through the two public ones above. So every
     * BlurTarget lookup from outside passes through the CachedViewFinder cast first.
     */
    private static final eightbitlab.com.blurview.BlurTarget findBlurTarget(viewcache.CachedViewFinder $this$findBlurTarget) {
        // The id comes from the generated com.altatro.dict.R, not from this package. If the view id
        // is removed from every resource that declares it, R.id loses the field and this line
        // stops compiling.
        return $this$findBlurTarget.findViewByIdCached($this$findBlurTarget, R.id.ྋ, eightbitlab.com.blurview.BlurTarget.class);
    }

    /**
     * findBlurView and findBlurTarget are separate lookups with separate ids. Nothing in this
     * class ties the returned BlurView to the BlurTarget, so any setup linking them is left to the
     * caller.
     */
    public static final eightbitlab.com.blurview.BlurView findBlurView(android.app.Activity $this$findBlurView) {
        return findBlurView((viewcache.CachedViewFinder)$this$findBlurView);
    }

    public static final eightbitlab.com.blurview.BlurView findBlurView(androidx.fragment.app.Fragment $this$findBlurView) {
        return findBlurView((viewcache.CachedViewFinder)$this$findBlurView);
    }

    /**
     * The BlurView.class literal matches the declared return type. If the return type changes, the
     * class argument here must change with it.
     */
    private static final eightbitlab.com.blurview.BlurView findBlurView(viewcache.CachedViewFinder $this$findBlurView) {
        return $this$findBlurView.findViewByIdCached($this$findBlurView, R.id.ˍ, eightbitlab.com.blurview.BlurView.class);
    }

    /**
     * The numeric suffix of each ImageButton finder is tied only to the id in its private
     * overload. All four return ImageButton, so swapping two ids still compiles and silently swaps
     * which button callers get.
     */
    public static final android.widget.ImageButton findImageButton1(android.app.Activity $this$findImageButton1) {
        return findImageButton1((viewcache.CachedViewFinder)$this$findImageButton1);
    }

    public static final android.widget.ImageButton findImageButton1(androidx.fragment.app.Fragment $this$findImageButton1) {
        return findImageButton1((viewcache.CachedViewFinder)$this$findImageButton1);
    }

    private static final android.widget.ImageButton findImageButton1(viewcache.CachedViewFinder $this$findImageButton1) {
        return $this$findImageButton1.findViewByIdCached($this$findImageButton1, R.id.ܐ, android.widget.ImageButton.class);
    }

    public static final android.widget.ImageButton findImageButton2(android.app.Activity $this$findImageButton2) {
        return findImageButton2((viewcache.CachedViewFinder)$this$findImageButton2);
    }

    public static final android.widget.ImageButton findImageButton2(androidx.fragment.app.Fragment $this$findImageButton2) {
        return findImageButton2((viewcache.CachedViewFinder)$this$findImageButton2);
    }

    private static final android.widget.ImageButton findImageButton2(viewcache.CachedViewFinder $this$findImageButton2) {
        return $this$findImageButton2.findViewByIdCached($this$findImageButton2, R.id.Ⴡ, android.widget.ImageButton.class);
    }

    public static final android.widget.ImageButton findImageButton3(android.app.Activity $this$findImageButton3) {
        return findImageButton3((viewcache.CachedViewFinder)$this$findImageButton3);
    }

    public static final android.widget.ImageButton findImageButton3(androidx.fragment.app.Fragment $this$findImageButton3) {
        return findImageButton3((viewcache.CachedViewFinder)$this$findImageButton3);
    }

    private static final android.widget.ImageButton findImageButton3(viewcache.CachedViewFinder $this$findImageButton3) {
        return $this$findImageButton3.findViewByIdCached($this$findImageButton3, R.id.Ր, android.widget.ImageButton.class);
    }

    /**
     * findLinearLayout1 and findLinearLayout2 share a type and differ only by id. The id inside
     * each private overload is the sole thing that keeps the two layouts apart.
     */
    public static final android.widget.LinearLayout findLinearLayout1(android.app.Activity $this$findLinearLayout1) {
        return findLinearLayout1((viewcache.CachedViewFinder)$this$findLinearLayout1);
    }

    public static final android.widget.LinearLayout findLinearLayout1(androidx.fragment.app.Fragment $this$findLinearLayout1) {
        return findLinearLayout1((viewcache.CachedViewFinder)$this$findLinearLayout1);
    }

    private static final android.widget.LinearLayout findLinearLayout1(viewcache.CachedViewFinder $this$findLinearLayout1) {
        return $this$findLinearLayout1.findViewByIdCached($this$findLinearLayout1, R.id.ۃ, android.widget.LinearLayout.class);
    }

    /**
     * The TextView finders are numbered one to five but are not declared together. findTextView1
     * sits among the buttons, and the rest come near the end of the class, so look them up by name
     * rather than by position.
     */
    public static final android.widget.TextView findTextView1(android.app.Activity $this$findTextView1) {
        return findTextView1((viewcache.CachedViewFinder)$this$findTextView1);
    }

    public static final android.widget.TextView findTextView1(androidx.fragment.app.Fragment $this$findTextView1) {
        return findTextView1((viewcache.CachedViewFinder)$this$findTextView1);
    }

    private static final android.widget.TextView findTextView1(viewcache.CachedViewFinder $this$findTextView1) {
        return $this$findTextView1.findViewByIdCached($this$findTextView1, R.id.Į, android.widget.TextView.class);
    }

    /**
     * findImageButton4 is declared after findTextView1, away from the other three buttons. Its
     * private overload uses its own id, distinct from the ids of buttons one to three.
     */
    public static final android.widget.ImageButton findImageButton4(android.app.Activity $this$findImageButton4) {
        return findImageButton4((viewcache.CachedViewFinder)$this$findImageButton4);
    }

    public static final android.widget.ImageButton findImageButton4(androidx.fragment.app.Fragment $this$findImageButton4) {
        return findImageButton4((viewcache.CachedViewFinder)$this$findImageButton4);
    }

    private static final android.widget.ImageButton findImageButton4(viewcache.CachedViewFinder $this$findImageButton4) {
        return $this$findImageButton4.findViewByIdCached($this$findImageButton4, R.id.ز, android.widget.ImageButton.class);
    }

    /**
     * This finder returns plain android.view.View, so callers who need a subtype must cast the
     * result themselves. The View.class literal passed below matches that declared return type.
     */
    public static final android.view.View findView(android.app.Activity $this$findView) {
        return findView((viewcache.CachedViewFinder)$this$findView);
    }

    public static final android.view.View findView(androidx.fragment.app.Fragment $this$findView) {
        return findView((viewcache.CachedViewFinder)$this$findView);
    }

    private static final android.view.View findView(viewcache.CachedViewFinder $this$findView) {
        return $this$findView.findViewByIdCached($this$findView, R.id.ܢ, android.view.View.class);
    }

    /**
     * The two EditText finders differ only by id. Reading text through the wrong one would still
     * compile, so each private overload's id decides which input field callers read.
     */
    public static final android.widget.EditText findEditText1(android.app.Activity $this$findEditText1) {
        return findEditText1((viewcache.CachedViewFinder)$this$findEditText1);
    }

    public static final android.widget.EditText findEditText1(androidx.fragment.app.Fragment $this$findEditText1) {
        return findEditText1((viewcache.CachedViewFinder)$this$findEditText1);
    }

    private static final android.widget.EditText findEditText1(viewcache.CachedViewFinder $this$findEditText1) {
        return $this$findEditText1.findViewByIdCached($this$findEditText1, R.id.ט, android.widget.EditText.class);
    }

    public static final android.widget.EditText findEditText2(android.app.Activity $this$findEditText2) {
        return findEditText2((viewcache.CachedViewFinder)$this$findEditText2);
    }

    public static final android.widget.EditText findEditText2(androidx.fragment.app.Fragment $this$findEditText2) {
        return findEditText2((viewcache.CachedViewFinder)$this$findEditText2);
    }

    private static final android.widget.EditText findEditText2(viewcache.CachedViewFinder $this$findEditText2) {
        return $this$findEditText2.findViewByIdCached($this$findEditText2, R.id.σ, android.widget.EditText.class);
    }

    /**
     * findImageView returns the framework android.widget.ImageView. findRoundImageView, further
     * down, returns a widget from com.altatro.dict.ui.widget. They are separate lookups with
     * separate ids.
     */
    public static final android.widget.ImageView findImageView(android.app.Activity $this$findImageView) {
        return findImageView((viewcache.CachedViewFinder)$this$findImageView);
    }

    public static final android.widget.ImageView findImageView(androidx.fragment.app.Fragment $this$findImageView) {
        return findImageView((viewcache.CachedViewFinder)$this$findImageView);
    }

    private static final android.widget.ImageView findImageView(viewcache.CachedViewFinder $this$findImageView) {
        return $this$findImageView.findViewByIdCached($this$findImageView, R.id.บ, android.widget.ImageView.class);
    }

    /**
     * findRelativeLayout1 and findRelativeLayout2 both return RelativeLayout. As with the EditText
     * pair, a mix-up between them compiles, and only the id in each private overload tells them
     * apart.
     */
    public static final android.widget.RelativeLayout findRelativeLayout1(android.app.Activity $this$findRelativeLayout1) {
        return findRelativeLayout1((viewcache.CachedViewFinder)$this$findRelativeLayout1);
    }

    public static final android.widget.RelativeLayout findRelativeLayout1(androidx.fragment.app.Fragment $this$findRelativeLayout1) {
        return findRelativeLayout1((viewcache.CachedViewFinder)$this$findRelativeLayout1);
    }

    private static final android.widget.RelativeLayout findRelativeLayout1(viewcache.CachedViewFinder $this$findRelativeLayout1) {
        return $this$findRelativeLayout1.findViewByIdCached($this$findRelativeLayout1, R.id.ଢ଼, android.widget.RelativeLayout.class);
    }

    public static final com.altatro.dict.ui.widget.RoundImageView findRoundImageView(android.app.Activity $this$findRoundImageView) {
        return findRoundImageView((viewcache.CachedViewFinder)$this$findRoundImageView);
    }

    public static final com.altatro.dict.ui.widget.RoundImageView findRoundImageView(androidx.fragment.app.Fragment $this$findRoundImageView) {
        return findRoundImageView((viewcache.CachedViewFinder)$this$findRoundImageView);
    }

    /**
     * The class literal names the project widget type rather than ImageView. The returned
     * reference therefore carries the RoundImageView type without a cast by the caller.
     */
    private static final com.altatro.dict.ui.widget.RoundImageView findRoundImageView(viewcache.CachedViewFinder $this$findRoundImageView) {
        return $this$findRoundImageView.findViewByIdCached($this$findRoundImageView, R.id.ಊ, com.altatro.dict.ui.widget.RoundImageView.class);
    }

    public static final android.widget.RelativeLayout findRelativeLayout2(android.app.Activity $this$findRelativeLayout2) {
        return findRelativeLayout2((viewcache.CachedViewFinder)$this$findRelativeLayout2);
    }

    public static final android.widget.RelativeLayout findRelativeLayout2(androidx.fragment.app.Fragment $this$findRelativeLayout2) {
        return findRelativeLayout2((viewcache.CachedViewFinder)$this$findRelativeLayout2);
    }

    private static final android.widget.RelativeLayout findRelativeLayout2(viewcache.CachedViewFinder $this$findRelativeLayout2) {
        return $this$findRelativeLayout2.findViewByIdCached($this$findRelativeLayout2, R.id.ස, android.widget.RelativeLayout.class);
    }

    public static final android.widget.LinearLayout findLinearLayout2(android.app.Activity $this$findLinearLayout2) {
        return findLinearLayout2((viewcache.CachedViewFinder)$this$findLinearLayout2);
    }

    public static final android.widget.LinearLayout findLinearLayout2(androidx.fragment.app.Fragment $this$findLinearLayout2) {
        return findLinearLayout2((viewcache.CachedViewFinder)$this$findLinearLayout2);
    }

    private static final android.widget.LinearLayout findLinearLayout2(viewcache.CachedViewFinder $this$findLinearLayout2) {
        return $this$findLinearLayout2.findViewByIdCached($this$findLinearLayout2, R.id.ဈ, android.widget.LinearLayout.class);
    }

    /**
     * The ScrollView is looked up on its own. Any child views it holds are reached through their
     * own finders in this class, not through the ScrollView.
     */
    public static final android.widget.ScrollView findScrollView(android.app.Activity $this$findScrollView) {
        return findScrollView((viewcache.CachedViewFinder)$this$findScrollView);
    }

    public static final android.widget.ScrollView findScrollView(androidx.fragment.app.Fragment $this$findScrollView) {
        return findScrollView((viewcache.CachedViewFinder)$this$findScrollView);
    }

    private static final android.widget.ScrollView findScrollView(viewcache.CachedViewFinder $this$findScrollView) {
        return $this$findScrollView.findViewByIdCached($this$findScrollView, R.id.ੴ, android.widget.ScrollView.class);
    }

    public static final android.widget.TextView findTextView2(android.app.Activity $this$findTextView2) {
        return findTextView2((viewcache.CachedViewFinder)$this$findTextView2);
    }

    public static final android.widget.TextView findTextView2(androidx.fragment.app.Fragment $this$findTextView2) {
        return findTextView2((viewcache.CachedViewFinder)$this$findTextView2);
    }

    /**
     * The id here, like every id in this class, is a field of the generated com.altatro.dict.R. It
     * is resolved at compile time, not looked up by name at runtime.
     */
    private static final android.widget.TextView findTextView2(viewcache.CachedViewFinder $this$findTextView2) {
        return $this$findTextView2.findViewByIdCached($this$findTextView2, R.id.B8, android.widget.TextView.class);
    }

    public static final android.widget.TextView findTextView3(android.app.Activity $this$findTextView3) {
        return findTextView3((viewcache.CachedViewFinder)$this$findTextView3);
    }

    public static final android.widget.TextView findTextView3(androidx.fragment.app.Fragment $this$findTextView3) {
        return findTextView3((viewcache.CachedViewFinder)$this$findTextView3);
    }

    private static final android.widget.TextView findTextView3(viewcache.CachedViewFinder $this$findTextView3) {
        return $this$findTextView3.findViewByIdCached($this$findTextView3, R.id.N8, android.widget.TextView.class);
    }

    /**
     * SelectableActionMenuTextView is a project widget type with its own id. It is not one of the
     * numbered TextView finders, so those cannot return it, even if it extends TextView.
     */
    public static final com.altatro.dict.ui.widget.SelectableActionMenuTextView findSelectableActionMenuTextView(android.app.Activity $this$findSelectableActionMenuTextView) {
        return findSelectableActionMenuTextView((viewcache.CachedViewFinder)$this$findSelectableActionMenuTextView);
    }

    public static final com.altatro.dict.ui.widget.SelectableActionMenuTextView findSelectableActionMenuTextView(androidx.fragment.app.Fragment $this$findSelectableActionMenuTextView) {
        return findSelectableActionMenuTextView((viewcache.CachedViewFinder)$this$findSelectableActionMenuTextView);
    }

    /**
     * Passing the widget's own class literal lets callers use its specific type directly. A
     * TextView finder would return a TextView reference, which callers would have to cast.
     */
    private static final com.altatro.dict.ui.widget.SelectableActionMenuTextView findSelectableActionMenuTextView(viewcache.CachedViewFinder $this$findSelectableActionMenuTextView) {
        return $this$findSelectableActionMenuTextView.findViewByIdCached($this$findSelectableActionMenuTextView, R.id.yb, com.altatro.dict.ui.widget.SelectableActionMenuTextView.class);
    }

    public static final android.widget.TextView findTextView4(android.app.Activity $this$findTextView4) {
        return findTextView4((viewcache.CachedViewFinder)$this$findTextView4);
    }

    public static final android.widget.TextView findTextView4(androidx.fragment.app.Fragment $this$findTextView4) {
        return findTextView4((viewcache.CachedViewFinder)$this$findTextView4);
    }

    private static final android.widget.TextView findTextView4(viewcache.CachedViewFinder $this$findTextView4) {
        return $this$findTextView4.findViewByIdCached($this$findTextView4, R.id.Ab, android.widget.TextView.class);
    }

    /**
     * Like the other public overloads, this one hands the cast receiver to its private overload,
     * which holds the only id for this view.
     */
    public static final android.widget.TextView findTextView5(android.app.Activity $this$findTextView5) {
        return findTextView5((viewcache.CachedViewFinder)$this$findTextView5);
    }

    public static final android.widget.TextView findTextView5(androidx.fragment.app.Fragment $this$findTextView5) {
        return findTextView5((viewcache.CachedViewFinder)$this$findTextView5);
    }

    /**
     * Adding a view to this set means adding the same trio of methods. That is two public
     * overloads that cast to CachedViewFinder, and one private overload passing the id and view
     * class to findViewByIdCached.
     */
    private static final android.widget.TextView findTextView5(viewcache.CachedViewFinder $this$findTextView5) {
        return $this$findTextView5.findViewByIdCached($this$findTextView5, R.id.Zc, android.widget.TextView.class);
    }
}
