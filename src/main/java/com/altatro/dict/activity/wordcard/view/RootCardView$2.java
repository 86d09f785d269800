/*
 * Glide request listener tied to a RootCardView that gets a Drawable load's success in
 * onResourceReady and its failure in onLoadFailed. In Glide, returning true from either stops
 * Glide from updating the target itself; both methods are native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

class RootCardView$2 implements RequestListener<Drawable> {

    static {
        NativeUtil.classes2Ini0(743);
    }

    final RootCardView owner;

    RootCardView$2(final RootCardView owner) {
        this.owner = owner;
    }

    @Override
    public native boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource);

    @Override
    public native boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource);
}
