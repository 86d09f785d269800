/*
 * Supplies drawables for images in Html text by returning an empty placeholder at once and filling
 * it in later. getDrawable gives each source to an AsyncTask, which opens the stream through
 * DictApi in the background and decodes it. onPostExecute then sets the placeholder's bounds and
 * inner drawable, and it invalidates the view so that the text redraws with the image.
 */
package ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;

import com.altatro.dict.DictApi;

import java.io.InputStream;

import app.codec.ByteStringDecoder;

public class HtmlImageGetter implements Html.ImageGetter {

	Context context;
	View view;

	public HtmlImageGetter(View view, Context context) {
		this.context = context;
		this.view = view;
	}

	@Override
	public Drawable getDrawable(String source) {
		DelegateDrawable drawable = new DelegateDrawable();
		DrawableLoadTask task = new DrawableLoadTask(drawable);
		task.execute(source);
		return drawable;
	}

	public class DelegateDrawable extends BitmapDrawable {
		protected Drawable drawable;

		@Override
		public void draw(Canvas canvas) {
			// Draws nothing until the task has set the inner drawable, and nothing at all if
			// loading failed.
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}
	}

	public class DrawableLoadTask extends AsyncTask<String, Void, Drawable> {
		DelegateDrawable delegate;

		public DrawableLoadTask(DelegateDrawable drawable) {
			delegate = drawable;
		}

		private InputStream openStream(String path) {
			return DictApi.getInstance().openStream(path);
		}

		@Override
		protected Drawable doInBackground(String... params) {
			String source = params[0];
			return loadDrawable(source);
		}

		public Drawable loadDrawable(String source) {
			try {
				// Any exception while opening or decoding ends in the catch and yields null, which
				// onPostExecute ignores; a null result from createFromStream makes setBounds
				// throw, so it lands there too.
				InputStream is = openStream(source);
				Drawable draw = Drawable.createFromStream(is, ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
				draw.setBounds(0, 0, draw.getIntrinsicWidth(),
						draw.getIntrinsicHeight());
				return draw;
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Drawable result) {
			if (result == null)
				return;

			// Runs on the UI thread; the placeholder was returned without bounds, so it gets the
			// image's intrinsic size here.
			delegate.setBounds(0, 0, result.getIntrinsicWidth(),
					result.getIntrinsicHeight());
			delegate.drawable = result;
			view.invalidate();
		}

	}
}
