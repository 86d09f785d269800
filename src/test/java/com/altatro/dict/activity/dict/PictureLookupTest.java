package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.altatro.activity.QRCodeCaptureActivity;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.camera.ScalableMaskView;
import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.google.mlkit.common.internal.MlKitInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.ocr.OcrFrameAnalyzer;

/** The picture look-up: a picture is picked, cropped and handed to recognition; a screenshot is shown and recognized; a
 * share code is read. */
@RunWith(RobolectricTestRunner.class)
public class PictureLookupTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A 200 x 100 PNG picture in the app's cache folder. */
    private static Uri picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    private static boolean toastShows(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPictureIsCroppedAndHandedToRecognition() throws Exception {
        Activity main = StartProgram.start(true);
        // Android starts the manifest's providers with the program; Robolectric leaves that to the test
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.altatro.dict.mlkitinitprovider");
        // The intent the dictionary widget's camera button holds (DictWidgetProvider)
        CameraCaptureActivity camera = Robolectric.buildActivity(CameraCaptureActivity.class,
                new Intent(main, CameraCaptureActivity.class).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)).setup().get();
        camera.findViewById(R.id.firstImageButton).performClick();
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        Intent cropIntent = next();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.crop_image)).getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        crop.findViewById(R.id.crop_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The cropped picture goes to ML Kit's recognizer, whose native OCR library the host lacks: it stays in progress
        shadowOf(camera).receiveResult(cropIntent, Activity.RESULT_OK, null);
        assertTrue(camera.baseProgressDialog.isShowing());
    }

    @Test
    public void aScreenshotIsShownAndItsRecognitionFailsWithoutTheServer() throws Exception {
        Activity main = StartProgram.start(true);
        // The intent the screenshot prompt's picture builds (its popup stops at a hidden night-mode colour)
        Intent intent = new Intent(main, CapturePictureActivity.class).putExtra("", picture());
        CapturePictureActivity capture = Robolectric.buildActivity(CapturePictureActivity.class, intent).setup().get();
        ScalableMaskView mask = capture.findViewById(R.id.maskView);
        assertEquals(200, ((BitmapDrawable) mask.getDrawable()).getBitmap().getWidth());
        assertTrue(await(() -> toastShows(com.altatro.R.string.network_error)));
    }

    @Test
    public void aSecondTranslationShownIsTranslatedToo() throws Exception {
        ScalableMaskView mask = new ScalableMaskView(StartProgram.start(true), null);
        Bitmap page = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        mask.setImageBitmap(page);
        mask.setTranslateMode(true);
        AtomicInteger requests = new AtomicInteger();
        CapturePictureActivity.PopupCallback loading = new CapturePictureActivity.PopupCallback() {
            @Override
            public void dismiss() {
            }

            @Override
            public void Ϳ() {
                requests.incrementAndGet();
            }
        };
        for (int i = 0; i < 2; i++) {
            OCRTranslationModel model = new OCRTranslationModel();
            model.lines = new OCRTranslationLine[0];
            mask.showTranslation(model, loading);
            mask.draw(new Canvas(page));
        }
        assertEquals(2, requests.get());
    }

    @Test
    public void aShareCodeGoesBackToTheBookScreen() throws Exception {
        Activity main = StartProgram.start(true);
        // The intent ReciteBookPresenter.scanQrCode builds (its hidden extra names are all "")
        Intent intent = new Intent(main, QRCodeCaptureActivity.class).putExtra("", "").putExtra("", false);
        QRCodeCaptureActivity scan = Robolectric.buildActivity(QRCodeCaptureActivity.class, intent).setup().get();
        LinearLayout root = (LinearLayout) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(" book-code ");
        root.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("book-code", shadowOf(scan).getResultIntent().getStringExtra(""));
    }

    /** A stand-in for a CameraX interface: each method answers from the map by its name. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, java.util.Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answers.get(m.getName()));
    }

    private static ImageProxy.PlaneProxy plane(int size, int rowStride, int pixelStride) {
        return answering(ImageProxy.PlaneProxy.class, java.util.Map.of("getBuffer", ByteBuffer.allocate(size),
                "getRowStride", rowStride, "getPixelStride", pixelStride));
    }

    @Test
    public void aCameraFrameIsHandedBackAsJpegBytes() {
        // An 8 x 4 YUV frame from a camera held upright (the sensor lies on its side: 90 degrees)
        ImageInfo info = answering(ImageInfo.class, java.util.Map.of("getRotationDegrees", 90));
        ImageProxy frame = answering(ImageProxy.class, java.util.Map.of("getFormat", ImageFormat.YUV_420_888,
                "getWidth", 8, "getHeight", 4, "getCropRect", new Rect(0, 0, 8, 4), "getImageInfo", info,
                "getPlanes", new ImageProxy.PlaneProxy[]{plane(32, 8, 1), plane(16, 8, 2), plane(16, 8, 2)}));
        // The host has no JPEG encoder behind YuvImage, so only that the bytes come back is checked
        assertNotNull(OcrFrameAnalyzer.toJpeg(frame));
    }

    @Test
    public void aCameraFrameCutByTheViewPortIsHandedBackAsJpegBytes() {
        // An 8 x 8 frame of which the screen's view port keeps the middle 8 x 4, camera held upright
        ImageInfo info = answering(ImageInfo.class, java.util.Map.of("getRotationDegrees", 90));
        ImageProxy frame = answering(ImageProxy.class, java.util.Map.of("getFormat", ImageFormat.YUV_420_888,
                "getWidth", 8, "getHeight", 8, "getCropRect", new Rect(0, 2, 8, 6), "getImageInfo", info,
                "getPlanes", new ImageProxy.PlaneProxy[]{plane(64, 8, 1), plane(32, 8, 2), plane(32, 8, 2)}));
        assertNotNull(OcrFrameAnalyzer.toJpeg(frame));
    }
}
