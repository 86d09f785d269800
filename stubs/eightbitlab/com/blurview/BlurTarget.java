/*
 * Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the view
 * draws the part of its BlurTarget that lies behind it, scaled down by the blur radius and back up
 * with filtering, which softens it. Only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
