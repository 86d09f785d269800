/*
 * Static Android helpers for sizing files, resolving content URIs to paths and shrinking images.
 * Sizing walks a path, recursing into directories, to get a byte count. convertSize scales that
 * count to a unit and formatSize renders it as text. getPath resolves document and content URIs,
 * reading one column through getDataColumn. getCompressedFile sends files of 2 MiB or more to
 * compressImage, which samples with calculateInSampleSize, rotates with getExifRotation and
 * rotateBitmap, encodes JPEG and writes through saveBytes.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;


import strings.StringDecoder;

public class MediaFileUtils {
    /**
     * isImageExtension and isImageFile compare against these ignoring case.
     */
    public static final String IMAGE_EXTENSION_1;
    public static final String IMAGE_EXTENSION_2;
    public static final String IMAGE_EXTENSION_3;
    public static final String IMAGE_EXTENSION_4;
    /**
     * Unit codes for convertSize and getSizeInUnit; any other code yields 0.0.
     */
    public static final int UNIT_BYTE = 1;
    public static final int UNIT_GB = 4;
    public static final int UNIT_KB = 2;
    public static final int UNIT_MB = 3;

    static {
        IMAGE_EXTENSION_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        IMAGE_EXTENSION_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        IMAGE_EXTENSION_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        IMAGE_EXTENSION_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Divides by 1024 raised to (unit − 1), formats with the decoded pattern, then parses the text
     * back, so the result keeps the pattern's rounding. Example: 3145728 with UNIT_MB is 3145728 /
     * 1048576 = 3.0. Unknown units return 0.0 unformatted.
     */
    public static double convertSize(long j, int i) {
        Double valueOf;
        double doubleValue;
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // US symbols give a period as decimal separator, which Double.valueOf below needs to parse
        // the formatted text.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        valueOf = Double.valueOf(0.0d);
                        return valueOf.doubleValue();
                    }
                    doubleValue = (double) j;
                    return Double.valueOf(decimalFormat.format(doubleValue / 1.073741824E9d)).doubleValue();
                } else {
                    doubleValue = (double) j;
                    return Double.valueOf(decimalFormat.format(doubleValue / 1048576.0d)).doubleValue();
                }
            } else {
                doubleValue = (double) j;
                return Double.valueOf(decimalFormat.format(doubleValue / 1024.0d)).doubleValue();
            }
        }
        valueOf = Double.valueOf(decimalFormat.format((double) j));
        return valueOf.doubleValue();
    }

    /**
     * Picks the unit by threshold: below 1024 stays in bytes, below 1048576 divides by 1024, below
     * 1073741824 by 1048576, else by 1073741824, then appends that branch's suffix. Example: 1536
     * gives 1.5 plus the second suffix. Zero returns zeroText; negative counts take the bytes
     * branch. This formatter uses default-locale symbols.
     */
    public static String formatSize(long j) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String zeroText = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (j == 0) {
            return zeroText;
        }
        double d;
        long j2 = j;
        if (j >= 1024) {
            if (j2 < 1048576) {
                double d2 = (double) j;
                return decimalFormat.format(d2 / 1024.0d) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (j2 < 1073741824) {
                d = (double) j;
                return decimalFormat.format(d / 1048576.0d) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                d = (double) j;
                return decimalFormat.format(d / 1.073741824E9d) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return decimalFormat.format((double) j) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads bounds already in options, so they must come from an inJustDecodeBounds decode. f
     * limits width and f2 height; if either is exceeded it returns the larger rounded-up ratio,
     * else 1. Example: 4000x3000 against 1000x1000 gives max(4, 3) = 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, float f, float f2) {
        int i = options.outHeight;
        int i2 = options.outWidth;
        int i3 = 1;
        if (((float) i) > f2 || ((float) i2) > f) {
            int ceil = (int) Math.ceil((double) (((float) i) / f2));
            int ceil2 = (int) Math.ceil((double) (((float) i2) / f));
            if (ceil < ceil2) {
                ceil = ceil2;
            }
            i3 = ceil;
        }
        return i3;
    }

    /**
     * Any exception while sizing is printed and leaves the count at 0, so failures render as
     * formatSize(0).
     */
    public static String getFormattedFileSize(String str) {
        File file = new File(str);
        long j = 0;
        try {
            j = file.isDirectory() ? getDirectorySize(file) : getFileLength(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(j);
    }

    /**
     * Below 2097152 bytes (2 MiB) the same file comes back; otherwise the result is
     * compressImage's temp file, or null when decoding fails. Paths that cannot be sized count as
     * 0 and pass through unchanged.
     */
    public static File getCompressedFile(File file) {
        return getSizeInUnit(file.getAbsolutePath(), 1) < 2097152.0d ? file : compressImage(file.getAbsolutePath());
    }

    /**
     * Returns the decoded column's string from the first row of the query. It returns null when
     * the query yields no cursor, no rows, or throws an Exception. The cursor is closed on every
     * path that opened one, and other Throwables are rethrown after closing.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] strArr2 = new String[]{};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A missing column throws IllegalArgumentException, which the catch below turns
                // into null.
                String string = cursor.getString(cursor.getColumnIndexOrThrow(column));
                if (cursor != null) {
                    cursor.close();
                }
                return string;
            } else if (cursor == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor == null) {
                return null;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return null;
    }

    /**
     * Overwrites path with all bytes. Open or write exceptions are only printed and the File is
     * still returned, so the return value does not show whether the write succeeded.
     */
    public static File saveBytes(byte[] bytes, String path) {
        File file = null;
        OutputStream stream = null;
        try {
            file = new File(path);
            stream = new BufferedOutputStream(new FileOutputStream(file));
            stream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing flushes the buffer; without it, output shorter than the buffer never reaches
            // the file.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Same sizing as getFormattedFileSize, scaled by convertSize to unit i.
     */
    public static double getSizeInUnit(String str, int i) {
        File file = new File(str);
        long j = 0;
        try {
            j = file.isDirectory() ? getDirectorySize(file) : getFileLength(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertSize(j, i);
    }

    /**
     * The size comes from available() on a freshly opened stream. A missing file gives 0, and open
     * errors propagate to the caller's catch.
     */
    private static long getFileLength(File file) throws Exception {
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                return (long) in.available();
            }
        }
        return 0;
    }

    /**
     * listFiles gives null for a directory it cannot list, so files.length throws. The exception
     * passes up through the recursion to the top-level catch, which makes the whole size 0 rather
     * than a partial sum.
     */
    private static long getDirectorySize(File file) throws Exception {
        File[] files = file.listFiles();
        long j = 0;
        for (int i = 0; i < files.length; i++) {
            j += files[i].isDirectory() ? getDirectorySize(files[i]) : getFileLength(files[i]);
        }
        return j;
    }

    /**
     * Non-document URIs go by scheme: one scheme is read through getDataColumn, another returns
     * uri.getPath(), and others give null. Document URIs go by authority. External-storage ids
     * split into a type and relative path, joined to the external storage directory when the type
     * matches. Download ids are parsed as a row number appended to a fixed URI. Media ids choose
     * the image, video or audio collection by type and select the row matching the id part.
     */
    @SuppressLint({"NewApi"})
    public static String getPath(Context context, Uri uri) {
        Uri uri2 = null;
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if (isExternalStorageDocument(uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
            }
            return null;
        } else if (isDownloadsDocument(uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (TextUtils.isEmpty(documentId)) {
                return null;
            }
            try {
                // A non-numeric id makes Long.valueOf throw NumberFormatException, which the catch
                // below turns into null.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(Long.valueOf(documentId).longValue())), null, null);
            } catch (NumberFormatException unused) {
                return null;
            }
        } else if (!isMediaDocument(uri)) {
            return null;
        } else {
            String[] split2 = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String str = split2[0];
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            return getDataColumn(context, uri2, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{split2[1]});
        }
    }

    /**
     * This check and the two other authority checks use case-sensitive equals, so a null authority
     * gives false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * A null argument throws inside the try, and the method returns false.
     */
    public static boolean isImageExtension(String str) {
        boolean z = false;
        try {
            if (str.equalsIgnoreCase(IMAGE_EXTENSION_4) || str.equalsIgnoreCase(IMAGE_EXTENSION_2) || str.equalsIgnoreCase(IMAGE_EXTENSION_3) || str.equalsIgnoreCase(IMAGE_EXTENSION_1)) {
                z = true;
            }
        } catch (Exception unused) {
        }
        return z;
    }

    /**
     * The decoded separator is a regex for split, and only the last piece is tested. split returns
     * an empty array for a string made only of separators, hence the length check.
     */
    public static boolean isImageFile(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean z = false;
        if (split.length <= 0) {
            return false;
        }
        String str2 = split[split.length - 1];
        try {
            if (str2.equalsIgnoreCase(IMAGE_EXTENSION_4) || str2.equalsIgnoreCase(IMAGE_EXTENSION_2) || str2.equalsIgnoreCase(IMAGE_EXTENSION_3) || str2.equalsIgnoreCase(IMAGE_EXTENSION_1)) {
                z = true;
            }
            return z;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    // Downsamples to roughly 1000px, applies the EXIF rotation and re-encodes as JPEG into a temp file.
    public static File compressImage(String str) {
        Bitmap decodeFile;
        // Names the temp file from the text after the last separator. With no separator,
        // lastIndexOf gives -1 and +1 makes 0, so the whole path is used.
        String tempFilePath = app.media.MediaFileUtils.getTempFilePath(str.substring(str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1));
        File file = new File(tempFilePath);
        // createNewFile leaves an existing file alone, and its failure is only printed.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without loading pixels, which
        // calculateInSampleSize needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        options.inSampleSize = calculateInSampleSize(options, 1000.0f, 1000.0f);
        options.inJustDecodeBounds = false;
        Bitmap decodeFile2 = BitmapFactory.decodeFile(str, options);
        // Null means the file could not be decoded as an image.
        if (decodeFile2 == null) {
            return null;
        }
        decodeFile = rotateBitmap(decodeFile2, getExifRotation(str));
        decodeFile.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        // Only the encoded bytes are needed past this point.
        decodeFile.recycle();
        return saveBytes(byteArrayOutputStream.toByteArray(), tempFilePath);
    }

    /**
     * Maps the integer tag value: 3 gives 180, 6 gives 90 and 8 gives 270. A value of 1, any other
     * value, an absent tag (default 1) and an IOException all give 0.
     */
    private static int getExifRotation(String str) {
        int i = 0;
        try {
            int attributeInt = new ExifInterface(str).getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            if (attributeInt == 1) {
                return 0;
            }
            if (attributeInt != 3) {
                if (attributeInt != 6) {
                    if (attributeInt != 8) {
                        return 0;
                    }
                    return 270;
                }
                return 90;
            }
            return 180;
        } catch (IOException e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Creates a filtered, rotated copy and recycles the input when a distinct bitmap came back, so
     * callers must not use the argument afterwards. createBitmap may hand back the source itself,
     * and the identity check keeps it from being recycled. On an exception it returns bitmap2 as
     * it stood, which is null if creation failed.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Bitmap bitmap2 = null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) i);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap bitmap3 = bitmap;
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            if (bitmap2 == null) {
                bitmap2 = bitmap3;
            }
            if (bitmap != bitmap2) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap2;
    }
}
