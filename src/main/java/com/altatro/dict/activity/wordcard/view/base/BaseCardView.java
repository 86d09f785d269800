/*
 * An abstract LinearLayout base for word card views: it holds the card's voice data, a LandeZa
 * card, an event listener and a ready flag, and leaves refresh to subclasses. init and bindCard
 * are native and take arguments of the same types as these fields. The two nested interfaces
 * define the callbacks a card uses to report bounds, actions, and starting or stopping playback.
 */
package com.altatro.dict.activity.wordcard.view.base;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.LandeZa;

import app.wordcard.callback.WordCardVoice;

import callbacks.ResultCallback;

public abstract class BaseCardView extends LinearLayout {
    public WordCardVoice cardData;
    public LandeZa card;
    public CardEventListener listener;
    /**
     * Starts false, the Java default; nothing in the Java code of this class assigns it.
     */
    public boolean ready;

    public abstract void refresh();

    static {
        NativeUtil.classes2Ini0(319);
    }

    public BaseCardView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A card calls these to report a new bounds Rect, to pass a ResultCallback for a card action,
     * and to start or stop.
     */
    public interface CardEventListener {
        void onBoundsChanged(Rect rect);

        void onCardAction(ResultCallback resultCallback);

        void start();

        void stop();
    }

    /** The screen that shows the cards: a card's title long-pressed, its rating toggled, playback. */
    public interface CardListener {
        void onTitleLongPress(Rect anchorRect);

        void toggleRating(ResultCallback callback);

        void start();

        void stop();
    }

    public native void init(WordCardVoice cardData, CardEventListener listener);

    public native void bindCard(LandeZa card, boolean animated);

    public native void Ԫ();

    public native void ԫ();

    public BaseCardView(Context context) {
        super(context);
    }
}
