package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.CropView;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.DefaultConstructorMarker;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CropActivity extends BaseActivity implements CachedViewFinder {
    @NonNull
    public static final String EXTRA_SOURCE;

    @NonNull
    public static final String EXTRA_OUTPUT;
    public static final int REQUEST_NONE = 0;
    public static final int REQUEST_PICK = 1;
    public static final int REQUEST_CROP = 102;
    private int mode = 1;
    @NonNull
    public static final BitmapHolder INSTANCE;
    @Nullable
    private static Bitmap sharedBitmap;

    @Nullable
    private CropView cropView;

    @Nullable
    private ImageView imageView;

    // Native bindings for this class.
    static {
        NativeUtil.classes2Ini0(576);
        EXTRA_SOURCE = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_OUTPUT = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        INSTANCE = new BitmapHolder(null);
    }

    public static void onBackClick(CropActivity activity, View view) {
        onBackClickImpl(activity, view);
    }

    public static void onConfirmClick(CropActivity activity, View view) {
        onConfirmClickImpl(activity, view);
    }

    public static void onRotateClick(CropActivity activity, View view) {
        onRotateClickImpl(activity, view);
    }

    public static void onResetClick(CropActivity activity, View view) {
        onResetClickImpl(activity, view);
    }

    public static final Bitmap access$getSharedBitmap$cp() {
        return sharedBitmap;
    }

    public static final void access$setSharedBitmap$cp(Bitmap bitmap) {
        sharedBitmap = bitmap;
    }

    private static final native void onResetClickImpl(CropActivity activity, View view);

    private static final native void onRotateClickImpl(CropActivity activity, View view);

    private static final native void onBackClickImpl(CropActivity activity, View view);

    private static final native void onConfirmClickImpl(CropActivity activity, View view);

    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);

    @Nullable
    private Bitmap bitmap;

    @Nullable
    private Bitmap resultBitmap;

    private float scale;
    private int rotation;

    @Nullable
    private ImageView previewView;

    @NonNull
    private ViewCache cropHelper = new ViewCache();

    private final native void cropImage();

    private final native void saveImage();

    private final native void rotateImage();

    private final native Bitmap getCropBitmap();

    private final native void setCropBitmap(Bitmap bitmap);

    @Nullable
    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedFinder, int resId, Class<T> viewType);

    public static final class BitmapHolder {
        static {
            NativeUtil.classes2Ini0(1018);
        }

        public BitmapHolder(DefaultConstructorMarker marker) {
            this();
        }

        private BitmapHolder() {}

        @Nullable
        public final native Bitmap getBitmap();

        public final native void setBitmap(Bitmap bitmap);
    }
}
