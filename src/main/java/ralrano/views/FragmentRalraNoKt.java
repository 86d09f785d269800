/*
 * Gives an Activity or a Fragment typed getters for the views of one screen layout, with one
 * getter per view id in R.id. Each public getter first rejects a null receiver through
 * Intrinsics.checkNotNullParameter. It then casts the receiver to CachedViewFinder and hands the
 * lookup to that object's findViewByIdCached, passing the id and the expected view class. The
 * receiver therefore has to implement CachedViewFinder, or the cast throws ClassCastException.
 * This class keeps no state of its own, so anything the lookup keeps between calls lives in the
 * receiver. Each private overload does the same lookup on a finder the caller already holds, with
 * no null check and no cast.
 */
package ralrano.views;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;
import com.altatro.dict.ui.widget.SearchEditText;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFragmentRalraNo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentRalraNo.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentRalraNoKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentRalraNo.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentRalraNoKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class FragmentRalraNoKt {
    /**
     * If receiver is null, the check throws NullPointerException naming the parameter "<this>". It
     * runs before the cast, so a null receiver is reported here and not as a failure inside the
     * lookup.
     */
    public static final ImageButton getImageButton1(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // This is a plain cast, not an instanceof test. An Activity that does not implement
        // CachedViewFinder throws ClassCastException here; the getter does not fall back to null
        // or to Activity.findViewById.
        CachedViewFinder finder = (CachedViewFinder) receiver;
        // The finder is passed both as the target and as the first argument, so the lookup stays
        // within this same Activity. The ImageButton.class token lets findViewByIdCached return an
        // ImageButton with no cast at the call site.
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * This is the Fragment form of the same lookup. Java picks the overload by the static type of
     * the argument, and Activity and Fragment are unrelated classes, so no call can match both
     * public versions.
     */
    public static final ImageButton getImageButton1(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * Private form for code that already holds a CachedViewFinder. It has no null check and no
     * cast, so a null finder fails with NullPointerException on the method call itself.
     */
    private static final ImageButton getImageButton1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton1, ImageButton.class);
    }

    /**
     * Same pattern as imageButton1, keyed by R.id.imageButton2. If this id is changed here but not
     * in the Fragment and private overloads below, the three entry points would return different
     * views.
     */
    public static final ImageButton getImageButton2(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    public static final ImageButton getImageButton2(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    /**
     * Works only on a finder the caller passes in. The null and type checks of the public forms do
     * not apply here.
     */
    private static final ImageButton getImageButton2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton2, ImageButton.class);
    }

    /**
     * Getter for imageButton3. The id and the ImageButton.class token are the only values that set
     * it apart from the other ImageButton getters.
     */
    public static final ImageButton getImageButton3(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    public static final ImageButton getImageButton3(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    private static final ImageButton getImageButton3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton3, ImageButton.class);
    }

    /**
     * Getter for imageButton4. The Activity, Fragment and private forms below must keep the same
     * id and class token to stay in step.
     */
    public static final ImageButton getImageButton4(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    private static final ImageButton getImageButton4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton4, ImageButton.class);
    }

    /**
     * The TextView getters keep the same three-overload shape, and only the id and the class token
     * change. The token is the type findViewByIdCached is asked to produce, so it should match the
     * view declared under this id.
     */
    public static final TextView getTextView1(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Fragment form for textView1. As with the Activity form, a Fragment that does not implement
     * CachedViewFinder fails at the cast.
     */
    public static final TextView getTextView1(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    private static final TextView getTextView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Getter for textView2, following the same path as textView1: null check, cast to
     * CachedViewFinder, then lookup by id and TextView.class.
     */
    public static final TextView getTextView2(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    public static final TextView getTextView2(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    private static final TextView getTextView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * The ImageButton getters resume with imageButton5. The id and type are mapped one to one, so
     * each method gives back the single view found under its own id.
     */
    public static final ImageButton getImageButton5(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    public static final ImageButton getImageButton5(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    private static final ImageButton getImageButton5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton5, ImageButton.class);
    }

    /**
     * Getter for imageButton6. The Fragment variant below runs the same code once it has been
     * resolved on the static type Fragment.
     */
    public static final ImageButton getImageButton6(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    public static final ImageButton getImageButton6(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    private static final ImageButton getImageButton6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton6, ImageButton.class);
    }

    /**
     * Getter for imageButton7. A wrong R.id here would quietly return whatever view the lookup
     * finds under that id, because nothing in this method checks which view is meant.
     */
    public static final ImageButton getImageButton7(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    public static final ImageButton getImageButton7(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    private static final ImageButton getImageButton7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton7, ImageButton.class);
    }

    /**
     * Getter for imageButton8, the last ImageButton id in this class.
     */
    public static final ImageButton getImageButton8(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    public static final ImageButton getImageButton8(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    private static final ImageButton getImageButton8(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageButton8, ImageButton.class);
    }

    /**
     * ImageView getters use ImageView.class as the token. ImageButton extends ImageView, so this
     * type is broader than the ImageButton getters' type.
     */
    public static final ImageView getImageView1(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    public static final ImageView getImageView1(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    private static final ImageView getImageView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView1, ImageView.class);
    }

    /**
     * Getter for imageView2. Like every getter here, it never reads or stores the result, and it
     * returns whatever findViewByIdCached returns.
     */
    public static final ImageView getImageView2(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    public static final ImageView getImageView2(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    private static final ImageView getImageView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView2, ImageView.class);
    }

    /**
     * FrameLayout getter. A container type is looked up by id and class token in the same way as
     * the leaf views; nothing about the lookup changes.
     */
    public static final FrameLayout getFrameLayout(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * ProgressBar getter. The same cast precondition on the receiver holds here as for every other
     * view.
     */
    public static final ProgressBar getProgressBar(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    public static final ProgressBar getProgressBar(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.progressBar, ProgressBar.class);
    }

    /**
     * The token is the app's own SearchEditText widget, not a platform class. The view declared
     * under R.id.searchEditText has to be of that type for the typed result to fit.
     */
    public static final SearchEditText getSearchEditText(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }

    /**
     * Fragment form for the search field. A null Fragment is rejected by the check before the
     * cast.
     */
    public static final SearchEditText getSearchEditText(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }

    private static final SearchEditText getSearchEditText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.searchEditText, SearchEditText.class);
    }

    /**
     * LinearLayout getter, following the same three-overload pattern as the other container
     * getter, the FrameLayout one.
     */
    public static final LinearLayout getLinearLayout(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * CardView here comes from the androidx cardview library, so the class token is
     * androidx.cardview.widget.CardView and not a platform widget.
     */
    public static final CardView getCardView(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    public static final CardView getCardView(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    private static final CardView getCardView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
    }

    /**
     * TransWebView getter, whose token is the app's own web view class. The lookup is otherwise
     * the same as for the platform views.
     */
    public static final TransWebView getTransWebView(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }

    /**
     * Fragment form for transWebView. It has the same null check and cast, then asks the finder
     * for the view as a TransWebView.
     */
    public static final TransWebView getTransWebView(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        CachedViewFinder finder = (CachedViewFinder) receiver;
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }

    /**
     * Private form for transWebView. Like every private overload in this class, it takes the
     * finder directly and skips the receiver checks.
     */
    private static final TransWebView getTransWebView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.transWebView, TransWebView.class);
    }
}
