/*
 * Adds a detail text, an icon, an indicator, a divider and a footer view to the shared
 * question-view holder.
 */
package app.exam.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ResultViews extends ExamViews {
    public TextView detailText;
    public ImageView iconImage;
    public View indicator;
    public View divider;
    public View footerView;

}
