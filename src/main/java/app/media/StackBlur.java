/*
 * Blurs a bitmap with a stack blur, working on the bitmap itself or on a mutable copy. The blur
 * uses a triangular kernel 2·radius+1 pixels wide as a sliding window. The horizontal pass unpacks
 * pix into the per-channel arrays r, g and b. The vertical pass reads those arrays and packs its
 * results back into pix, which is then written to the bitmap. Each step updates running sums
 * instead of re-adding the window, so the cost per pixel does not grow with radius. Pixels beyond
 * the borders repeat the edge pixels.
 */
package app.media;

import android.graphics.Bitmap;

public class StackBlur {

	/**
	 * Stack blur: a horizontal pass followed by a vertical pass over the RGB channels.
	 * The alpha channel of each pixel is kept.
	 */
	public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap;
		// Reusing the bitmap requires it to be mutable, because setPixels writes into it.
		if (canReuseInBitmap) bitmap = sentBitmap;
		else bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);

		// A radius below 1 returns null, even after a copy has been made.
		if (radius < 1) return null;

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		int wh = w * h;
		int[] pix = new int[wh];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);

		int wm = w - 1;
		int hm = h - 1;
		// d is the window width. For example, radius 3 gives 7.
		int d = (radius << 1) + 1;

		int r[] = new int[wh];
		int g[] = new int[wh];
		int b[] = new int[wh];
		int [] vmin = new int[Math.max(w,h)];

		// divsum equals (radius+1)², the sum of the triangle weights. For radius 3, (9>>1)² = 16 =
		// 1+2+3+4+3+2+1.
		int divsum = (( d + 2 ) >> 1);
		divsum *= divsum;
		// dv maps a weighted channel sum, at most 255*divsum, straight to its average and avoids a
		// division per pixel.
		int dv[] = new int[256 * divsum];
		int i;
		for ( i = 0; i < 256 * divsum; i++ ) {
			dv[i] = ( i / divsum );
		}

		// A circular buffer that holds the RGB values of the d pixels currently in the window.
		int stack[][] = new int[d][3];
		int stackpointer;
		int stackstart;

		int p;
		int rsum;
		int gsum;
		int bsum;
		int x;
		int y;
		int yp;
		int yi;
		int rbs;
		int[] siCache;

		int rinsum;
		int ginsum;
		int binsum;
		int routsum;
		int goutsum;
		int boutsum;

		int r1 = radius + 1;

		yp = 0;
		yi = 0;

		for (y = 0; y < h; y++) {
			rinsum = 0;
			ginsum = 0;
			binsum = 0;
			routsum = 0;
			goutsum = 0;
			boutsum = 0;
			rsum = 0;
			gsum = 0;
			bsum = 0;
			for (i = -radius; i <= radius; i++) {
				// Indices left of the row and past its end are clamped to the first and last
				// pixel.
				p = pix[yi + Math.min(wm, Math.max(i, 0))];

				siCache = stack[i + radius];

				siCache[0] = (p & 0xFF0000) >> 16;
				siCache[1] = (p & 0x00FF00) >> 8;
				siCache[2] = (p & 0x0000FF);

				// The weight peaks at r1 for the centre pixel and falls by 1 per step outward.
				rbs = r1 - Math.abs(i);
				rsum += siCache[0] * rbs;
				gsum += siCache[1] * rbs;
				bsum += siCache[2] * rbs;
				// Pixels right of the centre go into the in-sums and the rest into the out-sums.
				// Each step subtracts the out-sums and adds the in-sums, which shifts the triangle
				// one pixel.
				if (i > 0) {
					rinsum += siCache[0];
					ginsum += siCache[1];
					binsum += siCache[2];
				} else {
					routsum += siCache[0];
					goutsum += siCache[1];
					boutsum += siCache[2];
				}
			}
			// The centre of the window sits at stack index radius.
			stackpointer = radius;
			for (x = 0; x < w; x++) {
				r[yi] = dv[rsum];
				g[yi] = dv[gsum];
				b[yi] = dv[bsum];
				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;
				stackstart = stackpointer - radius + d;
				// This slot holds the pixel leaving the window, and it is reused for the pixel
				// entering on the right.
				siCache = stack[stackstart % d];
				routsum -= siCache[0];
				goutsum -= siCache[1];
				boutsum -= siCache[2];
				if (y == 0) {
					// Filled only on the first row, because every row has the same width.
					vmin[x] = Math.min(x + radius + 1, wm);
				}
				p = pix[yp + vmin[x]];
				siCache[0] = (p & 0xFF0000) >> 16;
				siCache[1] = (p & 0x00FF00) >> 8;
				siCache[2] = (p & 0x0000FF);
				rinsum += siCache[0];
				ginsum += siCache[1];
				binsum += siCache[2];
				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;
				// After the shift, the new centre moves from the in-sums to the out-sums.
				stackpointer = (stackpointer + 1) % d;
				siCache = stack[(stackpointer) % d];
				routsum += siCache[0];
				goutsum += siCache[1];
				boutsum += siCache[2];
				rinsum -= siCache[0];
				ginsum -= siCache[1];
				binsum -= siCache[2];
				yi++;
			}
			yp += w;
		}
		for (x = 0; x < w; x++) {
			rinsum = 0;
			ginsum = 0;
			binsum = 0;
			routsum = 0;
			goutsum = 0;
			boutsum = 0;
			rsum = 0;
			gsum = 0;
			bsum = 0;
			// yp starts radius rows above the top, and Math.max(0, yp) clamps those rows to row 0.
			yp = -radius * w;
			for (i = -radius; i <= radius; i++) {
				yi = Math.max(0, yp) + x;

				siCache = stack[i + radius];

				siCache[0] = r[yi];
				siCache[1] = g[yi];
				siCache[2] = b[yi];

				rbs = r1 - Math.abs(i);

				rsum += r[yi] * rbs;
				gsum += g[yi] * rbs;
				bsum += b[yi] * rbs;

				if (i > 0) {
					rinsum += siCache[0];
					ginsum += siCache[1];
					binsum += siCache[2];
				} else {
					routsum += siCache[0];
					goutsum += siCache[1];
					boutsum += siCache[2];
				}

				// yp advances only while i is below hm, so rows past the bottom repeat the last
				// row.
				if (i < hm) {
					yp += w;
				}
			}
			yi = x;
			stackpointer = radius;
			for (y = 0; y < h; y++) {
				// The alpha is taken from the original pixel, and only the RGB channels come from
				// the sums.
				pix[yi] = (pix[yi] & 0xFF000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;

				stackstart = stackpointer - radius + d;
				siCache = stack[stackstart % d];

				routsum -= siCache[0];
				goutsum -= siCache[1];
				boutsum -= siCache[2];

				if (x == 0) {
					// vmin is reused here for row offsets, (y+r1 clamped to hm)*w. Its length of
					// max(w, h) fits both passes.
					vmin[y] = Math.min(y + r1, hm) * w;
				}
				p = x + vmin[y];

				siCache[0] = r[p];
				siCache[1] = g[p];
				siCache[2] = b[p];

				rinsum += siCache[0];
				ginsum += siCache[1];
				binsum += siCache[2];

				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;

				stackpointer = (stackpointer + 1) % d;
				siCache = stack[stackpointer];

				routsum += siCache[0];
				goutsum += siCache[1];
				boutsum += siCache[2];

				rinsum -= siCache[0];
				ginsum -= siCache[1];
				binsum -= siCache[2];

				// Moves to the same column in the next row.
				yi += w;
			}
		}

		bitmap.setPixels(pix, 0, w, 0, 0, w, h);

		return bitmap;
	}
}
