/*
 * Produces a blurred copy of a bitmap or of a view's current drawing. The source is first shrunk
 * by a scale factor, then run through the RenderScript blur intrinsic at radius 15 into a second
 * bitmap of the same reduced size. The shared static scale is read once per call and set back to
 * 0.4 right after, so the value passed to blurWithScale affects only the call it makes.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BitmapBlur {
   private static final float DEFAULT_SCALE = 0.4F;
   private static final float BLUR_RADIUS = 15.0F;
   private static float scale = 0.4F;

   @TargetApi(17)
   public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
      try {
         // Example: a 1000x500 bitmap at 0.4 gives 400x200, so both the blur and the returned
         // bitmap use the smaller size.
         int width = Math.round((float)bitmap.getWidth() * scale);
         int height = Math.round((float)bitmap.getHeight() * scale);
         // A custom scale applies to a single call only.
         scale = 0.4F;
         if (height <= 0) {
            return bitmap;
         }

         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
         // The blur reads from scaled and writes into this copy, so the input and output
         // allocations are backed by separate bitmaps of equal size.
         bitmap = Bitmap.createBitmap(scaled);
         RenderScript renderScript = RenderScript.create(context);
         Element element = Element.U8_4(renderScript);
         ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, element);
         Allocation input = Allocation.createFromBitmap(renderScript, scaled);
         Allocation output = Allocation.createFromBitmap(renderScript, bitmap);
         blur.setRadius(15.0F);
         blur.setInput(input);
         blur.forEach(output);
         output.copyTo(bitmap);
         // Each call creates its own RenderScript context, script and allocations, so all of them
         // are released here.
         input.destroy();
         output.destroy();
         blur.destroy();
         renderScript.destroy();
      } catch (Exception e) {
         // On failure the bitmap is returned as far as it was processed.
      }

      return bitmap;
   }

   public static Bitmap blurWithScale(Context context, Bitmap bitmap, float scale) {
      BitmapBlur.scale = scale;
      return blurBitmap(context, bitmap);
   }

   @TargetApi(17)
   public static Bitmap blurView(View view) {
      return blurBitmap(view.getContext(), captureView(view));
   }

   private static Bitmap captureView(View view) {
      // The view must already be laid out with a nonzero width and height, since createBitmap
      // rejects zero dimensions; draw then renders the view's current content into the new bitmap.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
      return bitmap;
   }
}
