/*
 * Finds views of a word-card layout by resource id, with each method taking a View as its
 * receiver. Every method first rejects a null receiver via Intrinsics.checkNotNullParameter. It
 * then calls the static ViewFinder.findView with that view, a fixed id from R.id and the class the
 * caller expects back. These methods need only a plain View, unlike the CachedViewFinder lookups,
 * so an inflated layout root can be passed without casting it to any finder interface.
 */
package app.wordcard.views2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Contains only static lookups and no fields, so calls through it share no state.
 */
public final class DisplayMode {

    /**
     * The null check throws NullPointerException, naming the parameter "<this>", before ViewFinder
     * is reached, so a null root fails here rather than inside the lookup.
     */
    public static final View findToolbarView(@NotNull View $this$findToolbarView) {
        Intrinsics.checkNotNullParameter($this$findToolbarView, "<this>");
        // The class object passed here must be compatible with the declared return type. Changing
        // one without the other breaks the return statement at compile time.
        return ViewFinder.findView($this$findToolbarView, R.id.ࣄ, View.class);
    }

    public static final View findHeaderView(@NotNull View $this$findHeaderView) {
        Intrinsics.checkNotNullParameter($this$findHeaderView, "<this>");
        return ViewFinder.findView($this$findHeaderView, R.id.ࣅ, View.class);
    }

    public static final AITipLayoutView findAiTipLayout(@NotNull View $this$findAiTipLayout) {
        Intrinsics.checkNotNullParameter($this$findAiTipLayout, "<this>");
        // Returns the project's AITipLayoutView. Only the class argument sets it apart from the
        // plain-widget lookups around it.
        return ViewFinder.findView($this$findAiTipLayout, R.id.ࣇ, AITipLayoutView.class);
    }

    /**
     * The close and send buttons are both ImageButton, so only their ids tell them apart. Swapping
     * the ids compiles but returns the wrong button.
     */
    public static final ImageButton findCloseButton(@NotNull View $this$findCloseButton) {
        Intrinsics.checkNotNullParameter($this$findCloseButton, "<this>");
        return ViewFinder.findView($this$findCloseButton, R.id.ܐ, ImageButton.class);
    }

    /**
     * Avatar and icon share the ImageView type, so type checking cannot catch a mixed-up id
     * between them.
     */
    public static final ImageView findAvatarImage(@NotNull View $this$findAvatarImage) {
        Intrinsics.checkNotNullParameter($this$findAvatarImage, "<this>");
        return ViewFinder.findView($this$findAvatarImage, R.id.ʕ, ImageView.class);
    }

    public static final ImageView findIconImage(@NotNull View $this$findIconImage) {
        Intrinsics.checkNotNullParameter($this$findIconImage, "<this>");
        return ViewFinder.findView($this$findIconImage, R.id.৻, ImageView.class);
    }

    public static final ImageButton findSendButton(@NotNull View $this$findSendButton) {
        Intrinsics.checkNotNullParameter($this$findSendButton, "<this>");
        return ViewFinder.findView($this$findSendButton, R.id.Ր, ImageButton.class);
    }

    /**
     * Title and subtitle are both TextView, looked up under different single-character ids.
     */
    public static final TextView findTitleText(@NotNull View $this$findTitleText) {
        Intrinsics.checkNotNullParameter($this$findTitleText, "<this>");
        return ViewFinder.findView($this$findTitleText, R.id.ɂ, TextView.class);
    }

    public static final TextView findSubtitleText(@NotNull View $this$findSubtitleText) {
        Intrinsics.checkNotNullParameter($this$findSubtitleText, "<this>");
        return ViewFinder.findView($this$findSubtitleText, R.id.ț, TextView.class);
    }

    public static final View findDividerView(@NotNull View $this$findDividerView) {
        Intrinsics.checkNotNullParameter($this$findDividerView, "<this>");
        return ViewFinder.findView($this$findDividerView, R.id.ܢ, View.class);
    }

    /**
     * The only lookup here that returns an EditText, the one editable field among these views.
     */
    public static final EditText findInputField(@NotNull View $this$findInputField) {
        Intrinsics.checkNotNullParameter($this$findInputField, "<this>");
        return ViewFinder.findView($this$findInputField, R.id.ט, EditText.class);
    }

    public static final FrameLayout findContentFrame(@NotNull View $this$findContentFrame) {
        Intrinsics.checkNotNullParameter($this$findContentFrame, "<this>");
        return ViewFinder.findView($this$findContentFrame, R.id.Ԇ, FrameLayout.class);
    }

    /**
     * Top and bottom panels are both RelativeLayout and differ only by id.
     */
    public static final RelativeLayout findTopPanel(@NotNull View $this$findTopPanel) {
        Intrinsics.checkNotNullParameter($this$findTopPanel, "<this>");
        return ViewFinder.findView($this$findTopPanel, R.id.ଢ଼, RelativeLayout.class);
    }

    public static final RelativeLayout findBottomPanel(@NotNull View $this$findBottomPanel) {
        Intrinsics.checkNotNullParameter($this$findBottomPanel, "<this>");
        return ViewFinder.findView($this$findBottomPanel, R.id.ӂ, RelativeLayout.class);
    }

    /**
     * Returns the project's AIWordSentenceView, so callers get its own methods without casting.
     */
    public static final AIWordSentenceView findAiSentenceView(@NotNull View $this$findAiSentenceView) {
        Intrinsics.checkNotNullParameter($this$findAiSentenceView, "<this>");
        return ViewFinder.findView($this$findAiSentenceView, R.id.Ҩ, AIWordSentenceView.class);
    }

    /**
     * Typed as ScrollView, so callers can scroll the content directly.
     */
    public static final ScrollView findScrollContent(@NotNull View $this$findScrollContent) {
        Intrinsics.checkNotNullParameter($this$findScrollContent, "<this>");
        return ViewFinder.findView($this$findScrollContent, R.id.ੴ, ScrollView.class);
    }

    public static final LinearLayout findButtonRow(@NotNull View $this$findButtonRow) {
        Intrinsics.checkNotNullParameter($this$findButtonRow, "<this>");
        return ViewFinder.findView($this$findButtonRow, R.id.W2, LinearLayout.class);
    }

    /**
     * Four TextView lookups in a row differ only by id. Type checking cannot catch an id assigned
     * to the wrong label, hint, counter or status method.
     */
    public static final TextView findLabelText(@NotNull View $this$findLabelText) {
        Intrinsics.checkNotNullParameter($this$findLabelText, "<this>");
        return ViewFinder.findView($this$findLabelText, R.id.y8, TextView.class);
    }

    public static final TextView findHintText(@NotNull View $this$findHintText) {
        Intrinsics.checkNotNullParameter($this$findHintText, "<this>");
        return ViewFinder.findView($this$findHintText, R.id.B8, TextView.class);
    }

    public static final TextView findCounterText(@NotNull View $this$findCounterText) {
        Intrinsics.checkNotNullParameter($this$findCounterText, "<this>");
        return ViewFinder.findView($this$findCounterText, R.id.N8, TextView.class);
    }

    public static final TextView findStatusText(@NotNull View $this$findStatusText) {
        Intrinsics.checkNotNullParameter($this$findStatusText, "<this>");
        return ViewFinder.findView($this$findStatusText, R.id.Zc, TextView.class);
    }

    /**
     * Same SelectableActionMenuTextView type as the cached finders, but under id Hd. It is looked
     * up without the CachedViewFinder cast, so any View receiver works.
     */
    public static final SelectableActionMenuTextView findActionMenuText(@NotNull View $this$findActionMenuText) {
        Intrinsics.checkNotNullParameter($this$findActionMenuText, "<this>");
        return ViewFinder.findView($this$findActionMenuText, R.id.Hd, SelectableActionMenuTextView.class);
    }
}
