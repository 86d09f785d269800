package app.bridge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.config.KeyMappingStore;
import app.config.StringLookup;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

/**
 * A full-screen overlay with a centered card panel that shows a title and paged content.
 */
public class PagedOverlayView extends FrameLayout {

    /**
     * Like the other layout sizes, this goes through Ԭ before use as the card's corner radius.
     */
    private static final int CORNER_RADIUS_DP = 8;

    static {
        NativeUtil.classes3Ini0(519);
    }

    /**
     * Every final view field must be assigned here before the constructor returns, so reorder with
     * care.
     */
    public PagedOverlayView(Context context) {
        super(context);

        // Semi-transparent backdrop; clickable so touches do not pass through
        // to the views behind it.
        setClickable(true);
        // ARGB 0x66000000 is black at alpha 0x66 = 102 of 255, roughly 40% opacity.
        setBackgroundColor(0x66000000);
        // A tap outside the card lands on the backdrop and reaches this listener.
        setOnClickListener(new CardPanelDismissListener(this));

        // Card panel
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Padding order is left, top, right, bottom; each value goes through Ԭ first.
        panel.setPadding(Ԭ(18), Ԭ(16), Ԭ(18), Ԭ(14));
        // A click on the card is consumed by this sink and never reaches the
        // backdrop listener.
        panel.setClickable(true);
        panel.setOnClickListener(new CardPanelClickSink());

        GradientDrawable cardBg = new GradientDrawable();
        // Colors are read from theme attributes through the context, so they follow the active
        // theme.
        cardBg.setColor(EuUtil.resolveAttrColor(context, R.attr.attrPanelBackground));
        cardBg.setCornerRadius(Ԭ(CORNER_RADIUS_DP));
        panel.setBackground(cardBg);

        // Title (centered, larger text)
        titleView = new TextView(context);
        titleView.setTextColor(EuUtil.resolveAttrColor(context, R.attr.attrTitleTextColor));
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(StringLookup.lookup(context, 20));
        panel.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Content area
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gap between the title and the content area.
        contentParams.topMargin = Ԭ(12);
        panel.addView(contentContainer, contentParams);

        // Center card in overlay with horizontal margins
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width comes from MATCH_PARENT less the 28 side margins; vertical gravity centers the
        // wrap-content card.
        panelParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        panelParams.leftMargin = Ԭ(28);
        panelParams.rightMargin = Ԭ(28);
        addView(panel, panelParams);
    }

    // Click on the card panel: intentionally does nothing.
    public static void onPanelClick(View view) {}

    // Click on the backdrop.
    public static void onBackdropClick(PagedOverlayView overlay, View view) {
        // Backdrop clicks go to ԫ; card clicks have no such call, so they change nothing.
        overlay.ԫ();
    }

    public native void ՠ(FrameLayout parent);

    public native void ԫ();

    public native boolean ԭ();

    public native void ֈ();

    // ========================================================================
    // Pager logic
    // ========================================================================

    private final ArrayList<KeyMappingStore.KeyGroup> pages = new ArrayList<>();
    private int currentPage;

    private native void Ԯ();

    private native void ԯ();

    private native TextView Ԫ();

    private native int getPageCount();

    private native View ԩ(KeyMappingStore.KeyGroup group);

    private native int Ԭ(int dp);

    // Views
    private final LinearLayout panel;
    private final TextView titleView;
    private final LinearLayout contentContainer;
}
