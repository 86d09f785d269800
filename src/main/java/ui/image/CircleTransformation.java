/*
 * Displays a loaded image cut to a circle, with an optional border ring, as the image loader's
 * display step. display() works out the target size, the circle centre and the radius, and crops
 * the bitmap to a centred square. It then hands these values to createCircleBitmap, which masks
 * the crop to the circle and strokes the border. When centered or autoRadius is set, display
 * overwrites the centerX, centerY and radius fields on every call, so a reused instance keeps the
 * last values it computed. Only ImageViewAware targets are accepted.
 */
package ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.codec.ByteStringDecoder;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CircleTransformation implements BitmapDisplayer {
	private float centerX;
	private float centerY;
	private float radius;
	/**
	 * When true, display sets the centre to the middle of the target; the constructors that take
	 * centerX and centerY clear it.
	 */
	private boolean centered;
	/**
	 * When true, display derives radius from the target; only the constructors that take an
	 * explicit radius clear it.
	 */
	private boolean autoRadius;
	/**
	 * Zero means no border; the ring is drawn inside radius, so it shrinks the image circle.
	 */
	private float borderWidth = 0;
	private int borderColor = Color.BLACK;

	public CircleTransformation() {
		this.centered = true;
		this.autoRadius = true;
	}

	public CircleTransformation(float radius) {
		this.autoRadius = false;
		this.centered = true;
		this.radius = radius;
	}

	public CircleTransformation(float centerX, float centerY) {
		this();
		this.centerX = centerX;
		this.centerY = centerY;
		this.centered = false;
	}

	/**
	 * Border only: display still derives the centre and the radius from the target.
	 */
	public CircleTransformation(float borderWidth, int borderColor) {
		this();
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
	}

	public CircleTransformation(float radius, float borderWidth, int borderColor) {
		this(radius);
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
	}

	/**
	 * Fixed radius and fixed centre, so display changes neither of them.
	 */
	public CircleTransformation(float radius, float centerX, float centerY) {
		this(radius);
		this.centerX = centerX;
		this.centerY = centerY;
		this.centered = false;
	}

	public CircleTransformation(float radius, float centerX, float centerY,
			float borderWidth, int borderColor) {
		this(radius, centerX, centerY);
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
	}

	public static Bitmap createCircleBitmap(Bitmap bitmap, float centerX,
			float centerY, float radius, Rect src, RectF dst, int dstWidth,
			int dstHeight, float borderWidth, int borderColor) {
		Bitmap output = Bitmap.createBitmap(dstWidth, dstHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		// Opaque mask circle, inset by borderWidth to leave room for the ring outside it.
		canvas.drawCircle(centerX, centerY, radius - borderWidth, paint);
		// SRC_IN keeps bitmap pixels only where the mask was drawn, so everything outside the
		// circle stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);

		if (0 < borderWidth) {
			paint.setXfermode(null);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(borderColor);
			paint.setStrokeWidth(borderWidth);
			// A stroke is centred on its path, so placing it half a width inside radius fills the
			// band from radius - borderWidth to radius; e.g. radius 50, width 4: the stroke is at
			// 48 and covers 46 to 50.
			canvas.drawCircle(centerX, centerY, radius - borderWidth / 2, paint);
		}

		return output;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware target, LoadedFrom evt) {
		if (!(target instanceof ImageViewAware)) {
			throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		int targetWidth = target.getWidth();
		int targetHeight = target.getHeight();
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();

		// A target that has not been measured falls back to the bitmap's own size; autoRadius
		// replaces the radius set here below.
		if (targetHeight == 0 || targetWidth == 0) {
			radius = bitmapWidth / 2;
			targetWidth = bitmapWidth;
			targetHeight = bitmapHeight;
		}

		if (centered) {
			centerX = targetWidth / 2f;
			centerY = targetHeight / 2f;
		}

		if (autoRadius) {
			if (centered) {
				radius = Math.min(targetWidth, targetHeight) / 2f;
			} else {
				// Distance from the centre to the nearest edge keeps the circle inside the target;
				// e.g. 200x100 target, centre (60, 40): min(60, 140, 40, 60) = 40.
				radius = Math.min(Math.min(centerX, targetWidth - centerX),
						Math.min(centerY, targetHeight - centerY));
			}
		}

		Rect src;

		// Crops the middle square of the bitmap: a 100x160 bitmap gives src (0, 30, 100, 130).
		if (bitmapWidth < bitmapHeight) {
			src = new Rect(0, (bitmapHeight - bitmapWidth) / 2, bitmapWidth,
					(bitmapHeight + bitmapWidth) / 2);
		} else {
			src = new Rect((bitmapWidth - bitmapHeight) / 2, 0,
					(bitmapWidth + bitmapHeight) / 2, bitmapHeight);
		}

		// The square crop is scaled onto the whole target, so a target that is not square
		// stretches it.
		RectF dst = new RectF(0, 0, targetWidth, targetHeight);

		Bitmap output = createCircleBitmap(bitmap, centerX, centerY, radius,
				src, dst, targetWidth, targetHeight, borderWidth, borderColor);

		target.setImageBitmap(output);
	}
}
