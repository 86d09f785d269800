/*
 * Stamps a formatted page label near the lower right of every page of a PDF, replacing the file in
 * place. Pages are written to a sibling temp file, as vector text when a system CJK font loads and
 * otherwise as a double-resolution bitmap image. The original is then swapped out through a backup
 * file that is renamed back if a later step throws, and the finally block clears leftovers.
 */
package com.altatro.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pdfcore.PdfFont;
import pdfcore.PdfContentStream;
import pdfcore.PdfWriter;
import pdfcore.PdfDocument;

import pdfelements.PdfImage;
import pdfelements.PdfPage;

import pdfcolor.PdfColor;

public class PdfPageNumberUtil {
    private static final String TAG = "PdfPageNumberUtil";
    private static final String PDF_PASSWORD = "PDF";
    private static final int COPY_BUFFER_SIZE = 4096;
    /**
     * Bitmap pixels per PDF unit: labels are rasterised at double size, so a 60-pixel-high bitmap
     * fills 30 units.
     */
    private static final float DEFAULT_SCALE = 2.0f;
    private static final float DEFAULT_FONT_SIZE = 9.0f;
    private static final float DEFAULT_BITMAP_HEIGHT = 30.0f;
    private static final float DEFAULT_BASELINE_OFFSET = 5.0f;
    /**
     * Fraction of page width used as the right margin when right <= 0.
     */
    private static final float DEFAULT_RIGHT_PADDING_RATIO = 0.05f;
    private static final int DEFAULT_TEXT_COLOR = Color.rgb(115, 115, 115);
    private static final PdfColor PDF_TEXT_COLOR = new PdfColor(115, 115, 115);
    private static final String TEMP_FILE_SUFFIX = "_page_number.pdf";
    private static final String BACKUP_FILE_SUFFIX = "_page_number_backup.pdf";
    /**
     * Tried in order, and the first that exists and loads wins. A ',N' suffix picks a face inside
     * a .ttc collection.
     */
    private static final String[] SYSTEM_CJK_FONT_PATHS = {
            "/system/fonts/NotoSansCJK-Regular.ttc,2",
            "/system/fonts/NotoSansSC-Regular.otf",
            "/system/fonts/NotoSansCJK-Regular.ttc,0",
            "/system/fonts/NotoSerifCJK-Regular.ttc,2",
            "/system/fonts/NotoSerifCJK-Regular.ttc,0",
            "/system/fonts/DroidSansFallbackFull.ttf",
            "/system/fonts/DroidSansFallback.ttf"
    };

    /**
     * 给PDF文件添加页码（在原文件基础上修改）
     *
     * @param path 原始PDF文件路径
     * @param textFormat 文本的格式，占位符使用%s进行格式化，第一个%s代表当前页数，第二个%s代表总页数
     * @param right 右边距白色部分宽度，如果<=0，则自动使用指定百分比
     * @param bottom 底部偏移量
     * @return 是否成功添加页码
     */
    public static boolean addPageNumbers(String path, String textFormat, float right, float bottom) {
        // Blank input throws, while a missing file just returns false.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(textFormat)) {
            throw new IllegalArgumentException("path and textFormat cannot be null or empty");
        }

        File originalFile = new File(path);
        if (!originalFile.exists() || !originalFile.isFile()) {
            return false;
        }

        File parentDir = originalFile.getParentFile();
        if (parentDir == null) {
            return false;
        }

        File tempFile = new File(parentDir, buildTempFileName(originalFile.getName(), TEMP_FILE_SUFFIX));
        File backupFile = new File(parentDir, buildTempFileName(originalFile.getName(), BACKUP_FILE_SUFFIX));
        PdfDocument document = null;
        PdfWriter writer = null;
        try {
            // Leftovers from an earlier run are cleared so the writer and the backup rename start
            // fresh.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            if (backupFile.exists()) {
                backupFile.delete();
            }

            document = new PdfDocument(path, PDF_PASSWORD.getBytes());
            int pages = document.getPageCount();
            if (pages <= 0) {
                return false;
            }

            writer = new PdfWriter(document, new FileOutputStream(tempFile));
            // Looked up once; null sends every page to the bitmap path.
            PdfFont font = createEmbeddableCjkFont();
            for (int pageNumber = 1; pageNumber <= pages; pageNumber++) {
                PdfPage page = document.getPage(pageNumber);
                // '%s/%s' on page 3 of 10 gives '3/10'; a mismatched format throws into the catch
                // and returns false.
                String text = String.format(textFormat, pageNumber, pages);
                // Example: right 0 on a 595-unit-wide page gives 595 * 0.05 = 29.75, so x =
                // 565.25.
                float rightPadding = right > 0 ? right : page.getWidth() * DEFAULT_RIGHT_PADDING_RATIO;
                if (font != null) {
                    drawVectorPageNumber(writer.getContentStream(pageNumber), font, text,
                            page.getWidth() - rightPadding,
                            bottom);
                } else {
                    drawBitmapPageNumber(writer.getContentStream(pageNumber), text,
                            page.getWidth() - rightPadding,
                            bottom);
                }
            }
            // Closed and nulled before the swap so the temp file is complete and finally skips
            // them.
            writer.close();
            writer = null;
            document.close();
            document = null;

            if (!replaceSourceFile(originalFile, tempFile, backupFile)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Before the swap no backup exists, so this does nothing; after a throwing copy it
            // restores the original.
            restoreFromBackup(originalFile, backupFile);
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
            }
            if (document != null) {
                document.close();
            }
            if (tempFile.exists()) {
                tempFile.delete();
            }
            // Dropping the backup only while an original exists keeps the sole remaining copy when
            // the original is gone.
            if (originalFile.exists() && backupFile.exists()) {
                backupFile.delete();
            }
        }
    }

    /**
     * Example: with bottom 0, textY = 0 + 30 - 5 = 25.
     */
    private static void drawVectorPageNumber(PdfContentStream stream, PdfFont font, String text, float right, float bottom) {
        float textX = right;
        float textY = bottom + DEFAULT_BITMAP_HEIGHT - DEFAULT_BASELINE_OFFSET;
        stream.setFillColor(PDF_TEXT_COLOR);
        stream.saveState();
        stream.setFont(font, DEFAULT_FONT_SIZE);
        stream.showText(2, text, textX, textY, 0f);
        stream.restoreState();
    }

    /**
     * Places the label image right-aligned at x: a 41 by 60 pixel bitmap becomes 20.5 by 30 units
     * at (right - 20.5, bottom).
     */
    private static void drawBitmapPageNumber(PdfContentStream stream, String text, float right, float bottom) throws Exception {
        Bitmap bitmap = createPageNumberBitmap(text);
        try {
            byte[] imageData = bitmapToBytes(bitmap);
            PdfImage image = PdfImage.fromBytes(imageData);
            float width = bitmap.getWidth() / DEFAULT_SCALE;
            float height = bitmap.getHeight() / DEFAULT_SCALE;
            image.scale(width, height);
            image.translate(right - width, bottom);
            stream.addImage(image);
        } finally {
            // Recycled in finally so the pixel memory is freed even if image conversion throws.
            bitmap.recycle();
        }
    }

    /**
     * Width is the measured text rounded up, at least 1 because createBitmap rejects zero width
     * for an empty label.
     */
    private static Bitmap createPageNumberBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DEFAULT_TEXT_COLOR);
        paint.setTextSize(18);
        float textWidth = paint.measureText(text);
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, (int) Math.ceil(textWidth)),
                (int) (DEFAULT_BITMAP_HEIGHT * DEFAULT_SCALE),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Ascent is negative, so with an ascent of -17 the baseline lands at y = 10 + 17 = 27 of
        // the 60 rows.
        canvas.drawText(text, 0, 10f - paint.getFontMetrics().ascent, paint);
        return bitmap;
    }

    private static byte[] bitmapToBytes(Bitmap bitmap) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the first listed font that loads as embedded Identity-H, or null when none does.
     */
    private static PdfFont createEmbeddableCjkFont() {
        for (String fontPath : SYSTEM_CJK_FONT_PATHS) {
            String fileName = fontPath;
            // For 'x.ttc,2' the cut at position + 4 keeps 'x.ttc' for the existence check, while
            // createFont still gets the index.
            int collectionIndexPosition = fileName.indexOf(".ttc,");
            if (collectionIndexPosition > 0) {
                fileName = fileName.substring(0, collectionIndexPosition + 4);
            }
            if (!new File(fileName).exists()) {
                continue;
            }
            try {
                String path = fontPath;
                if (path.endsWith(".ttc")) {
                    path = path + ",0";
                }
                PdfFont font = PdfFont.createFont(path, "Identity-H", true);
                font.setEmbedded(true);
                return font;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Only a lowercase '.pdf' ending is replaced: 'report.pdf' gives 'report_page_number.pdf',
     * 'Report.PDF' gives 'Report.PDF_page_number.pdf'.
     */
    private static String buildTempFileName(String originalName, String suffix) {
        if (originalName.endsWith(".pdf")) {
            return originalName.substring(0, originalName.length() - 4) + suffix;
        }
        return originalName + suffix;
    }

    /**
     * Returns false with the original untouched if it cannot be moved to the backup; if the temp
     * rename fails the bytes are copied instead, and a copy failure throws to the caller, which
     * restores the backup.
     */
    private static boolean replaceSourceFile(File originalFile, File tempFile, File backupFile) throws Exception {
        if (!originalFile.renameTo(backupFile)) {
            originalFile.getAbsolutePath();
            return false;
        }

        if (!tempFile.renameTo(originalFile)) {
            if (originalFile.exists()) {
                originalFile.delete();
            }
            copyFile(tempFile, originalFile);
        }
        backupFile.delete();
        return true;
    }

    /**
     * Deletes any partial original, then renames the backup back, falling back to copy and delete;
     * a failed copy is swallowed and leaves the backup on disk.
     */
    private static void restoreFromBackup(File originalFile, File backupFile) {
        if (!backupFile.exists()) {
            return;
        }
        if (originalFile.exists()) {
            originalFile.delete();
        }
        if (!backupFile.renameTo(originalFile)) {
            try {
                copyFile(backupFile, originalFile);
                backupFile.delete();
            } catch (Exception e) {
                backupFile.getAbsolutePath();
            }
        }
    }

    /**
     * Copies in 4096-byte chunks, truncating the target first; read returns -1 at end of stream.
     */
    private static void copyFile(File source, File target) throws Exception {
        try (java.io.FileInputStream input = new java.io.FileInputStream(source);
             java.io.FileOutputStream output = new java.io.FileOutputStream(target)) {
            byte[] buffer = new byte[COPY_BUFFER_SIZE];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }
}
