package drawable;

import android.graphics.drawable.GradientDrawable;

/** One level dot of ReciteLevelView: a filled circle of the given color and diameter. */
public class LevelDrawable extends GradientDrawable {

    public LevelDrawable(int color, int size) {
        setShape(OVAL);
        setColor(color);
        setSize(size, size);
    }
}
