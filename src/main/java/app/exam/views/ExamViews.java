/*
 * Plain holder for the views of one question screen: web content, title texts, layout sections, a
 * list, a score label and an analysis area. The fields are public and assigned by whoever inflates
 * the layout, and subclasses add type-specific views.
 */
package app.exam.views;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 题目的View
 */
public class ExamViews {
    public WebView webView;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout contentLayout;
    public LinearLayout headerLayout;
    public LinearLayout bottomLayout;
    public LinearLayout buttonLayout;
    public ListView listView;
    public LinearLayout footerLayout;
    public TextView scoreText;
    public LinearLayout analysisLayout;
    public TextView analysisText;
}
