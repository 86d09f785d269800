/*
 * Word header of a card: it shows the word, phonetics, detail text and tags, and plays
 * pronunciations. Static helpers take the view first and act as tap and layout hooks. Each sound
 * action stops current playback and colours the pressed icon and label. It then starts either a
 * HostCheck download, whose callback holds the active colour, or a DictReader read, whose callback
 * holds the normal colour. The reset methods later set one icon and label to a given colour. Taps
 * on the word either lift mask mode or report the word's screen bounds to the card listener.
 */
package com.altatro.dict.activity.wordcard.view;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.wordcard.click.CardWordSectionResultCallback;
import app.wordcard.click.CardWordSectionLoadCallback;
import app.wordcard.click.CardWordSectionResultCallback1;
import app.wordcard.click.CardWordSectionResultCallback2;

import app.wordcard.callback.WordCardVoice;

import app.ui.DictReader;
import app.ui.HostCheck;

public class CardWordSectionView extends BaseCardView {
    public TextView titleText;
    public TextView phoneticText;
    private TextView detailText;
    private TextView ukLabel;
    private TextView usLabel;
    private TextView playLabel;
    private ImageView playButtonIcon;
    private ImageButton speakButton;
    private ImageView ukIcon;
    private ImageView usIcon;
    private ImageView ukSoundIcon;
    private ImageView usSoundIcon;
    private SelectableActionMenuTextView actionMenuText;
    public View contentView;
    public View pronunciationView;
    private View detailView;
    /**
     * Set by onTitleLayout to true when the title wraps onto more than one line.
     */
    private boolean isMultiLine;
    private LinearLayout pronunciationLayout;
    private FlowLayout tagLayout;
    private FlowLayout tagLayoutSecondary;
    private View leftSpacer;
    private View rightSpacer;
    private ImageView playIcon;
    public View viewSpeaker;
    public View phraseView;

    static {
        NativeUtil.classes2Ini0(1790);
    }

    public CardWordSectionView(Context context) {
        super(context);
    }

    public CardWordSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies one colour to the US icon and label; success and message are ignored.
     */
    public static void resetUsSound(CardWordSectionView view, int color, boolean success, String message) {
        view.usSoundIcon.setColorFilter(color);
        view.usLabel.setTextColor(color);
    }

    /**
     * Hands a CardWordSectionLoadCallback for this view to the listener's onCardAction.
     */
    public static void onLoadClick(CardWordSectionView view, View clickedView) {
        view.listener.onCardAction(new CardWordSectionLoadCallback(view));
    }

    public static void resetPlaySound(CardWordSectionView view, int color, boolean success, String message) {
        view.playButtonIcon.setColorFilter(color);
        view.playLabel.setTextColor(color);
    }

    /**
     * Marks UK as active and US as inactive before the download starts, so this path leaves only
     * one of the two sound buttons highlighted.
     */
    public static void onUkSoundClick(CardWordSectionView view, int activeColor, int otherColor, View clickedView) {
        view.stopSound();
        view.ukSoundIcon.setColorFilter(activeColor);
        view.ukLabel.setTextColor(activeColor);
        view.usSoundIcon.setColorFilter(otherColor);
        view.usLabel.setTextColor(otherColor);
        // The first argument comes from DecoderFacade only when DictLookup.debugWebEnabled is set;
        // otherwise it is empty.
        HostCheck.startDownload(DictLookup.debugWebEnabled
                ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : "",
                view.cardData.getWord(), new CardWordSectionResultCallback(view, activeColor));
    }

    /**
     * A tap on a masked word only unmasks it and redraws, without reporting bounds. Otherwise,
     * unless selection is disabled, the text's screen rectangle goes to the listener. Example:
     * text at screen position (40, 300), 200 wide and 60 high, gives Rect(40, 300, 240, 360).
     */
    public static void onWordClick(CardWordSectionView view, View clickedView) {
        if (view.actionMenuText.isMaskMode()) {
            // The flag is stored on the card data, not only on the text view.
            view.cardData.unmasked = true;
            view.actionMenuText.setMaskMode(false);
            view.refreshViews();
            return;
        }
        if (view.cardData.isSelectionDisabled()) {
            return;
        }
        // getLocationOnScreen fills the x and y of the text's top-left corner in screen pixels.
        int[] location = new int[2];
        view.actionMenuText.getLocationOnScreen(location);
        int left = location[0];
        view.listener.onBoundsChanged(new Rect(left, location[1], view.actionMenuText.getWidth() + left, location[1] + view.actionMenuText.getHeight()));
    }

    /**
     * Once the title wraps, the text drops to 24sp, since setTextSize(float) uses sp. Nothing here
     * restores the size if the title later fits on one line.
     */
    public static void onTitleLayout(CardWordSectionView view) {
        view.isMultiLine = view.actionMenuText.getLineCount() > 1;
        if (view.isMultiLine) {
            view.actionMenuText.setTextSize(24.0F);
        }
        view.refreshViews();
    }

    /**
     * Same pattern as the UK and US handlers, but it reads through DictReader and gives its
     * callback the normal colour rather than the active one.
     */
    public static void onPlayClick(CardWordSectionView view, int activeColor, int normalColor, View clickedView) {
        view.stopSound();
        view.playButtonIcon.setColorFilter(activeColor);
        view.playLabel.setTextColor(activeColor);
        DictReader.getInstance2().tryRead(view.cardData.getWord(), new CardWordSectionResultCallback1(view, normalColor));
    }

    /**
     * The message argument is ignored; only the collapsed flag reaches applyPronunciationState.
     */
    public static void onPronunciationStateChanged(CardWordSectionView view, boolean isPhrasesCollapsedMode, String message) {
        view.applyPronunciationState(isPhrasesCollapsedMode);
    }

    /**
     * Applies one colour to the UK icon and label; success and message are ignored.
     */
    public static void resetUkSound(CardWordSectionView view, int color, boolean success, String message) {
        view.ukSoundIcon.setColorFilter(color);
        view.ukLabel.setTextColor(color);
    }

    /**
     * Mirror of onUkSoundClick with the US and UK roles swapped and a
     * CardWordSectionResultCallback2.
     */
    public static void onUsSoundClick(CardWordSectionView view, int activeColor, int otherColor, View clickedView) {
        view.stopSound();
        view.usSoundIcon.setColorFilter(activeColor);
        view.usLabel.setTextColor(activeColor);
        view.ukSoundIcon.setColorFilter(otherColor);
        view.ukLabel.setTextColor(otherColor);
        HostCheck.startDownload(DictLookup.debugWebEnabled
                ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : "",
                view.cardData.getWord(), new CardWordSectionResultCallback2(view, activeColor));
    }

    /**
     * One-way switch that shows the detail text and hides the detail view; nothing in this class
     * reverses it.
     */
    public static void onDetailClick(CardWordSectionView view, View clickedView) {
        view.detailText.setVisibility(View.VISIBLE);
        view.detailView.setVisibility(View.GONE);
    }

    @Override
    public native void init(WordCardVoice voice, BaseCardView.CardEventListener callback);

    private native void updateActionMenu();

    @Override
    public native void refresh();

    private native void refreshViews();

    /**
     * Each of the three sound tap handlers calls this first, so a new sound does not start over
     * one that is still playing.
     */
    private void stopSound() {
        DictLookup.stopPlayerSilently();
    }

    private native void updatePronunciationLayout();

    /**
     * Public entry point; onPronunciationStateChanged also routes through it.
     */
    public native void applyPronunciationState(boolean isPhrasesCollapsedMode);

    private native void setPronunciationViewsVisible(final boolean showPronunciation);
}
