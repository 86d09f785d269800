package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import image.ImageTarget;

import imagesource.DataSource;

import imageerror.ImageLoadException;

import imagerequest.ImageRequestListener;

/**
 * Drawable load listener for one card. Both callbacks get the request's model and target.
 */
class RootCardView$2 implements ImageRequestListener<Drawable> {

    static {
        NativeUtil.classes2Ini0(743);
    }

    final RootCardView owner;

    RootCardView$2(final RootCardView owner) {
        this.owner = owner;
    }

    @Override
    public native boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource);

    @Override
    public native boolean onLoadFailed(ImageLoadException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource);
}
