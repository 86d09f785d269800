/*
 * Glide target that receives a loaded Bitmap for a RootCardView rather than loading straight into
 * a view; onLoadCleared marks when the bitmap must stop being used.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

class RootCardView$3 extends CustomTarget<Bitmap> {

    static {
        NativeUtil.classes2Ini0(744);
    }

    final RootCardView owner;

    RootCardView$3(final RootCardView owner) {
        this.owner = owner;
    }

    @Override
    public native void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition);

    @Override
    public native void onLoadCleared(Drawable placeholder);
}
