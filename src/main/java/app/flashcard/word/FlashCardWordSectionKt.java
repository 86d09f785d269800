/*
 * Typed accessors for the views of a word section layout, each tied to one fixed R.id constant and
 * the view class expected at that id. Every public accessor checks that its Activity or Fragment
 * receiver is not null, casts it to CachedViewFinder, and returns whatever that finder's
 * findViewByIdCached gives for the id and class. The private overloads take a finder directly and
 * skip both the check and the cast. The class holds no fields, so any lookup state belongs to the
 * finder. A host that does not implement CachedViewFinder fails at the cast, before any lookup is
 * made.
 */
package app.flashcard.word;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

/**
 * Cached view lookups for the flash card word section layout, one set per view id
 * (Activity receiver, Fragment receiver and direct container lookup).
 */
@SourceDebugExtension("SMAP\nFlashCardWordSection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n1#1,246:1\n9#1:247\n9#1:248\n16#1:249\n16#1:250\n23#1:251\n23#1:252\n30#1:253\n30#1:254\n37#1:255\n37#1:256\n44#1:257\n44#1:258\n51#1:259\n51#1:260\n58#1:261\n58#1:262\n65#1:263\n65#1:264\n72#1:265\n72#1:266\n79#1:267\n79#1:268\n86#1:269\n86#1:270\n93#1:271\n93#1:272\n100#1:273\n100#1:274\n107#1:275\n107#1:276\n114#1:277\n114#1:278\n121#1:279\n121#1:280\n128#1:281\n128#1:282\n135#1:283\n135#1:284\n142#1:285\n142#1:286\n149#1:287\n149#1:288\n156#1:289\n156#1:290\n163#1:291\n163#1:292\n170#1:293\n170#1:294\n177#1:295\n177#1:296\n184#1:297\n184#1:298\n191#1:299\n191#1:300\n198#1:301\n198#1:302\n205#1:303\n205#1:304\n212#1:305\n212#1:306\n219#1:307\n219#1:308\n226#1:309\n226#1:310\n233#1:311\n233#1:312\n240#1:313\n240#1:314\n*S KotlinDebug\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n11#1:247\n13#1:248\n18#1:249\n20#1:250\n25#1:251\n27#1:252\n32#1:253\n34#1:254\n39#1:255\n41#1:256\n46#1:257\n48#1:258\n53#1:259\n55#1:260\n60#1:261\n62#1:262\n67#1:263\n69#1:264\n74#1:265\n76#1:266\n81#1:267\n83#1:268\n88#1:269\n90#1:270\n95#1:271\n97#1:272\n102#1:273\n104#1:274\n109#1:275\n111#1:276\n116#1:277\n118#1:278\n123#1:279\n125#1:280\n130#1:281\n132#1:282\n137#1:283\n139#1:284\n144#1:285\n146#1:286\n151#1:287\n153#1:288\n158#1:289\n160#1:290\n165#1:291\n167#1:292\n172#1:293\n174#1:294\n179#1:295\n181#1:296\n186#1:297\n188#1:298\n193#1:299\n195#1:300\n200#1:301\n202#1:302\n207#1:303\n209#1:304\n214#1:305\n216#1:306\n221#1:307\n223#1:308\n228#1:309\n230#1:310\n235#1:311\n237#1:312\n242#1:313\n244#1:314\n*E\n")
public final class FlashCardWordSectionKt {
    // Takes the Activity form of the ImageButton lookup. Order matters: the null check runs first,
    // so a null receiver fails with the Kotlin intrinsic's exception naming "<this>" instead of
    // reaching the cast. The cast then needs the Activity to implement CachedViewFinder, otherwise
    // a ClassCastException is thrown and findViewByIdCached is never called.
    public static final ImageButton findImageButton(@NonNull Activity activity) {
        // The string "<this>" is the name Kotlin gives an extension receiver, so the failure
        // message points at the receiver rather than at a named parameter.
        Intrinsics.checkNotNullParameter(activity, "<this>");
         // This cast is the only link between the Activity and the lookup, and the compiler does
         // not check it. Every Activity passed here must implement CachedViewFinder.
         CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is passed both as the receiver and as the first argument, together with the
        // id and ImageButton.class. The returned value is passed through unchanged, so what a
        // missing view yields depends only on findViewByIdCached.
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    // Fragment form of the same lookup. The compiler picks this overload or the Activity one from
    // the caller's static type, and the two run the same steps. For example,
    // findImageButton(fragment) on a Fragment that does not implement CachedViewFinder throws at
    // the cast, whether or not the view exists.
    public static final ImageButton findImageButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         // The Fragment itself is cast. No view or host Activity is fetched from it first, so the
         // Fragment class must implement CachedViewFinder.
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    // Private overload that takes the finder as it is, with no null check and no cast. Because the
    // call is made on finder, a null argument throws a NullPointerException at this call.
    private static final ImageButton findImageButton(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    // Looks up card_word_section_view as a CardWordSectionView, the only id in this class typed
    // with that app view class. The steps are the same as for the image button: null check, cast,
    // then the cached lookup.
    public static final CardWordSectionView findCardWordSectionView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        // The class argument is the only place where this id is tied to the CardWordSectionView
        // type. If the layout type at this id changes, this argument and the return type must
        // change together.
        return finder.findViewByIdCached(finder, R.id.card_word_section_view, CardWordSectionView.class);
    }

    // Fragment overload for card_word_section_view. Its null check and cast run in the same order
    // as in the Activity form.
    public static final CardWordSectionView findCardWordSectionView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.card_word_section_view, CardWordSectionView.class);
    }

    // Direct finder overload for card_word_section_view, with no receiver check or cast.
    private static final CardWordSectionView findCardWordSectionView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.card_word_section_view, CardWordSectionView.class);
    }

    // First of nine ImageView accessors, covering image_view_1 to image_view_9. All of them pass
    // ImageView.class, so only the id tells them apart, and swapping two ids would still compile
    // and return the wrong image.
    public static final ImageView findImageView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        // The id image_view_1 and ImageView.class must both match the layout. This code does not
        // check that they do.
        return finder.findViewByIdCached(finder, R.id.image_view_1, ImageView.class);
    }

    // Fragment form for image_view_1. It carries the same precondition that the Fragment
    // implements CachedViewFinder.
    public static final ImageView findImageView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_1, ImageView.class);
    }

    // Finder overload for image_view_1. The caller must supply a non-null finder because nothing
    // here checks it.
    private static final ImageView findImageView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_1, ImageView.class);
    }

    // image_view_2 accessor. The numbering follows the id names: findImageView2 always asks for
    // R.id.image_view_2, never a position or index.
    public static final ImageView findImageView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_2, ImageView.class);
    }

    // Fragment form for image_view_2, with the check and cast in the same order.
    public static final ImageView findImageView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_2, ImageView.class);
    }

    // Finder overload for image_view_2, with no receiver check.
    private static final ImageView findImageView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_2, ImageView.class);
    }

    // image_view_3 accessor, the Activity form. It is built the same way as the other ImageView
    // accessors and differs only in the id constant.
    public static final ImageView findImageView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_3, ImageView.class);
    }

    // Fragment form for image_view_3.
    public static final ImageView findImageView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_3, ImageView.class);
    }

    // Direct finder lookup for image_view_3.
    private static final ImageView findImageView3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_3, ImageView.class);
    }

    // image_view_4 accessor. As elsewhere, a null Activity fails at the intrinsic check and an
    // Activity without CachedViewFinder fails at the cast.
    public static final ImageView findImageView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_4, ImageView.class);
    }

    // Fragment form for image_view_4.
    public static final ImageView findImageView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_4, ImageView.class);
    }

    // Finder overload for image_view_4.
    private static final ImageView findImageView4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_4, ImageView.class);
    }

    // image_view_5 accessor, the Activity form.
    public static final ImageView findImageView5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_5, ImageView.class);
    }

    // Fragment form for image_view_5, with the null check before the cast.
    public static final ImageView findImageView5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_5, ImageView.class);
    }

    // Finder overload for image_view_5.
    private static final ImageView findImageView5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_5, ImageView.class);
    }

    // image_view_6 accessor, the Activity form.
    public static final ImageView findImageView6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_6, ImageView.class);
    }

    // Fragment form for image_view_6.
    public static final ImageView findImageView6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_6, ImageView.class);
    }

    // Finder overload for image_view_6.
    private static final ImageView findImageView6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_6, ImageView.class);
    }

    // image_view_7 accessor, the last of the consecutive ImageView group. The next ImageView ids,
    // 8 and 9, appear further down after the layout groups.
    public static final ImageView findImageView7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_7, ImageView.class);
    }

    // Fragment form for image_view_7.
    public static final ImageView findImageView7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_7, ImageView.class);
    }

    // Finder overload for image_view_7.
    private static final ImageView findImageView7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_7, ImageView.class);
    }

    // First of eight LinearLayout accessors, covering linear_layout_1 to linear_layout_8. Each
    // passes LinearLayout.class, so the returned type is the same for all of them and only the id
    // selects the container.
    public static final LinearLayout findLinearLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        // If the view at linear_layout_1 is not a LinearLayout, what happens is decided inside
        // findViewByIdCached, not here.
        return finder.findViewByIdCached(finder, R.id.linear_layout_1, LinearLayout.class);
    }

    // Fragment form for linear_layout_1.
    public static final LinearLayout findLinearLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_1, LinearLayout.class);
    }

    // Finder overload for linear_layout_1, with no null check or cast.
    private static final LinearLayout findLinearLayout1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_1, LinearLayout.class);
    }

    // linear_layout_2 accessor, the Activity form.
    public static final LinearLayout findLinearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_2, LinearLayout.class);
    }

    // Fragment form for linear_layout_2.
    public static final LinearLayout findLinearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_2, LinearLayout.class);
    }

    // Finder overload for linear_layout_2.
    private static final LinearLayout findLinearLayout2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_2, LinearLayout.class);
    }

    // linear_layout_3 accessor, the Activity form.
    public static final LinearLayout findLinearLayout3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_3, LinearLayout.class);
    }

    // Fragment form for linear_layout_3.
    public static final LinearLayout findLinearLayout3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_3, LinearLayout.class);
    }

    // Finder overload for linear_layout_3.
    private static final LinearLayout findLinearLayout3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_3, LinearLayout.class);
    }

    // linear_layout_4 accessor, the Activity form.
    public static final LinearLayout findLinearLayout4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_4, LinearLayout.class);
    }

    // Fragment form for linear_layout_4.
    public static final LinearLayout findLinearLayout4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_4, LinearLayout.class);
    }

    // Finder overload for linear_layout_4.
    private static final LinearLayout findLinearLayout4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_4, LinearLayout.class);
    }

    // First of eleven TextView accessors, covering text_view_1 to text_view_11. They return plain
    // TextView. The two selectable action menu text views have their own accessors and class
    // argument.
    public static final TextView findTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        // TextView.class is what is passed here, so a caller gets the TextView type even if the
        // layout uses a subclass at this id.
        return finder.findViewByIdCached(finder, R.id.text_view_1, TextView.class);
    }

    // Fragment form for text_view_1.
    public static final TextView findTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_1, TextView.class);
    }

    // Finder overload for text_view_1.
    private static final TextView findTextView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_1, TextView.class);
    }

    // linear_layout_5 accessor, which resumes the LinearLayout ids after text_view_1.
    public static final LinearLayout findLinearLayout5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_5, LinearLayout.class);
    }

    // Fragment form for linear_layout_5.
    public static final LinearLayout findLinearLayout5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_5, LinearLayout.class);
    }

    // Finder overload for linear_layout_5.
    private static final LinearLayout findLinearLayout5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_5, LinearLayout.class);
    }

    // linear_layout_6 accessor, the Activity form.
    public static final LinearLayout findLinearLayout6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_6, LinearLayout.class);
    }

    // Fragment form for linear_layout_6.
    public static final LinearLayout findLinearLayout6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_6, LinearLayout.class);
    }

    // Finder overload for linear_layout_6.
    private static final LinearLayout findLinearLayout6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_6, LinearLayout.class);
    }

    // linear_layout_7 accessor, the Activity form.
    public static final LinearLayout findLinearLayout7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_7, LinearLayout.class);
    }

    // Fragment form for linear_layout_7.
    public static final LinearLayout findLinearLayout7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_7, LinearLayout.class);
    }

    // Finder overload for linear_layout_7.
    private static final LinearLayout findLinearLayout7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_7, LinearLayout.class);
    }

    // image_view_8 accessor, which continues the ImageView ids with the same null check, cast and
    // lookup steps.
    public static final ImageView findImageView8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_8, ImageView.class);
    }

    // Fragment form for image_view_8.
    public static final ImageView findImageView8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_8, ImageView.class);
    }

    // Finder overload for image_view_8.
    private static final ImageView findImageView8(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_8, ImageView.class);
    }

    // image_view_9 accessor, the last ImageView id in this class.
    public static final ImageView findImageView9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_9, ImageView.class);
    }

    // Fragment form for image_view_9.
    public static final ImageView findImageView9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_9, ImageView.class);
    }

    // Finder overload for image_view_9.
    private static final ImageView findImageView9(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_9, ImageView.class);
    }

    // text_view_2 accessor. It starts a run of eight TextView ids, 2 through 9, that differ only
    // in the id constant.
    public static final TextView findTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_2, TextView.class);
    }

    // Fragment form for text_view_2.
    public static final TextView findTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_2, TextView.class);
    }

    // Finder overload for text_view_2.
    private static final TextView findTextView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_2, TextView.class);
    }

    // text_view_3 accessor, the Activity form.
    public static final TextView findTextView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_3, TextView.class);
    }

    // Fragment form for text_view_3.
    public static final TextView findTextView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_3, TextView.class);
    }

    // Finder overload for text_view_3.
    private static final TextView findTextView3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_3, TextView.class);
    }

    // text_view_4 accessor, the Activity form.
    public static final TextView findTextView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_4, TextView.class);
    }

    // Fragment form for text_view_4.
    public static final TextView findTextView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_4, TextView.class);
    }

    // Finder overload for text_view_4.
    private static final TextView findTextView4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_4, TextView.class);
    }

    // text_view_5 accessor, the Activity form.
    public static final TextView findTextView5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_5, TextView.class);
    }

    // Fragment form for text_view_5.
    public static final TextView findTextView5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_5, TextView.class);
    }

    // Finder overload for text_view_5.
    private static final TextView findTextView5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_5, TextView.class);
    }

    // text_view_6 accessor, the Activity form.
    public static final TextView findTextView6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_6, TextView.class);
    }

    // Fragment form for text_view_6.
    public static final TextView findTextView6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_6, TextView.class);
    }

    // Finder overload for text_view_6.
    private static final TextView findTextView6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_6, TextView.class);
    }

    // text_view_7 accessor, the Activity form.
    public static final TextView findTextView7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_7, TextView.class);
    }

    // Fragment form for text_view_7.
    public static final TextView findTextView7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_7, TextView.class);
    }

    // Finder overload for text_view_7.
    private static final TextView findTextView7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_7, TextView.class);
    }

    // text_view_8 accessor, the Activity form.
    public static final TextView findTextView8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_8, TextView.class);
    }

    // Fragment form for text_view_8.
    public static final TextView findTextView8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_8, TextView.class);
    }

    // Finder overload for text_view_8.
    private static final TextView findTextView8(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_8, TextView.class);
    }

    // text_view_9 accessor, which closes the run of TextView ids 2 to 9.
    public static final TextView findTextView9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_9, TextView.class);
    }

    // Fragment form for text_view_9.
    public static final TextView findTextView9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_9, TextView.class);
    }

    // Finder overload for text_view_9.
    private static final TextView findTextView9(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_9, TextView.class);
    }

    // linear_layout_8 accessor, the last LinearLayout id here.
    public static final LinearLayout findLinearLayout8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout_8, LinearLayout.class);
    }

    // Fragment form for linear_layout_8.
    public static final LinearLayout findLinearLayout8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout_8, LinearLayout.class);
    }

    // Finder overload for linear_layout_8.
    private static final LinearLayout findLinearLayout8(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout_8, LinearLayout.class);
    }

    // Returns the view at selectable_action_menu_text_view_1 typed as
    // SelectableActionMenuTextView. Callers get that class directly and need no cast from
    // TextView.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        // SelectableActionMenuTextView.class is requested, so this accessor and findTextView1 look
        // up different ids with different expected types.
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_1, SelectableActionMenuTextView.class);
    }

    // Fragment form for selectable_action_menu_text_view_1.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_1, SelectableActionMenuTextView.class);
    }

    // Finder overload for selectable_action_menu_text_view_1.
    private static final SelectableActionMenuTextView findSelectableActionMenuTextView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_1, SelectableActionMenuTextView.class);
    }

    // flow_layout_1 accessor, returning the app FlowLayout type. It is one of two FlowLayout ids
    // in this class.
    public static final FlowLayout findFlowLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.flow_layout_1, FlowLayout.class);
    }

    // Fragment form for flow_layout_1.
    public static final FlowLayout findFlowLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.flow_layout_1, FlowLayout.class);
    }

    // Finder overload for flow_layout_1.
    private static final FlowLayout findFlowLayout1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.flow_layout_1, FlowLayout.class);
    }

    // text_view_10 accessor. Like every TextView accessor, it is keyed only by its id.
    public static final TextView findTextView10(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_10, TextView.class);
    }

    // Fragment form for text_view_10.
    public static final TextView findTextView10(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_10, TextView.class);
    }

    // Finder overload for text_view_10.
    private static final TextView findTextView10(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_10, TextView.class);
    }

    // text_view_11 accessor, the highest-numbered TextView id.
    public static final TextView findTextView11(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view_11, TextView.class);
    }

    // Fragment form for text_view_11.
    public static final TextView findTextView11(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view_11, TextView.class);
    }

    // Finder overload for text_view_11.
    private static final TextView findTextView11(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view_11, TextView.class);
    }

    // flow_layout_2 accessor. It passes FlowLayout.class just as findFlowLayout1 does, so the id
    // alone tells the two apart.
    public static final FlowLayout findFlowLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.flow_layout_2, FlowLayout.class);
    }

    // Fragment form for flow_layout_2.
    public static final FlowLayout findFlowLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.flow_layout_2, FlowLayout.class);
    }

    // Finder overload for flow_layout_2.
    private static final FlowLayout findFlowLayout2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.flow_layout_2, FlowLayout.class);
    }

    // selectable_action_menu_text_view_2 accessor, the last id in this class. It is built like the
    // first selectable accessor: null check, cast to CachedViewFinder, then a lookup with this id
    // and SelectableActionMenuTextView.class.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
         CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_2, SelectableActionMenuTextView.class);
    }

    // Fragment form for selectable_action_menu_text_view_2. A null Fragment stops at the check,
    // and one without CachedViewFinder stops at the cast.
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
         CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_2, SelectableActionMenuTextView.class);
    }

    // Finder overload for selectable_action_menu_text_view_2. Its argument is used as given, so a
    // null finder throws at the call.
    private static final SelectableActionMenuTextView findSelectableActionMenuTextView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.selectable_action_menu_text_view_2, SelectableActionMenuTextView.class);
    }
}
