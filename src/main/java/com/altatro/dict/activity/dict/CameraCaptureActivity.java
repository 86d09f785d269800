/*
 * Camera OCR screen. onCreate finds the preview and scan box, wires the gallery button and
 * requests a ProcessCameraProvider; when the provider is ready, bindCameraUseCases binds preview,
 * frame analysis and still capture in one UseCaseGroup that shares a screen-shaped ViewPort. Live
 * frames go to an OcrFrameAnalyzer that was given this activity as its ResultListener, and
 * handlePreviewTouch pauses that analyzer while focusing on the scan box center. A gallery image
 * is decoded, passed to CropActivity through its shared INSTANCE, and the cropped bitmap goes to
 * the text recognizer; onTextRecognized returns the recognized blocks to the caller in a result
 * Intent. Language and Chinese-OCR choices are saved through LanguageSettings, and the OCR choice
 * is also passed to the analyzer.
 */
package com.altatro.dict.activity.dict;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;
import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import app.codec.DecoderFacade;

import app.callbacks.ToolbarFragment;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.listeners.CameraLanguageSelectListener;
import app.listeners.CameraOcrCheckedListener;
import app.listeners.CameraResultCallback;

import app.ocr.OcrFrameAnalyzer;

import app.media.Language;
import app.media.LanguageSettings;
import app.media.RomSettingsHelper;

import text.result.TextRecognizerProvider;
import text.result.TextResult;

import app.listeners.CameraSuccessListener;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.ui.HostCheck;

public class CameraCaptureActivity extends BaseActivity
        implements View.OnClickListener, OcrFrameAnalyzer.ResultListener {
    public static byte[] cachedBytes;
    /**
     * Values stored in currentMode by ॱ; only MODE_GALLERY makes ॱ start an action.
     */
    public final static int MODE_IDLE = 0;
    public final static int MODE_GALLERY = 1;
    public final static int MODE_CAMERA = 2;
    /**
     * Long-side-to-short-side ratios that ၰ compares the screen against.
     */
    private final double ratioFourThree = 4.0 / 3.0;
    private final double ratioSixteenNine = 16.0 / 9.0;

    TextView altExplain2Text;
    ViewGroup contentLayout;
    TextView titleText;
    ViewGroup overlayLayout;
    private ImageCapture imageCapture;
    TextView altExplain1Text;
    View altItem2;
    private PreviewView previewView;
    TextView explainText;
    View maskView;
    private TextView progressText;
    private TextView tipText;
    /**
     * Word whose lookup results may still be shown; CameraCaptureActivity$7 drops results for any
     * other word.
     */
    String currentWord;
    /**
     * Passed to the language dialog and to the analyzer constructor, and updated by
     * onChineseOcrCheckedChanged.
     */
    private boolean chineseOcrChecked;
    ScanBoxView scanBoxView;
    TextView hintText;
    /**
     * Null until bindCameraUseCases runs, and replaced with a new analyzer on each bind.
     */
    OcrFrameAnalyzer frameAnalyzer;
    private ImageButton rotateButton;
    /**
     * Set by bindCameraUseCases; handlePreviewTouch uses it, so a bind must have succeeded before
     * the first touch.
     */
    private Camera camera;
    TextView altWord2Text;
    TextView wordText;
    View altItem1;
    TextView languageText;
    private Button retryButton;
    TextView altWord1Text;

    private boolean isProcessing = false;
    private int currentMode = 0;
    private Language sourceLanguage = Language.DEFAULT_LANGUAGE;
    private boolean isTorchOn = false;
    boolean isCapturing = false;
    boolean isFrozen = false;
    /**
     * Read at bind time to choose the back or front lens, and by onSwitchCameraClick to set the
     * button rotation.
     */
    boolean isBackCamera = true;

    /**
     * Built during field initialization with this activity, and returned by access$3000.
     */
    private ResultCallback2<ArrayList<String>> resultHolder = new CameraResultCallback(this);

    static {
        NativeUtil.classes2Ini0(160);
    }

    // Pads the content for the system bars and moves the scan box below the top inset
    public static WindowInsetsCompat applyWindowInsets(CameraCaptureActivity activity, View view,
            WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only the side insets become padding; the top inset is applied through the R.id.s6 margin
        // and the scan box offset below.
        view.setPadding(insets.left, 0, insets.right, 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.findViewById(R.id.s6)
                .getLayoutParams();
        // A zero top inset changes nothing. Otherwise the margin and the scan box offset both take
        // insets.top (for example 80 px), unless RomSettingsHelper says not to apply it, in which
        // case only the offset is reset to 0.
        if (insets.top != 0) {
            if (RomSettingsHelper.shouldApplyTopInset()) {
                int topOffset = layoutParams.topMargin = insets.top;
                activity.scanBoxView.setTopOffset(topOffset);
            } else {
                activity.scanBoxView.setTopOffset(0);
            }
        }
        // Returning CONSUMED keeps the insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }

    public static void refreshScan(CameraCaptureActivity activity) {
        activity.ႎ();
    }

    // Pauses analysis and focuses on the scan box center while the preview is pressed
    public static boolean handlePreviewTouch(CameraCaptureActivity activity, View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
        int action = event.getAction();
        if (action == 0) {
            // Analysis stays off while the finger is down. Cancelling pending metering first lets
            // the new focus action start clean.
            activity.frameAnalyzer.setEnabled(false);
            activity.scanBoxView.onFocusStart();
            activity.camera.getCameraControl().cancelFocusAndMetering();
            Rect rect = activity.scanBoxView.getmFramingRect();
            // The point is the center of the scan box framing rect in view coordinates, which the
            // PreviewView factory maps to the camera's space.
            MeteringPoint point = activity.previewView.getMeteringPointFactory()
                    .createPoint(rect.centerX(), rect.centerY());
            FocusMeteringAction focusAction = new FocusMeteringAction.Builder(point).build();
            activity.camera.getCameraControl().startFocusAndMetering(focusAction);
        }
        // Moves and other actions return with no change. Both UP and CANCEL turn analysis back on,
        // so an interrupted touch still resumes it.
        if (action != 3 && action != 1) {
            return false;
        }
        activity.frameAnalyzer.setEnabled(true);
        activity.scanBoxView.onFocusEnd();
        // Returns false every time, so the event is never consumed and other handlers still
        // receive it.
        return false;
    }

    public static void showLanguageDialog(CameraCaptureActivity activity, View view) {
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(activity, activity.sourceLanguage,
                LanguageType.CAPTURE, activity.chineseOcrChecked);
        dialog.setLanguageSelectCallback(new CameraLanguageSelectListener(activity));
        dialog.setChineseOcrCheckedChangeCallback(new CameraOcrCheckedListener(activity));
        dialog.show();
    }

    // Binds preview, analysis and capture use cases once the camera provider is ready
    public static void bindCameraUseCases(CameraCaptureActivity activity, ListenableFuture future) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            // Real metrics include the system-bar areas, so the ratio choice and the ViewPort
            // follow the full screen.
            activity.previewView.getDisplay().getRealMetrics(metrics);
            int aspectRatio = activity.ၰ(metrics.widthPixels, metrics.heightPixels);
            int rotation = activity.previewView.getDisplay().getRotation();
            // The listener runs only after the future has completed, so get returns at once; if
            // the future failed, get throws and the catch below handles it.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();
            Preview preview = new Preview.Builder().setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation).build();
            preview.setSurfaceProvider(activity.previewView.getSurfaceProvider());
            // The shared ViewPort crops all three use cases to the same field of view, so the
            // analyzer's frames line up with what the preview shows.
            ViewPort viewPort = new ViewPort.Builder(new Rational(metrics.widthPixels, metrics.heightPixels),
                    rotation).build();
            // Capture mode 1 is CAPTURE_MODE_MINIMIZE_LATENCY. Backpressure 0 is
            // STRATEGY_KEEP_ONLY_LATEST, which drops frames the analyzer has not yet reached.
            activity.imageCapture = new ImageCapture.Builder().setCaptureMode(1).setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation).build();
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(0)
                    .setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
            activity.frameAnalyzer = new OcrFrameAnalyzer(activity.scanBoxView, activity, activity.chineseOcrChecked);
            // The analyzer runs on the main executor, so it may touch views directly, but a slow
            // frame delays the UI.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), activity.frameAnalyzer);
            UseCaseGroup useCaseGroup = new UseCaseGroup.Builder().setViewPort(viewPort).addUseCase(preview)
                    .addUseCase(imageAnalysis).addUseCase(activity.imageCapture).build();
            // unbindAll lets a repeated bind replace the use cases bound earlier.
            cameraProvider.unbindAll();
            activity.camera = cameraProvider.bindToLifecycle(activity,
                    activity.isBackCamera ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA,
                    useCaseGroup);
            activity.ႀ();
            return;
        } catch (Exception e) {
            EuUtil.showToast(activity, R.string.ങ);
            return;
        }
    }

    public static void onLanguageSelected(CameraCaptureActivity activity, Language language) {
        activity.sourceLanguage = language;
        activity.languageText.setText(language.getLabel());
        // The choice is both shown in languageText and saved through LanguageSettings.
        LanguageSettings.setSavedLanguage(activity.sourceLanguage);
    }

    // Returns the recognized text blocks, one per line, to the caller
    public static void onTextRecognized(CameraCaptureActivity activity, TextResult result) {
        // Recognition finishes asynchronously, so the activity may already be finishing when this
        // runs.
        if (!HostCheck.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        // Empty text shows a toast and keeps the screen open for another try.
        if (result.getText().isEmpty()) {
            activity.dismissBaseProgressDialog();
            EuUtil.showToast(activity, R.string.ܭ);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Each block has DecoderFacade's decoded string removed and its inner newlines turned into
        // spaces, then is trimmed, so each block becomes one line; the joined text ends with a
        // newline.
        for (int i = 0; i < result.getBlocks().size(); i++) {
            builder.append(((TextResult.TextBlock) result.getBlocks().get(i)).getText()
                    .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "")
                    .replace("\n", " ").trim());
            builder.append("\n");
        }
        Intent intent = new Intent();
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                builder.toString());
        // -1 is RESULT_OK. The text goes under the decoded extra key.
        activity.setResult(-1, intent);
        activity.finish();
    }

    public static void startFragmentForResult(ToolbarFragment fragment, Intent intent, int requestCode, List list) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void onSwitchCameraClick(CameraCaptureActivity activity, View button, View view) {
        activity.ჿ();
        // The rotation is read after ჿ runs: 0 for the back lens and 90 for the front.
        button.setRotation(activity.isBackCamera ? 0.0F : 90.0F);
    }

    public static void onWordsTranslated(CameraCaptureActivity activity, OCRTranslationWords words) {
        if (words != null) {
            activity.ႁ(words);
            return;
        }
        activity.ၸ();
    }

    public static void startActivityWithRequest(int requestCode, Activity activity, Intent intent, List list) {
        // A requestCode of -1 means no result is expected, so plain startActivity is used.
        if (requestCode != -1) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        activity.startActivity(intent);
    }

    public static void onTextListReady(CameraCaptureActivity activity, boolean success, ArrayList list) {
        // Only the first entry is used and success is ignored; the list must hold at least one
        // item.
        activity.ၵ((String) list.get(0));
    }

    public static void onChineseOcrCheckedChanged(CameraCaptureActivity activity, boolean checked) {
        activity.chineseOcrChecked = checked;
        LanguageSettings.setBooleanSetting(checked);
        OcrFrameAnalyzer analyzer = activity.frameAnalyzer;
        // Before the first bind the analyzer is null; the flag still reaches it then, because
        // bindCameraUseCases passes chineseOcrChecked to the constructor.
        if (analyzer != null) {
            analyzer.setUseOnlineEngine(checked);
        }
    }

    /**
     * Package-level static accessors let the CameraCaptureActivity$N classes in this package reach
     * private members.
     */
    static Camera access$2000(CameraCaptureActivity activity) {
        return activity.camera;
    }

    static PreviewView access$2400(CameraCaptureActivity activity) {
        return activity.previewView;
    }

    static int access$2800(CameraCaptureActivity activity) {
        return activity.currentMode;
    }

    static void access$2900(CameraCaptureActivity activity, ImageProxy image) {
        activity.ၶ(image);
    }

    static ResultCallback2 access$3000(CameraCaptureActivity activity) {
        return activity.resultHolder;
    }

    final native void ˊ(DBIndex word, String phoneticString);

    private void ॱ(int mode) {
        // The mode is stored for any value, but only MODE_GALLERY opens the image picker, whose
        // result returns to onActivityResult as REQUEST_PICK.
        currentMode = mode;
        if (mode == MODE_GALLERY) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    CropActivity.REQUEST_PICK);
        }
    }

    // The aspect ratio (4:3 or 16:9) nearest to the screen's
    private int ၰ(int width, int height) {
        // Using max over min makes orientation irrelevant. Example: 1080x2400 gives 2.22, which is
        // 0.89 from 4:3 and 0.44 from 16:9, so the result is RATIO_16_9. Ties go to 4:3.
        double ratio = (double) Math.max(width, height) / Math.min(width, height);
        return Math.abs(ratio - ratioFourThree) <= Math.abs(ratio - ratioSixteenNine) ? AspectRatio.RATIO_4_3
                : AspectRatio.RATIO_16_9;
    }

    private native void ၵ(String languageName);

    private native void ၶ(ImageProxy image);

    private void ၷ(Bitmap bitmap) {
        // The dialog opened here is closed in onTextRecognized, or by CameraCaptureActivity$5 on
        // failure. Rotation 0 means the bitmap is read as it stands.
        showBaseProgressDialog();
        TextRecognizerProvider.getRecognizer(TextRecognizerOptions.DEFAULT_OPTIONS).process(bitmap, 0)
                .addOnSuccessListener(new CameraSuccessListener(this))
                .addOnFailureListener(new CameraCaptureActivity$5(this));
    }

    private native void ၹ();

    private native void ၺ(String text);

    @SuppressLint("ClickableViewAccessibility")
    private native void ၻ();

    @SuppressLint("ClickableViewAccessibility")
    private native void ၽ();

    private native void ၾ();

    private void ၿ() {
        // Binding waits for the provider future; the listener runs on the main thread, where
        // bindCameraUseCases can read the views.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> bindCameraUseCases(this, future), ContextCompat.getMainExecutor(this));
    }

    private native void ႀ();

    private native void ႎ();

    public static native void Ⴧ(Activity activity, Intent intent);

    public static native void Ⴭ(Activity activity, Intent intent, int requestCode);

    public static native void ჽ(ToolbarFragment fragment, Intent intent, int requestCode);

    private native void ჿ();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop returns early, so data is only read after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CropActivity.REQUEST_PICK) {
            // Try-with-resources closes the stream. If the stream cannot be decoded, BitmapFactory
            // returns null, and that null is passed on to ၼ as is.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ၼ(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                EuUtil.showToast(this, R.string.image_load_failed);
            }
        } else if (requestCode == CropActivity.REQUEST_CROP) {
            // The cropped bitmap comes from CropActivity's shared INSTANCE, not from data.
            ၷ(CropActivity.INSTANCE.getBitmap());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.firstImageButton) {
            ॱ(MODE_GALLERY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_capture);
        previewView = (PreviewView) findViewById(R.id.previewView);
        scanBoxView = (ScanBoxView) findViewById(R.id.scanBoxView);
        findViewById(R.id.firstImageButton).setOnClickListener(this);
        // The views must be found before ၿ, because bindCameraUseCases later reads previewView and
        // scanBoxView.
        ၿ();
    }

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public native void onResult2(OCRTranslationWords result);

    public native void ၸ();

    public void ၼ(Bitmap bitmap) {
        // The bitmap goes through CropActivity.INSTANCE rather than the Intent; the crop result
        // comes back to onActivityResult as REQUEST_CROP.
        CropActivity.INSTANCE.setBitmap(bitmap);
        startActivityForResult(new Intent(this, CropActivity.class), CropActivity.REQUEST_CROP);
    }

    public native void ႁ(OCRTranslationWords words);

    public native void ჾ();
}
