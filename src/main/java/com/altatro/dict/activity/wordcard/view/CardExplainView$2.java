/*
 * Result callback for the rating dialog. onStudyStarClick passes a new instance, bound to its
 * CardExplainView, to showStudyRatingDialog, so onResult and onFailure receive that dialog's
 * outcome.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.codec.BaseCallback;

class CardExplainView$2 implements BaseCallback<CustomizeListItem> {
    final CardExplainView cardExplainView;

    static {
        NativeUtil.classes2Ini0(1931);
    }

    CardExplainView$2(final CardExplainView cardExplainView) {
        this.cardExplainView = cardExplainView;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(CustomizeListItem item);
}
