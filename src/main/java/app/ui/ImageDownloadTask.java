/*
 * Downloads an image from a URL on a background thread, then shows it in the given ImageView from
 * onPostExecute, which runs on the UI thread.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    ImageView imageView;

    public ImageDownloadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL passed to execute is used, so at least one must be given.
        String imageUrl = urls[0];
        Bitmap bitmap = null;

        try {
            InputStream inputStream = new URL(imageUrl).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
        }

        // Any failure to open or decode the stream leaves bitmap null.
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null result leaves the view's current image unchanged.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
