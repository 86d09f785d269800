/*
 * Caches the display density and screen size in static fields and converts dp values to pixels
 * with that density. The static initializer runs on first use of the class: it reads the density
 * first, then calls loadScreenSize, which fills the shared Point in place. loadScreenSize is
 * public, so callers can run it again to refresh the size.
 */
package app.screen;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.altatro.dict.util.JniApi;

import strings.StringDecoder;

/**
 * 此类封装了一些获取屏幕相关参数的通用方法
 */
public class ScreenUtil {

    /** 当前屏幕的密度 */
    public static float density=1.0f;

    /** 当前屏幕的宽高 */
    public static Point screenSize=new Point();

    static {
        // Replaces the 1.0 default with the density from the application context's display
        // metrics.
        density = JniApi.getAppContext().getResources().getDisplayMetrics().density;
        loadScreenSize();
    }

    /**
     * 加载当前屏幕的宽高（Point x/y）
     */
    public static void loadScreenSize(){
        try {
            // An exception from this lookup or the cast is caught below, which leaves screenSize
            // unchanged (0,0 on the first load).
            WindowManager windowManager = (WindowManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(windowManager!=null) {
                Display display = windowManager.getDefaultDisplay();
                if(display!=null){
                    // getSize writes into the existing screenSize object, so any reference to it
                    // held elsewhere sees the new values.
                    display.getSize(screenSize);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    int x=screenSize.x;
                    int y=screenSize.y;
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.toString();
        }
    }

    public static int dpToPx(float dp){
        // Rounds toward positive infinity. With density 1.5, 3 dp gives 4.5, which is returned as
        // 5.
        int pixel=(int)Math.ceil(dp * density);
        return pixel;
    }

    public static float dpToPxFloat(float dp){
        // Unrounded variant of dpToPx for callers that need fractional pixels.
        float pixel= dp * density;
        return pixel;
    }


}
