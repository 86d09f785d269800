/*
 * Shows an image received by content URI inside a scalable mask view and sends it for OCR
 * translation as soon as it loads. onCreate decodes the image and closes the screen if that fails;
 * ຓ then marks the screen busy, shows a progress dialog and calls DictApi.recognizeOcr with a
 * CapturePictureActivity$2 callback. On failure that callback reaches ຘ through access$2400 on the
 * UI thread, which clears the busy state and reports a network error. The static access$ methods
 * give the nested callback classes a way to reach private members, including the stored
 * translation model.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.codec.ByteStringDecoder;

import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.camera.ScalableMaskView;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.io.InputStream;

public class CapturePictureActivity extends BaseActivity implements View.OnClickListener {


    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;
    /**
     * ຓ sets this when it sends the OCR request, and ຘ clears it when the request fails.
     */
    private boolean isProcessing = false;
    private View rootView;
    private ScalableMaskView maskView;
    private View captureButton;
    private View pickFromGalleryButton;
    private ImageView captureImage;
    private View flashButton;
    private ReaderExplainPopupView explainPopup;
    /**
     * Decoded once in onCreate. If no URI is passed or decoding fails, it stays null and the
     * activity finishes before any OCR call.
     */
    private Bitmap capturedBitmap;

    static {
        NativeUtil.classes2Ini0(645);
        KEY_PRIMARY = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SECONDARY = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_TERTIARY = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static void access$2000(CapturePictureActivity activity, String word, String meanings) {
        activity.showSelectedExplain(word, meanings);
    }

    static void access$2400(CapturePictureActivity activity) {
        activity.ຘ();
    }

    static OCRTranslationModel access$2500(CapturePictureActivity activity) {
        return activity.translationModel;
    }

    /**
     * Stores the model and also returns it, so a caller can assign it and use it in one
     * expression.
     */
    static OCRTranslationModel access$2600(CapturePictureActivity activity, OCRTranslationModel model) {
        activity.translationModel = model;
        return model;
    }

    static void access$2700(CapturePictureActivity activity, OCRTranslationModel model) {
        activity.ຠ(model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_picture);
        // Must follow setContentView because findViewById needs the inflated layout; maskView has
        // to be set before the bitmap is shown below.
        initView();
        // The image URI comes from the extra named by KEY_PRIMARY; a missing extra gives null, so
        // decoding is skipped.
        Uri uri = getIntent().getParcelableExtra(KEY_PRIMARY);
        if (uri != null) {
            // Try-with-resources closes the stream even if decoding throws; an IOException, or a
            // stream that BitmapFactory cannot decode, leaves the bitmap null.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                capturedBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                capturedBitmap = null;
            }
        }
        // With no image there is nothing to show or recognize, and returning keeps the mask and
        // OCR steps from running with a null bitmap.
        if (capturedBitmap == null) {
            finish();
            return;
        }
        maskView.setImageBitmap(capturedBitmap);
        ຓ();
    }

    @Override
    protected native void onDestroy();

    private void ຓ() {
        isProcessing = true;
        showBaseProgressDialog();
        DictApi.recognizeOcr(capturedBitmap, new CapturePictureActivity$2(this));
    }

    private void initView() {
        maskView = (ScalableMaskView) findViewById(R.id.maskView);
    }

    private void ຘ() {
        isProcessing = false;
        dismissBaseProgressDialog();
        EuUtil.showToast(this, com.altatro.R.string.network_error);
    }

    @Override
    public native void onClick(View v);

    private native void ຨ();

    private int captureState = 0;
    private View resultContainer;
    private ImageView previewImage;

    @Override
    protected void onResume() {
        super.onResume();
    }

    private native void ຩ();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    public interface PopupCallback {
        void dismiss();

        void Ϳ();
    }

    private native void showSelectedExplain(String word, String meanings);

    public native void doRefresh(final View view);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private OCRTranslationModel translationModel;
    private native void ຠ(OCRTranslationModel model);

    private native void ຬ();

    private native void ໞ();
}
