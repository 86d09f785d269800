/*
 * Shows a bitmap handed over through a static slot and lets the user rotate it in 90-degree steps,
 * reset it, cancel, or confirm. The caller must put the input into BitmapHolder INSTANCE before
 * launch, since onCreate reads it from there. Confirm takes the bitmap the ImageView currently
 * shows, writes it back into the same slot and finishes with RESULT_OK; cancel finishes with
 * RESULT_CANCELED and leaves the slot unchanged. Views are looked up once through ViewCache.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.CropView;

import app.codec.DecoderFacade;
import app.listeners.CropClickListener;
import app.listeners.CropClickListenerFour;
import app.listeners.CropClickListenerThree;
import app.listeners.CropClickListenerTwo;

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
    /**
     * Has no state of its own; its getter and setter read and write the static sharedBitmap, so
     * every CropActivity instance shares one slot.
     */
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

    /**
     * Resets the angle and shows the original bitmap again, so the next rotate starts from 90.
     */
    private static final void onResetClickImpl(CropActivity activity, View view) {
        activity.rotation = 0;
        activity.setCropBitmap(activity.bitmap);
    }

    private static final void onRotateClickImpl(CropActivity activity, View view) {
        activity.rotateImage();
    }

    /**
     * Cancels without touching the shared slot, which still holds the input bitmap.
     */
    private static final void onBackClickImpl(CropActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /**
     * cropImage must run before saveImage, because saveImage stores resultBitmap and cropImage is
     * what fills it from the ImageView.
     */
    private static final void onConfirmClickImpl(CropActivity activity, View view) {
        activity.cropImage();
        activity.saveImage();
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewByIdCached(this, R.id.crop_view, CropView.class);
        imageView = findViewByIdCached(this, R.id.crop_image, ImageView.class);
        findViewByIdCached(this, R.id.crop_back, View.class).setOnClickListener(new CropClickListener(this));
        findViewByIdCached(this, R.id.crop_confirm, View.class).setOnClickListener(new CropClickListenerTwo(this));
        findViewByIdCached(this, R.id.crop_rotate, View.class).setOnClickListener(new CropClickListenerThree(this));
        findViewByIdCached(this, R.id.crop_reset, View.class).setOnClickListener(new CropClickListenerFour(this));
        // Keeps the original bitmap; every rotation is computed from it, and rotateImage needs it
        // to be non-null.
        bitmap = INSTANCE.getBitmap();
        setCropBitmap(bitmap);
    }

    @Nullable
    private Bitmap bitmap;

    @Nullable
    private Bitmap resultBitmap;

    private float scale;
    /**
     * Total rotation in degrees, always one of 0, 90, 180 or 270.
     */
    private int rotation;

    @Nullable
    private ImageView previewView;

    @NonNull
    private ViewCache cropHelper = new ViewCache();

    /**
     * The result is the bitmap currently shown in the ImageView, including any rotation.
     */
    private final void cropImage() {
        resultBitmap = getCropBitmap();
    }

    private final void saveImage() {
        INSTANCE.setBitmap(resultBitmap);
    }

    /**
     * Rotates the original bitmap by the total angle rather than turning the displayed one by 90
     * again, so repeated turns don't stack resampling: the third click sets rotation to 270 and
     * renders the original at 270, and the fourth wraps to 0. The filter flag true smooths the
     * rotated pixels.
     */
    private final void rotateImage() {
        rotation = (rotation + 90) % 360;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        setCropBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    private final Bitmap getCropBitmap() {
        // The cast holds because setCropBitmap shows bitmaps through setImageBitmap, which wraps
        // them in a BitmapDrawable.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    private final void setCropBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Nullable
    @Override
    public final <T extends View> T findViewByIdCached(CachedViewFinder cachedFinder, int resId, Class<T> viewType) {
        // Delegates to the ViewCache instance, which does the lookup and caching.
        return cropHelper.findViewByIdCached(cachedFinder, resId, viewType);
    }

    public static final class BitmapHolder {
        static {
            NativeUtil.classes2Ini0(1018);
        }

        /**
         * Public constructor that ignores its marker and calls the private one; the static
         * initializer passes null.
         */
        public BitmapHolder(DefaultConstructorMarker marker) {
            this();
        }

        private BitmapHolder() {}

        @Nullable
        public final Bitmap getBitmap() {
            return CropActivity.access$getSharedBitmap$cp();
        }

        public final void setBitmap(Bitmap bitmap) {
            CropActivity.access$setSharedBitmap$cp(bitmap);
        }
    }
}
