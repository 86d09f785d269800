/*
 * Converts bitmaps to and from Base64 text, and renders text as a QR code bitmap with ZXing.
 * decodeBitmap decodes only the segment after a separator string. encodeBitmap returns plain
 * Base64 of a PNG. createQrCode asks ZXing for a module matrix at the requested size and paints
 * each cell with one of two colors. createQrCodeDefault fixes the background to opaque white.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.QRCodeWriter;

public class QrBitmaps {

    public static Bitmap decodeBitmap(String base64Bitmap) {
        try {
            // Index 1 is the text between the first and second separator. Input with no separator
            // throws ArrayIndexOutOfBoundsException, and bad Base64 throws
            // IllegalArgumentException; both are caught here and yield null.
            byte[] bytes = Base64.decode(base64Bitmap.split(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static Bitmap createQrCode(String text, int width, int height,
                                      int color, int backgroundColor, boolean includeMargin) {
        // Empty text or a zero dimension returns null before any encoding is tried.
        if (text.isEmpty() || width == 0 || height == 0) {
            return null;
        }

        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // When the margin hint is absent, ZXing adds its default quiet zone around the code.
        if (!includeMargin) {
            hints.put(EncodeHintType.MARGIN, 0);
        }

        try {
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row. For example, with width 200 the cell (3, 2) goes to
            // index 2*200+3 = 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color != 0 ? color : 0;
                    } else {
                        pixels[y * width + x] = backgroundColor;
                    }
                }
            }
            // RGB_565 has no alpha channel, so any transparency in color or backgroundColor is
            // lost.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createQrCodeDefault(String text, int width, int height,
                                             int color, boolean includeMargin) {
        // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
        return createQrCode(text, width, height, color, -1, includeMargin);
    }
}
