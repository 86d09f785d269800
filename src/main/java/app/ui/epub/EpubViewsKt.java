/*
 * Static lookups that each take a root View, reject a null root, and hand one fixed epub layout id
 * plus the expected widget class to ViewFinder.findViewById, returning its result unchanged. The
 * methods share no state and need no call order, and each call repeats the lookup because nothing
 * is stored in this class.
 */
package app.ui.epub;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.epubkit.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup helpers for the epub views. R is imported from com.altatro.epubkit here, so every id must
 * exist in that module's resources rather than the dictionary app's.
 */
public final class EpubViewsKt {
    /**
     * The numeric suffix only mirrors the id it reads (imageView1 here); the image and text
     * suffixes count separately, so findImageView3 and findTextView3 read unrelated ids.
     */
    public static final ImageView findImageView1(@NotNull View view) {
        // Throws at once on a null root, with the receiver name in the message, so a missing root
        // shows up here rather than inside ViewFinder; every method below starts the same way.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView1, ImageView.class);
    }

    public static final TextView findTextView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView1, TextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView2, TextView.class);
    }

    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView2, ImageView.class);
    }

    /**
     * Asks for the plain View class, so callers get the epubView node with no narrower type and
     * must cast it themselves if they need a specific widget.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.epubView, View.class);
    }

    /**
     * Returned typed as LinearLayout, so a layout that swaps this container for another ViewGroup
     * must change the class passed here as well.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.linearLayout, LinearLayout.class);
    }

    public static final ImageView findImageView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView3, ImageView.class);
    }

    public static final HorizontalScrollView findHorizontalScrollView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.horizontalScrollView, HorizontalScrollView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView3, TextView.class);
    }

    public static final ImageView findImageView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView4, ImageView.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView4, TextView.class);
    }

    public static final ImageView findImageView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView5, ImageView.class);
    }

    /**
     * Last of six image lookups; the text lookups stop at textView4, so there is no fifth or sixth
     * text id to fetch.
     */
    public static final ImageView findImageView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView6, ImageView.class);
    }
}
