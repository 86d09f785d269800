/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur and returns the same bitmap object.
 * The bitmap is wrapped as a script allocation and blurred into a second allocation of the same
 * type. The result is then copied back over the source pixels, so the caller must pass a mutable
 * bitmap it is willing to overwrite.
 */
package app.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {

    /**
     * @param context   上下文对象
     * @param bitmap    需要模糊的图片
     * @param radius    模糊半径
     * @return 模糊处理后的图像
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        // 利用原图创建输入图像
        RenderScript rs = null;
        Allocation input = null;
        // 利用原图创建输出图像
        Allocation output = null;
        ScriptIntrinsicBlur blurScript = null;
        // All four handles start as null so that, if any step throws partway, the finally block
        // releases only the objects that were actually created.
        try {
            // 创建renderscript，用于后续的操作
            rs = RenderScript.create(context);
            // 设置处理警告的信息接口
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // Creating the output from the input's type gives it the same size and element layout,
            // which both forEach and the later copyTo back into the bitmap depend on.
            output = Allocation.createTyped(rs, input.getType());
            // 创建模糊效果的处理脚本
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // 设置处理脚本的输入图像
            blurScript.setInput(input);
            // 设置模糊程度
            blurScript.setRadius(radius);
            // 执行操作，结果保存到output中
            blurScript.forEach(output);
            // 将处理结果拷贝到bitmap中
            output.copyTo(bitmap);

        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
        }

        return bitmap;
    }
}
