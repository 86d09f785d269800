/*
 * Turns camera frames into a recognized word near the centre of a scan box. When enabled, each
 * frame's crop is aligned to even coordinates and packed into an NV21 array. That array is rotated
 * upright and compressed to a JPEG covering only the scan rectangle, enlarged when the box is
 * short, and passed to an ML Kit text recognizer. The scan rectangle is fixed by the first enabled
 * frame. Its centre is compared with every recognized element's centre, and the nearest cleaned
 * word is sent to the listener unless it equals lastWord.
 */
package app.ocr;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import app.codec.DecoderFacade;

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

/**
 * 把相机帧按扫描框裁成 JPEG 交给文字识别,
 * 取离扫描框中心最近的单词回调给 listener。
 */
public class OcrFrameAnalyzer implements ImageAnalysis.Analyzer {

    /**
     * Rebuilt whenever the engine flag changes, with the previous client closed first.
     */
    private TextRecognizer recognizer;

    /**
     * Supplies the scan rectangle and the handler that closes a frame one second after a new word.
     */
    private ScanBoxView scanBox;
    private ResultListener    listener;
    /**
     * Starts false, so frames are dropped until setEnabled(true) is called.
     */
    private boolean           enabled;
    /**
     * True selects the Chinese recognizer options and false the default Latin options.
     */
    private boolean           useOnlineEngine;
    /**
     * Set from the first enabled frame and never recomputed; it is expressed in rotated image
     * coordinates.
     */
    private Rect              scanRect;            // 用于裁剪 jpeg 的扫描区域
    /**
     * Starts null, so the first non-null word is always reported; cleared to empty on enable
     * changes and engine switches.
     */
    private String            lastWord;
    /**
     * Records whether this frame's JPEG was doubled, so findNearestWords scales the scan centre to
     * match recognizer coordinates.
     */
    private boolean           upscaled;


    public OcrFrameAnalyzer(ScanBoxView scanBox, ResultListener listener, boolean useOnlineEngine) {
        this.scanBox = scanBox;
        this.listener = listener;
        this.useOnlineEngine = useOnlineEngine;
        recognizer = createRecognizer(useOnlineEngine);
    }

    public void setUseOnlineEngine(boolean use) {
        // Returning early keeps an unchanged client from being closed and rebuilt.
        if (useOnlineEngine == use) return;
        useOnlineEngine = use;
        // 切引擎要重 build recognizer
        TextRecognizer old = recognizer;
        if (old != null) old.close();
        recognizer = createRecognizer(use);
        // Cleared so the new engine may report the same word again.
        lastWord = "";
    }

    private TextRecognizer createRecognizer(boolean use) {
        if (use) return TextRecognition.getClient(
                new ChineseTextRecognizerOptions.Builder().build());
        else return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    /**
     * Crop must be given in rotated coordinates, where width and height swap at 90 or 270 degrees;
     * for example a 640x480 frame at 90 becomes 480x640. Quality is 60. If compression throws, the
     * trace is printed and whatever bytes were written are returned, possibly none.
     */
    private static byte[] toJpegBytes(byte[] nv21, int w, int h, int rotation, Rect crop) {
        byte[] rotated = rotateNv21(nv21, w, h, rotation);
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        crop.toString();
        int outW = (rotation == 90 || rotation == 270) ? h : w;
        int outH = (rotation == 90 || rotation == 270) ? w : h;
        YuvImage yuv = new YuvImage(rotated, ImageFormat.NV21, outW, outH, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            yuv.compressToJpeg(crop, 60, baos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    /**
     * 按裁剪区把 Y + U + V 拷进 NV21 byte[],跳过 stride 间隙。
     * planes[0]=Y,[1]=U(chroma),[2]=V(chroma)。NV21 输出顺序:Y 然后 V,U 交错。
     */
    private static byte[] planesToNv21(ImageProxy image, Rect crop, boolean swapUV) {
        int format = image.getFormat();
        int width = crop.width(),
                height = crop.height();

        ImageProxy.PlaneProxy[] planes = image.getPlanes();

        // The output holds ySize luma bytes followed by interleaved chroma, sized from the
        // format's bits per pixel; YUV_420_888 reports 12, so a 640x480 crop needs 460800 bytes.
        int ySize = width * height;

        // 输出缓冲
        byte[] nv21 = new byte[ImageFormat.getBitsPerPixel(format) * ySize / 8];

        int rowStride = planes[0].getRowStride();

        int pixelStride;
        byte[] rowData = new byte[rowStride];
        int channelOffset = 0;
        int outputStride = 1;

        // Plane 1 lands at odd offsets after the luma block and plane 2 at even ones, giving
        // NV21's V,U order; with ySize 16, plane 2 writes 16, 18 and plane 1 writes 17, 19.
        for (int i = 0; i < planes.length; i++) {
            switch (i) {
                case 0:
                    channelOffset = 0;
                    outputStride = 1;
                    break;
                case 1:
                    channelOffset = ySize + 1; // interleaved V, U, V, U, ...
                    outputStride = 2;
                    break;
                case 2:
                    channelOffset = ySize;
                    outputStride = 2;
                    break;
            }

            ByteBuffer buffer = planes[i].getBuffer();
            rowStride = planes[i].getRowStride();
            pixelStride = planes[i].getPixelStride();

            // only copy the bounding rectangle of the crop area instead of whole
            int shift = (i == 0) ? 0 : 1;
            // Chroma planes are subsampled by two in both directions, so size and origin are
            // halved; a crop left of 10 reads from chroma column 5, which alignRect keeps exact by
            // making it even.
            int srcW = width >> shift;
            int srcH = height >> shift;
            int cropLeft = crop.left >> shift;
            int cropTop = crop.top >> shift;
            // Starts at the crop's first sample: row offset times row stride plus column times
            // pixel stride.
            buffer.position(cropTop * rowStride + cropLeft * pixelStride);

            for (int row = 0; row < srcH; row++) {
                int length;
                // Bulk copy only for tightly packed luma; interleaved output or strided input
                // takes the per-sample path.
                if (pixelStride == 1 && outputStride == 1) {
                    length = srcW;
                    buffer.get(nv21, channelOffset, srcW);
                    channelOffset += srcW;
                } else {
                    // Extract only the width in which we are interested (skip padding bytes)
                    length = (srcW - 1) * pixelStride + 1;
                    buffer.get(rowData, 0, length);
                    for (int col = 0; col < srcW; col++) {
                        // With swapUV set, every sample copied in this branch becomes 0x80, the
                        // neutral chroma value; the callers shown pass false.
                        if (swapUV) {
                            nv21[channelOffset] = (byte) 0x80; // used to process grey image
                        } else {
                            nv21[channelOffset] = rowData[col * pixelStride];
                        }
                        channelOffset += outputStride;
                    }
                }
                // Do not extract the padding bytes
                if (row < srcH - 1) {
                    // Skipped after the final row because moving past the buffer limit would
                    // throw.
                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }

        return nv21;
    }

    /**
     * Encodes the whole aligned crop upright, without the scan rectangle or any upscaling.
     */
    public static byte[] toJpeg(ImageProxy image) {
        Rect crop = alignRect(image.getCropRect());
        byte[] nv21 = planesToNv21(image, crop, false);
        int rotation = image.getImageInfo().getRotationDegrees();
        // 整个裁剪区:旋转 90/270 度后宽高互换
        Rect whole = rotation % 180 == 0 ? new Rect(0, 0, crop.width(), crop.height()) : new Rect(0, 0, crop.height(), crop.width());
        return toJpegBytes(nv21, crop.width(), crop.height(), rotation, whole);
    }

    /**
     * 把裁剪区的起点和宽高对齐到偶数(YUV420 色度平面按 2 采样)。
     */
    private static Rect alignRect(Rect in) {
        // Left and top round up to even; right and bottom then trim one so width and height are
        // even. For (0,0,641,481) the result is (0,0,640,480); for (1,0,10,5) it is (2,0,10,4).
        Rect r = new Rect(in);
        if ((r.left & 1) != 0) r.left++;
        if ((r.top & 1) != 0) r.top++;
        if ((r.width() & 1) != 0) r.right--;
        if ((r.height() & 1) != 0) r.bottom--;
        return r;
    }


    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Closing right away releases the frame to the camera without any recognition work.
        if (!enabled) {
            image.close();
            return;
        }

        Rect crop = alignRect(image.getCropRect());
        int w = crop.width();
        int h = crop.height();
        int rot = image.getImageInfo().getRotationDegrees();

        // 首帧确定 scanRect,之后不再更新
        if (scanRect == null) {
            // Computed from the aligned crop size and origin plus rotation, then reused for all
            // later frames.
            scanRect = scanBox.computeRect(w, h, crop.left, crop.top, rot);
        }

        byte[] nv21 = planesToNv21(image, crop, false);
        // The JPEG starts at the scan rectangle's corner, so recognizer boxes are relative to it.
        byte[] jpeg = toJpegBytes(nv21, w, h, rot, scanRect);

        // Reset per frame so an earlier enlargement does not shift this frame's centre.
        upscaled = false;
        // 扫描框过矮时把图放大 2 倍
        if (scanRect.height() < 50) {
            upscaled = true;
            Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            b = Bitmap.createScaledBitmap(b, b.getWidth() * 2, b.getHeight() * 2, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            jpeg = baos.toByteArray();
        }

        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A JPEG that cannot be decoded drops the frame without calling the listener.
        if (bmp == null) {
            image.close();
            return;
        }

        // Rotation 0 because the pixels were already turned upright in toJpegBytes.
        InputImage frame = InputImage.fromBitmap(bmp, 0);
        recognizer.process(frame)
                .addOnSuccessListener(result -> {
                    try {
                        OCRTranslationWords words = findNearestWords(result);
                        // lastWord is updated before the listener runs, so a repeat arriving in
                        // the next frame is suppressed.
                        if (words != null && words.word != null && !words.word.equals(lastWord)) {
                            lastWord = words.word;
                            listener.onResult2(words);
                            // 延迟 1s 再 close 当前帧
                            scanBox.postDelayed(image::close, 1000);
                            return;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    image.close();
                })
                .addOnFailureListener(e -> {
                    // Failures report null to the listener and leave lastWord unchanged.
                    listener.onResult2(null);
                    image.close();
                });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Clearing on every toggle lets the first word after resuming be reported even if it
        // repeats.
        lastWord = "";
    }

    public interface ResultListener { void onResult2(OCRTranslationWords words); }

    /**
     * word and text both hold the cleaned string. boundingBox joins left, top, width and height
     * with separator strings from DecoderFacade, in recognized image pixels, which are doubled
     * when upscaled.
     */
    private OCRTranslationWords buildWords(String text, Rect boundingBox) {
        OCRTranslationWords o = new OCRTranslationWords();
        o.word = text;
        o.text = text;
        o.boundingBox = boundingBox.left
                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + boundingBox.top
                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + boundingBox.width()
                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + boundingBox.height();
        return o;
    }

    private OCRTranslationWords findNearestWords(Text result) throws NullPointerException {
        if (result == null || TextUtils.isEmpty(result.getText())) return null;
        OCRTranslationWords o = null;
        // Half the scan width and height is the JPEG's own centre; a 400x100 box gives (200,50),
        // or (400,100) when upscaled.
        int cx = (scanRect.right - scanRect.left) / 2;
        int cy = (scanRect.bottom - scanRect.top) / 2;
        if (upscaled) {
            cx *= 2;
            cy *= 2;
        }
        double shortestDistance = Double.MAX_VALUE;
        for (Text.TextBlock block : result.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                for (Text.Element word : line.getElements()) {
                    Rect boundingBox = word.getBoundingBox();
                    String text = cleanText(word.getText());
                    // Elements with no box, or whose text is empty after cleaning, are ignored.
                    if (boundingBox == null || TextUtils.isEmpty(text)) continue;
                    int wx = boundingBox.centerX();
                    int wy = boundingBox.centerY();
                    int diffX = (wx - cx);
                    int diffY = (wy - cy);
                    double d = Math.sqrt((double) (diffX * diffX + diffY * diffY));
                    DecoderFacade.decode(new byte[]{}, new byte[]{});
                    DecoderFacade.decode(new byte[]{}, new byte[]{});
                    // Strict comparison keeps the earliest element among equal distances, in
                    // block, line and element order.
                    if (d < shortestDistance) {
                        shortestDistance = d;
                        o = buildWords(text, boundingBox);
                    }
                }
            }
        }
        return o;
    }

    private String cleanText(String text) {
        // Null or empty input yields an empty string. Otherwise two literal replacements run, then
        // a trim, then two regex removals, then a final trim, using patterns from DecoderFacade.
        if (TextUtils.isEmpty(text)) return "";
        text = text.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        text = text.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        text = text.trim();
        text = text.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        text = text.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        text = text.trim();
        return text;
    }

    // ====================================================================
    // NV21 rotation helpers
    // ====================================================================

    public static byte[] rotateNv21(byte[] input, int width, int height, int rotation) {
        // Returns the same array, not a copy, when no rotation is needed.
        if (rotation == 0)
            return input;
        // Only 90, 180 and 270 pass this check.
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        final byte[] output = new byte[input.length];
        final int frameSize = width * height;
        // 90 gives swap and xflip; 180 gives xflip and yflip; 270 gives swap and yflip, since 270
        // % 270 is 0.
        final boolean swap = rotation % 180 != 0;
        final boolean xflip = rotation % 270 != 0;
        final boolean yflip = rotation >= 180;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                // One chroma pair serves each 2x2 block: the row is j>>1 and the column is rounded
                // down to even, pointing at the pair's first byte.
                final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;

                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                final int iOut = xflip ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = yflip ? hOut - jSwapped - 1 : jSwapped;

                final int yOut = jOut * wOut + iOut;
                // Same addressing with the output width; each pair is written once per pixel in
                // its block, always with the same values.
                final int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                output[yOut] = (byte) (0xff & input[yIn]);
                output[uOut] = (byte) (0xff & input[uIn]);
                output[vOut] = (byte) (0xff & input[vIn]);
            }
        }
        return output;
    }
}
