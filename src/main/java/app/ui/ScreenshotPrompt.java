/*
 * Finds the newest image in two screenshot folders through MediaStore and, if it was taken within
 * the last minute and was not shown before, shows a small thumbnail popup next to a view.
 * checkForScreenshot calls findLatestScreenshot, which queries the image table once per folder
 * with a hash of the folder path as the selection argument, and passes a recent hit to showPopup.
 * showPopup loads the image with Glide, opens CapturePictureActivity with the image Uri on tap,
 * and closes itself after ten seconds. The static lastShownHash, written by showPopup and read by
 * checkForScreenshot, keeps one screenshot from popping up twice.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.CapturePictureActivity;
import com.altatro.utils.EuUtil;

import java.io.File;

import app.codec.ByteStringDecoder;

public class ScreenshotPrompt {

    /**
     * Hash of the path of the last Uri shown; it starts blank, which no hashPath result equals,
     * since an int's decimal text is never empty.
     */
    private static String lastShownHash = "";

    public static Pair<Long, Uri> findLatestScreenshot(Context context) {
        Pair<Long, Uri> screenshot = null;
        // The two candidate folders are a fixed path under external storage and the one chosen by
        // getScreenshotDirectory.
        String directory1 = Environment.getExternalStorageDirectory().toString() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}), directory2 =
            getScreenshotDirectory();
        // Each folder's path hash is the only selection argument of that folder's query.
        String hash1 = hashPath(directory1), hash2 = hashPath(directory2);
        String[] projection = new String[]{};
        String selection = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs1 = new String[]{hash1}, selectionArgs2 = new String[]{hash2};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor bucketCursor =
            contentResolver.query(contentUri, projection, selection,
                selectionArgs1, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the first row of each result is used, so the row order given by the sort argument
        // decides which image counts; its id appended to the content Uri forms the image Uri.
        if (bucketCursor != null && bucketCursor.moveToFirst()) {
            int idValue = bucketCursor.getInt(bucketCursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            screenshot = new Pair<>(bucketCursor.getLong(bucketCursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))),
                Uri.parse(contentUri.toString() + File.separator + idValue));
        }

        // The first cursor is closed before the variable is reused for the second query.
        if (bucketCursor != null && !bucketCursor.isClosed()) {
            bucketCursor.close();
        }

        bucketCursor =
            context.getContentResolver().query(contentUri, projection, selection,
                selectionArgs2, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        if (bucketCursor != null && bucketCursor.moveToFirst()) {
            long dateTaken = bucketCursor.getLong(bucketCursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            Long dateTakenLong = dateTaken;

            // Keep whichever of the two directories holds the newer image
            if (screenshot == null || dateTaken > (Long) screenshot.first) {
                // On a tie the first folder's image stays, since only a strictly greater time
                // replaces it.
                int idValue = bucketCursor.getInt(bucketCursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                screenshot = new Pair<>(dateTakenLong, Uri.parse(contentUri.toString() + File.separator + idValue));
            }
        }

        if (bucketCursor != null && !bucketCursor.isClosed()) {
            bucketCursor.close();
        }

        // Null when neither folder query yields a row.
        return screenshot;
    }

    public static String getScreenshotDirectory() {
        String defaultPath = Environment.getExternalStorageDirectory().toString() + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Uses the default folder when it exists on disk and otherwise the alternative path, which
        // is not checked for existence.
        return !new File(defaultPath).exists() ? Environment.getExternalStorageDirectory().toString() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : defaultPath;
    }

    private static String hashPath(String path) {
        // Lower-casing first makes paths that differ only in letter case give the same hash; the
        // int hash is returned as decimal text.
        return String.valueOf(path.toLowerCase().hashCode());
    }

    public static void checkForScreenshot(final View anchorView) {
        try {
            Pair<Long, Uri> result = findLatestScreenshot(anchorView.getContext());
            if (result != null) {
                // The image's time is compared in seconds: at now = 1000 s, a screenshot taken at
                // 950 s gives 50, inside the 60-second window, while one taken at 900 s gives 100
                // and is ignored.
                long timeDifference = (System.currentTimeMillis() / 1000L) - ((Long) result.first);
                Uri screenshotUri = (Uri) result.second;
                // The Uri path is hashed the same way showPopup records it, so a screenshot
                // already shown is skipped.
                if (screenshotUri != null && timeDifference <= 60L && !lastShownHash.equals(hashPath(screenshotUri.getPath()))) {
                    showPopup(screenshotUri, anchorView);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void showPopup(final Uri uri, final View anchorView) {
        if (uri == null) return;
        View popupView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.layoutScreenshotPopup, null);
        ImageView imageView = (ImageView) popupView.findViewById(R.id.screenshotImage);
        // In night mode the image gets a background drawable and the popup view's background is
        // tinted with a parsed color.
        if (EuUtil.isNightMode()) {
            imageView.setBackgroundResource(R.drawable.drawablePopupBackground);
            ((BitmapDrawable) popupView.getBackground()).setColorFilter(Color.parseColor(DictHelper.getLocaleCode()), PorterDuff.Mode.SRC_IN);
        }
        // The popup is 68 by 110 dp and focusable, so it takes focus while shown.
        final PopupWindow popup = new PopupWindow(popupView, EuUtil.dpToPx(anchorView.getContext(), 68.0), EuUtil.dpToPx(anchorView.getContext(), 110.0), true);
        Glide.with(anchorView.getContext()).load(uri).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap closes the popup before starting CapturePictureActivity with the
                // screenshot Uri as an extra.
                popup.dismiss();
                Intent intent = new Intent(anchorView.getContext(), CapturePictureActivity.class);
                intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                anchorView.getContext().startActivity(intent);
            }
        });
        // The x offset is half the anchor's width minus 56 dp, and the y offset is the anchor's Y
        // position plus half its height.
        popup.showAsDropDown(anchorView, -EuUtil.dpToPx(anchorView.getContext(), 56.0) + anchorView.getWidth() / 2, (int) anchorView.getY() + anchorView.getHeight() / 2);
        // Recorded only after the popup is shown, so checkForScreenshot skips this screenshot from
        // then on.
        lastShownHash = hashPath(uri.getPath());
        // The popup closes by itself after 10 seconds unless it was already dismissed, for example
        // by a tap.
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }, 10000L);
    }
}
