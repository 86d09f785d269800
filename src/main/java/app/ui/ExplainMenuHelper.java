/*
 * Builds the dictionary explain menu for an ExplainWebView in two forms: floating XMenuWindow
 * popups placed next to a tapped view, and an inline panel (R.id.popupMenu) in the web view's
 * parent that is shown or hidden by toggling its visibility. Every builder works on the same
 * explainMenuLayout. It hides the rows that don't apply, wires click handlers that act on
 * webView.client and then dismiss or hide the menu, and fills the section container with one row
 * per section, dictionary group or online dictionary. Widths are grown with measureMenuWidth and
 * fitWidth, between half and seven ninths of the window width. A current record of type -9994 is
 * routed to the online-dictionary variants. Group and all-dictionaries rows write the shared
 * static DictLookup.fragmentIndexes before calling reloadIndex.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictFeedbackActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import app.prefs.BaseApplication;

import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.ByteStringDecoder;

import androidx.core.content.ContextCompat;

/**
 * Builds the explain menus (popup windows and inline panels) for an ExplainWebView.
 */
public class ExplainMenuHelper {

    // Menu position modes
    public static final int MODE_BELOW = 0;
    /**
     * MODE_ABOVE places the menu above the anchor by subtracting an estimated menu height from the
     * anchor's top. The two BELOW modes put the menu's top at the anchor's bottom edge.
     */
    public static final int MODE_ABOVE = 1;
    /**
     * Positions like MODE_BELOW; in showExplainMenu it is also the only mode that can turn on the
     * split layout.
     */
    public static final int MODE_BELOW_ALT = 2;

    /**
     * Bind a note/edit button click handler. Navigates to editor or anchors to existing note.
     */
    public static void bindNoteButton(LinearLayout view, ExplainWebView explainWV, View.OnClickListener listener) {
        // The caller's listener runs before the branch below, so the menu is closed before the
        // editor opens or the page scrolls.
        View noteButton = view.findViewById(R.id.noteButton);
        noteButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            CustomizeListItem item = explainWV.client.currentCusItem;
            // With no current custom item, or an item whose annotation note is empty, the note
            // editor opens; only an existing note leads to the anchor jump.
            if (item == null || CustomizeManager.getAnnoNote(item.idx).isEmpty()) {
                explainWV.client.startEditNote();
            } else {
                // The anchor id comes from ByteStringDecoder instead of a plain literal.
                explainWV.client.jumpToAnchor(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Bind a public-notes button click handler. Navigates to PublicNoteListActivity.
     */
    public static void bindPublicNotesButton(LinearLayout view, String word, View.OnClickListener listener) {
        View publicNotesButton = view.findViewById(R.id.publicNotesButton);
        publicNotesButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            // The current activity is read at click time, so a menu that outlives its activity
            // falls back to a toast on the application context instead of starting anything.
            Activity activity = BaseApplication.getCurrentActivity();
            if (activity != null) {
                // Opens the note list in WORD mode for the given word, with an empty second
                // argument.
                PublicNoteListActivity.Companion.start(activity, word, "", PublicNoteListActivity.ListMode.WORD);
            } else {
                EuUtil.showToast(JniApi.getAppContext(), R.string.unavailableMessage);
            }
        });
    }

    /**
     * Create a styled dictionary-item TextView matching the menu row style.
     */
    public static TextView createItemView() {
        // Rows are 40dp tall; limitMenuHeight and the per-row 40dp steps in the height estimates
        // of the show methods depend on this value.
        TextView item = new TextView(JniApi.getAppContext());
        item.setHeight(EuUtil.dpToPxWithContext(JniApi.getAppContext(), 40.0));
        item.setPadding(EuUtil.dpToPxWithContext(JniApi.getAppContext(), 15.0), 0, 0, 0);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // Long titles stay on one line and are cut with an ellipsis; split layout in
        // showExplainMenu raises the line limit to 2 afterwards.
        item.setEllipsize(TextUtils.TruncateAt.END);
        item.setMaxLines(1);
        // The text color is chosen from the night-mode flag when the row is created, so existing
        // rows keep their color if the theme changes later.
        item.setTextColor(
                ContextCompat.getColor(
                        item.getContext(),
                        EuUtil.isNightMode() ? R.color.menuItemTextNight : R.color.menuItemText
                )
        );
        return item;
    }

    /**
     * Return the default icon resource for a dictionary.
     */
    public static int getDefaultIconRes(DicInfo dicInfo) {
        // Online dictionaries with dicType 16 get their own icon, other online ones the generic
        // icon, and every local dictionary the local icon.
        if (dicInfo.IsOnlineDict) {
            if (dicInfo.dicType == 16) {
                return R.drawable.onlineDictIcon;
            }
            return R.drawable.genericDictIcon;
        }
        return R.drawable.localDictIcon;
    }

    /**
     * Load the dictionary icon for a given library ID, falling back to a default.
     */
    public static Drawable loadDictIcon(int libId) {
        // The DicInfo is looked up by library id through the native library pointer; an unknown id
        // yields the generic icon.
        DicInfo dicInfo = JniApi.getSingleDicInfo(JniApi.getSingleDicPtr(JniApi.ptr_DicLib(), libId));
        if (dicInfo == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.genericDictIcon);
        }
        // A missing or undecodable icon file makes loadThumbnail return null, so the icon falls
        // back to the type default from getDefaultIconRes.
        Drawable icon = loadThumbnail(dicInfo.IconPath, 20, 20);
        if (icon == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), getDefaultIconRes(dicInfo));
        }
        return icon;
    }

    /**
     * Load a thumbnail bitmap from a file path, returning a drawable or null.
     */
    public static Drawable loadThumbnail(String path, int widthDp, int heightDp) {
        boolean valid = true;
        // A null or empty path and a path to a missing file both skip decoding, and the method
        // returns null.
        if (TextUtils.isEmpty(path)) {
            valid = false;
        }
        if (valid && !new File(path).exists()) {
            valid = false;
        }

        Bitmap bitmap = null;
        Drawable drawable = null;
        if (valid) {
            // decodeFile returns null for an unreadable image, which again leaves the drawable
            // null.
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                int width = EuUtil.dpToPxWithContext(JniApi.getAppContext(), widthDp);
                int height = EuUtil.dpToPxWithContext(JniApi.getAppContext(), heightDp);
                // extractThumbnail scales and center-crops to exactly the requested pixel size,
                // with the dp sizes converted by EuUtil against the app context.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
            }
            if (bitmap != null) {
                drawable = new BitmapDrawable(JniApi.getAppContext().getResources(),
                        bitmap);
            }
        }
        return drawable;
    }

    /**
     * Measure the full width needed by the menu header row (title and the two script buttons).
     */
    private static int measureMenuWidth(ViewGroup view, int defaultWidth, int maxWidth) {
        // The three header views share one parent row, whose padding is counted first in the width
        // sum.
        TextView titleView = (TextView) view.findViewById(R.id.titleView);
        TextView expandButton = (TextView) view.findViewById(R.id.expandAllButton);
        TextView collapseButton = (TextView) view.findViewById(R.id.collapseAllButton);
        View menuLayout = (View) titleView.getParent();

        // The sum covers the header row's horizontal padding and, for each of the title, expand
        // and collapse views, its drawn text width plus its own padding, then 1dp of slack.
        float measuredWidth = (float) (menuLayout.getPaddingLeft() + menuLayout.getPaddingRight());
        measuredWidth += titleView.getPaint().measureText(String.valueOf(titleView.getText())) +
                (float) (titleView.getPaddingLeft() + titleView.getPaddingRight());
        measuredWidth += expandButton.getPaint().measureText(String.valueOf(expandButton.getText())) +
                (float) (expandButton.getPaddingLeft() + expandButton.getPaddingRight());
        measuredWidth += collapseButton.getPaint().measureText(String.valueOf(collapseButton.getText())) +
                (float) (collapseButton.getPaddingLeft() + collapseButton.getPaddingRight());
        measuredWidth += (float) EuUtil.dpToPxWithContext(JniApi.getAppContext(), 1.0);

        ViewGroup.LayoutParams layoutParams = expandButton.getLayoutParams();
        // Only the expand button's start and end margins are added; margins on the title and
        // collapse views are not counted.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            measuredWidth += (float) (marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd());
        }

        // The width never drops below defaultWidth and never exceeds maxWidth. Example: default
        // 540, max 840; measured 600.3 gives 601 (rounded up), 900 gives 840 and 500 stays 540.
        int finalWidth = defaultWidth;
        if (measuredWidth > (float) defaultWidth) {
            if (measuredWidth > (float) maxWidth) {
                finalWidth = maxWidth;
            } else {
                finalWidth = (int) Math.ceil(measuredWidth);
            }
        }
        return finalWidth;
    }

    /**
     * Measure the width needed by a single menu item (title, padding and a fixed 40dp extra).
     */
    public static int fitWidth(TextView item, String title, int defaultWidth, int maxWidth) {
        TextView measurer = item;

        // The width is the title's text width plus the row's padding, with a fixed 40dp allowance
        // added for the icon or color indicator.
        float measuredWidth = measurer.getPaint().measureText(title) + (float) (measurer.getPaddingLeft() + measurer.getPaddingRight());
        measuredWidth += (float) EuUtil.dpToPxWithContext(JniApi.getAppContext(), 40.0);

        // Same clamp as measureMenuWidth but truncating. Callers pass the previous result back as
        // defaultWidth, so the width becomes a running maximum over all rows: from 540, a row
        // needing 620.7 gives 620, and a later row needing 580 keeps 620.
        int finalWidth = defaultWidth;
        if (measuredWidth > (float) defaultWidth) {
            if (measuredWidth > (float) maxWidth) {
                finalWidth = maxWidth;
            } else {
                finalWidth = (int) measuredWidth;
            }
        }
        return finalWidth;
    }

    /**
     * Check if the split layout mode is enabled (test mode, MODE_BELOW_ALT and both preferences set).
     */
    private static boolean isSplitLayoutEnabled(int type) {
        // All four checks must hold: test mode, MODE_BELOW_ALT, and two boolean preferences whose
        // decoded keys both read true; a missing preference counts as false.
        return BaseApplication.isTestMode && type == MODE_BELOW_ALT &&
                BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        false) &&
                BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        false);
    }

    /**
     * Limit menu height to 80% of the given height so the menu scrolls when needed.
     */
    private static void limitMenuHeight(int screenHeight, XMenuWindow menuWindow, LinearLayout layout, int sectionCount) {
        // dpToPx is used here without a context, unlike the other conversions in this class.
        int itemHeight = EuUtil.dpToPx(40.0);
        float maxHeightRatio = 0.8f;
        int visibleViewCount = 0;
        // Only direct children of the layout that are visible TextViews are counted; the section
        // container is not a TextView, so section rows are counted through sectionCount instead.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof TextView) {
                visibleViewCount++;
            }
        }

        // Example at 2 px per dp: 6 visible buttons plus 10 sections give 16 × 80 = 1280 px; a
        // 1500 px height caps at 1200, so the scroll view is set to 1200 px.
        int totalMenuHeight = (visibleViewCount * itemHeight) + (sectionCount * itemHeight);
        int maxMenuHeight = (int) ((float) screenHeight * maxHeightRatio);

        // The height is only ever reduced, never raised, and the cast requires the scroll view's
        // parent to be a FrameLayout.
        if (totalMenuHeight > maxMenuHeight) {
            ScrollView scrollView = (ScrollView) menuWindow.getContentView().findViewById(R.id.scrollView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = maxMenuHeight;
            scrollView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set a colored indicator (left drawable) on a TextView.
     */
    private static void setColorIndicator(TextView item, int color) {
        Drawable indicator = JniApi.getAppContext().getResources().getDrawable(R.drawable.colorIndicator);
        if (indicator != null) {
            // mutate() gives this row its own drawable state, so tinting one indicator does not
            // recolor other rows loaded from the same resource.
            indicator.mutate();
            // SRC_ATOP paints the color only over the drawable's opaque pixels, which keeps the
            // indicator's shape.
            indicator.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            int paddingStart = EuUtil.dpToPxWithContext(JniApi.getAppContext(), 4.0);
            // setCompoundDrawables uses these explicit bounds, so the indicator is drawn 4dp in
            // from the left at its minimum size.
            indicator.setBounds(paddingStart, 0, indicator.getMinimumWidth() + paddingStart, indicator.getMinimumHeight());
            item.setCompoundDrawables(indicator, null, null, null);
            item.setCompoundDrawablePadding(EuUtil.dpToPxWithContext(JniApi.getAppContext(), 17.0));
        }
    }

    // ==================== Core Menu Methods ====================

    /**
     * Full menu with the complete action set:
     * Jump, Group, Print, Feedback, plus section navigation.
     */
    public static XMenuWindow showExplainMenu(View view, ExplainWebView webView, int mode, boolean isOnMainThread) {
        // Returns null when either view is null, when there is no current index, for online
        // records, or when no activity is in front; only a fully built menu is returned.
        if (view != null && webView != null) {
            DBIndex client_currentIdx = webView.client.currentIdx;
            if (client_currentIdx == null) {
                return null;
            }
            DBIndex idx = client_currentIdx;
            // A record type of -9994 shows the online-dictionary menu instead, and null is still
            // returned to the caller.
            if (idx.recordType == -9994) {
                showOnlineDictMenu(view, webView, mode, isOnMainThread);
                return null;
            }
            int[] tmpLocation = new int[2];
            // The anchor's position in window coordinates drives both offsets below.
            view.getLocationInWindow(tmpLocation);
            Activity currentActivity = BaseApplication.getCurrentActivity();
            if (currentActivity == null) {
                return null;
            }
            XMenuWindow menuWindow = new XMenuWindow(currentActivity, R.layout.explainMenuLayout, isOnMainThread);
            if (EuUtil.isLargeScreen()) {
                menuWindow.getContentView().setBackgroundResource(R.color.menuBackground);
            }
            // By default the menu's left edge sits 10px right of the anchor's left edge.
            int xOffset = tmpLocation[0] + 10;
            boolean isSplitLayoutEnabled = isSplitLayoutEnabled(mode);
            // In split layout the menu is shifted so its right edge lines up with the web view's
            // right edge. Example: web view at x 0, width 1000, gives availableWidth 750 and
            // xOffset 250.
            if (isSplitLayoutEnabled) {
                int availableWidth = (int) (0.75f * ((float) webView.getWidth()));
                int[] webViewLoc = new int[2];
                webView.getLocationInWindow(webViewLoc);
                xOffset = webViewLoc[0] + (webView.getWidth() - availableWidth);
            }
            // Delayed dismiss is off here, while showDictGroupMenu turns it on.
            menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setOffsetX(xOffset).setFlags(0)
                    .setDelayedDismiss(false);

            if (EuUtil.isLargeScreen()) {
                menuWindow.setAnimationStyle(R.style.popupAnimation);
            }
            LinearLayout menuLayout = (LinearLayout) menuWindow.getContentView().findViewById(R.id.menuLayout);
            LinearLayout sectionLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
            TextView collapseButton = menuLayout.findViewById(R.id.collapseAllButton);
            // Collapse-all and expand-all each run a decoded script in the page, then close the
            // menu.
            collapseButton.setOnClickListener(view1 -> {
                webView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
                menuWindow.dismiss();
            });
            menuLayout.findViewById(R.id.expandAllButton).setOnClickListener(view1 -> {
                webView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
                menuWindow.dismiss();
            });
            // menuHeight is a dp estimate of the menu's height; it is used only to lift the menu
            // in MODE_ABOVE and is otherwise overwritten.
            int menuHeight;
            // The jump row appears only when native lookup is ready and the current word resolves
            // to an index; the click repeats the lookup so it uses the word current at that time.
            if (DictLookup.isNativeReady() && DictLookup.lookupWordIndex(
                    webView.client.currentIdx.word) != null) {
                View findButton = (TextView) menuLayout.findViewById(R.id.jumpButton);
                findButton.setVisibility(View.VISIBLE);
                findButton.setOnClickListener(view1 -> {
                    DBIndex findIndex = DictLookup.lookupWordIndex(webView.client.currentIdx.word);
                    webView.client.navigateIndex(findIndex, false);
                    menuWindow.dismiss();
                });
                // The estimate starts at 81dp when the jump row is shown and 41dp when it isn't,
                // so the jump row adds 40dp.
                menuHeight = 81;
            } else {
                menuHeight = 41;
            }
            TextView feedbackButton = (TextView) menuLayout.findViewById(R.id.feedbackButton);
            feedbackButton.setOnClickListener(view1 -> {
                // The feedback screen gets the current word under a decoded extra key and is
                // started from the activity that is in front at click time.
                final Activity context = BaseApplication.getCurrentActivity();
                Intent intent = new Intent(context, DictFeedbackActivity.class);
                intent.putExtra(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}), webView.client.currentIdx.word);
                context.startActivity(intent);
                menuWindow.dismiss();
            });
            // The same variable is reused for the print button; print and feedback together add
            // 80dp to the estimate.
            feedbackButton = (TextView) menuLayout.findViewById(R.id.printButton);
            menuHeight += 80;
            feedbackButton.setOnClickListener(view1 -> webView.printPage());
            // The group button is made visible only when the native library reports at least one
            // group. Its click closes this menu first and then opens the group menu with the same
            // mode and flag.
            final int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
            if (groupIds.length > 0) {
                feedbackButton = (TextView) menuLayout.findViewById(R.id.groupButton);
                feedbackButton.setVisibility(View.VISIBLE);
                feedbackButton.setOnClickListener(view1 -> {
                    menuWindow.dismiss();
                    showDictGroupMenu(view, webView, groupIds, mode, isOnMainThread);
                });
                // the group row counts 120 instead of 80 in total
                menuHeight += 40;
            }
            // The default width is half the window width and the cap is seven ninths, divided
            // first: a 1080px window gives 540 and 120 × 7 = 840.
            int defaultWidth = BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
            int maxWidth = (BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9) * 7;
            // Split layout makes the menu exactly 75% of the web view's width by using that value
            // as both default and cap.
            if (isSplitLayoutEnabled) {
                maxWidth = (int) (0.75f * ((float) webView.getWidth()));
                defaultWidth = maxWidth;
            }
            // The header's width is the starting point, and each section title can then widen the
            // menu up to the cap.
            int finalWidth = measureMenuWidth(menuLayout, defaultWidth, maxWidth);
            for (int i = 0; i < webView.client.htmlExplain.expSection.size(); i++) {
                TextView itemView = createItemView();
                // Each section row stores its index as a tag. The click looks the section up again
                // in expSection by that index, so it uses the list as it is at click time.
                itemView.setTag(Integer.valueOf(i));
                if (isSplitLayoutEnabled) {
                    itemView.setMaxLines(2);
                }
                itemView.setText(webView.client.htmlExplain.expSection.get(i).title);
                EuUtil.setItemStyle(itemView, false, loadDictIcon(webView.client.htmlExplain.expSection.get(i).libId), 16, 8, 0);
                itemView.setOnClickListener(view1 -> {
                    if (view1.getTag() != null) {
                        int index = (Integer) view1.getTag();
                        String sectionId = webView.client.htmlExplain.expSection.get(index).sectionId;
                        webView.client.jumpToAnchor(sectionId);
                        menuWindow.dismiss();
                    }
                });
                sectionLayout.addView(itemView);
                finalWidth = fitWidth(itemView, webView.client.htmlExplain.expSection.get(i).title, finalWidth, maxWidth);
                // Each section row adds 40dp to the estimate.
                menuHeight += 40;
            }
            // The note and public-notes buttons close the menu before acting and add 80dp to the
            // estimate together.
            bindNoteButton(menuLayout, webView, view1 -> menuWindow.dismiss());
            bindPublicNotesButton(menuLayout, webView.client.currentIdx.word, view1 -> menuWindow.dismiss());
            menuHeight += 80;
            // Only split layout caps the visible height, at 80% of the web view's height, so a
            // long section list scrolls.
            if (isSplitLayoutEnabled) {
                limitMenuHeight(webView.getHeight(), menuWindow, menuLayout, sectionLayout.getChildCount());
            }
            // Example at 2 px per dp with the jump row, no groups and 3 sections: 81 + 80 + 120 +
            // 80 = 361dp = 722px, so an anchor at y 1600 puts the menu's top at 878.
            if (mode == MODE_ABOVE) {
                menuHeight = tmpLocation[1] - EuUtil.dpToPxWithContext(JniApi.getAppContext(), menuHeight);
            } else if (mode == MODE_BELOW || mode == MODE_BELOW_ALT) {
                menuHeight = tmpLocation[1] + view.getHeight();
            }
            menuWindow.setOffsetY(menuHeight);
            menuWindow.setWidth(finalWidth);
            menuWindow.showMenu();
            return menuWindow;
        }
        return null;
    }

    /**
     * Explain menu via XMenuWindow with the window flag off.
     */
    public static void showExplainMenuDefault(View view, ExplainWebView webView, int mode) {
        // Same menu as showExplainMenu with the window flag false, and with the result not
        // returned.
        showExplainMenu(view, webView, mode, false);
    }

    /**
     * Dictionary group selection menu.
     */
    public static void showDictGroupMenu(View view, ExplainWebView webView, int[] groupIds, int type, boolean isFocusable) {
        // A null groupIds is treated as an empty array, so the menu then lists only the
        // all-dictionaries row.
        int[] array = groupIds;
        if (groupIds == null) {
            array = new int[0];
        }
        int[] tmpLocation = new int[2];
        view.getLocationInWindow(tmpLocation);
        Activity currentActivity = BaseApplication.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        XMenuWindow menuWindow = new XMenuWindow(currentActivity,
                R.layout.explainMenuLayout, isFocusable);
        menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.START | Gravity.TOP)
                .setOffsetX(tmpLocation[0] + 10).setFlags(0)
                .setDelayedDismiss(true);
        if (EuUtil.isLargeScreen()) {
            menuWindow.setAnimationStyle(R.style.popupAnimation);
        }
        LinearLayout menuLayout = (LinearLayout) menuWindow.getContentView().findViewById(R.id.menuLayout);
        LinearLayout groupLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
        ((TextView) menuLayout.findViewById(R.id.titleView)).setText(R.string.groupMenuTitle);
        menuLayout.findViewById(R.id.expandAllButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.extraActionView).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.collapseAllButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.secondaryAction).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.jumpButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.noteButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.publicNotesButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.tertiaryAction).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.moreAction).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.printButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.feedbackButton).setVisibility(View.GONE);
        TextView itemView = createItemView();
        itemView.setText(JniApi.getAppContext().getResources().getString(R.string.allDictsLabel));
        // The all-dictionaries row sets fragmentIndexes to null before reloading the index, which
        // clears any earlier group filter.
        itemView.setOnClickListener(view1 -> {
            DictLookup.fragmentIndexes = null;
            webView.client.reloadIndex(false);
            menuWindow.dismiss();
        });
        EuUtil.setItemStyleSimple(itemView, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.allDictsIcon), 16, 8, 0);
        groupLayout.addView(itemView);
        int defaultWidth = BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
        int maxWidth = (BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9) * 7;
        // The estimate counts 40dp for the all-dictionaries row and 40dp per group, with no
        // allowance for the header, unlike showExplainMenu.
        int menuHeight = 40;
        for (int i = 0; i < array.length; i++) {
            // Each group's name, color and id come from the native library. The tag keeps the
            // group id, and the click turns it into that group's library ids for fragmentIndexes.
            DicGroupInfo info = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), array[i]);
            itemView = createItemView();
            itemView.setTag(info.groupId);
            itemView.setText(info.name);
            setColorIndicator(itemView, info.color);
            itemView.setOnClickListener(view1 -> {
                if (view1.getTag() != null) {
                    DictLookup.fragmentIndexes = DicGroupInfo.GetLibsIntArray((Integer) view1.getTag());
                    webView.client.reloadIndex(false);
                    menuWindow.dismiss();
                }
            });
            // Only the group names drive the width, as a running maximum starting from half the
            // window width.
            defaultWidth = fitWidth(itemView, info.name, defaultWidth, maxWidth);
            groupLayout.addView(itemView);
            menuHeight += 40;
        }
        if (type == MODE_ABOVE) {
            menuHeight = tmpLocation[1] - EuUtil.dpToPxWithContext(JniApi.getAppContext(), menuHeight);
        } else if (type == MODE_BELOW || type == MODE_BELOW_ALT) {
            menuHeight = tmpLocation[1] + view.getHeight();
        }
        menuWindow.setOffsetY(menuHeight);
        menuWindow.setWidth(defaultWidth);
        menuWindow.showMenu();
    }

    /**
     * Toggle/simple group+section menu displayed as inline popup.
     */
    public static void toggleExplainMenu(View view, ExplainWebView webView) {
        // Does nothing when there is no current index.
        DBIndex client_currentIdx = webView.client.currentIdx;
        if (client_currentIdx == null) {
            return;
        }
        DBIndex idx = client_currentIdx;
        if (idx.recordType == -9994) {
            toggleOnlineDictMenu(view, webView);
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The inline panel lives in the web view's parent; a second call while it is visible just
        // hides it.
        View rootView = (View) webView.getParent();
        View popupMenuView = rootView.findViewById(R.id.popupMenu);
        if (popupMenuView.getVisibility() == View.VISIBLE) {
            popupMenuView.setVisibility(View.GONE);
            return;
        }
        // The panel persists between calls, and the group and online variants hide rows. The rows
        // this menu needs are therefore made visible again, and the old section rows are removed
        // so they are not added twice.
        LinearLayout menuLayout = rootView.findViewById(R.id.menuLayout);
        menuLayout.findViewById(R.id.collapseAllButton).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.tertiaryAction).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.printButton).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.feedbackButton).setVisibility(View.VISIBLE);
        LinearLayout sectionLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
        sectionLayout.removeAllViews();
        TextView collapseButton = (TextView) menuLayout.findViewById(R.id.collapseAllButton);
        collapseButton.setOnClickListener(view1 -> {
            webView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), null);
            popupMenuView.setVisibility(View.GONE);
        });
        menuLayout.findViewById(R.id.expandAllButton).setOnClickListener(view1 -> {
            webView.evaluateJavascript(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), null);
            popupMenuView.setVisibility(View.GONE);
        });
        // The jump row is hidden first and shown again only when the lookup succeeds, so a stale
        // jump row from an earlier word does not remain.
        menuLayout.findViewById(R.id.jumpButton).setVisibility(View.GONE);
        if (DictLookup.isNativeReady() && DictLookup.lookupWordIndex(webView.client.currentIdx.word) != null) {
            TextView jumpButton2 = menuLayout.findViewById(R.id.jumpButton);
            jumpButton2.setVisibility(View.VISIBLE);
            jumpButton2.setOnClickListener(view1 -> {
                DBIndex findIndex = DictLookup.lookupWordIndex(webView.client.currentIdx.word);
                webView.client.navigateIndex(findIndex, false);
                popupMenuView.setVisibility(View.GONE);
            });
        }
        TextView feedbackButton = menuLayout.findViewById(R.id.feedbackButton);
        feedbackButton.setOnClickListener(view1 -> {
            // The feedback activity is started from the application context, which Android only
            // allows with FLAG_ACTIVITY_NEW_TASK set.
            Intent intent = new Intent(JniApi.getAppContext(), DictFeedbackActivity.class);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), webView.client.currentIdx.word);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JniApi.getAppContext().startActivity(intent);
            popupMenuView.setVisibility(View.GONE);
        });
        TextView printButton = menuLayout.findViewById(R.id.printButton);
        printButton.setOnClickListener(view1 -> {
            // When the decoded boolean preference is true, printing is refused with a toast and
            // the panel stays open.
            if (BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), false)) {
                EuUtil.showToastText(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.printUnavailable));
                return;
            }
            webView.printPage();
        });
        int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        if (groupIds.length > 0) {
            TextView groupButton = menuLayout.findViewById(R.id.groupButton);
            groupButton.setVisibility(View.VISIBLE);
            // The group button replaces the section list inside the same panel instead of opening
            // a new window.
            groupButton.setOnClickListener(view1 -> showDictGroupPanel(view, webView, groupIds));
        }
        // Sizes are based on the parent view's width, not the window width used by the popup
        // variants.
        int finalWidth = rootView.getWidth() / 2;
        int maxWidth = 7 * (rootView.getWidth() / 9);
        finalWidth = measureMenuWidth(menuLayout, finalWidth, maxWidth);
        for (int i = 0; i < webView.client.htmlExplain.expSection.size(); i++) {
            TextView itemView = createItemView();
            itemView.setTag(i);
            itemView.setText(webView.client.htmlExplain.expSection.get(i).title);
            EuUtil.setItemStyle(itemView, false, loadDictIcon(webView.client.htmlExplain.expSection.get(i).libId), 16, 8, 0);
            itemView.setOnClickListener(view1 -> {
                if (view1.getTag() != null) {
                    int index = (Integer) view1.getTag();
                    String sectionId = webView.client.htmlExplain.expSection.get(index).sectionId;
                    webView.client.jumpToAnchor(sectionId);
                    popupMenuView.setVisibility(View.GONE);
                }
            });
            sectionLayout.addView(itemView);
            finalWidth = fitWidth(itemView, webView.client.htmlExplain.expSection.get(i).title, finalWidth, maxWidth);
        }
        bindNoteButton(menuLayout, webView, view1 -> popupMenuView.setVisibility(View.GONE));
        bindPublicNotesButton(menuLayout, webView.client.currentIdx.word, view1 -> popupMenuView.setVisibility(View.GONE));
        // Only the panel's width is set; its height is left to the layout.
        ViewGroup.LayoutParams layoutParams = popupMenuView.getLayoutParams();
        layoutParams.width = finalWidth;
        popupMenuView.setLayoutParams(layoutParams);
        popupMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Dictionary group panel with all-dicts option, displayed as inline popup.
     */
    public static void showDictGroupPanel(View view, ExplainWebView webView, int[] groupIds) {
        int[] tmpLocation = new int[2];
        view.getLocationInWindow(tmpLocation);
        // Works on the same inline panel as toggleExplainMenu and keeps it visible; groupIds is
        // used without a null check.
        View rootView = (View) webView.getParent();
        View popupMenuView = rootView.findViewById(R.id.popupMenu);
        View menuLayout = (LinearLayout) rootView.findViewById(R.id.menuLayout);
        LinearLayout groupLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
        // Old rows are cleared and the group, collapse, tertiary, print and feedback rows hidden;
        // other rows keep whatever visibility they had.
        groupLayout.removeAllViews();
        menuLayout.findViewById(R.id.groupButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.collapseAllButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.tertiaryAction).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.printButton).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.feedbackButton).setVisibility(View.GONE);
        TextView itemView = createItemView();
        itemView.setText(JniApi.getAppContext().getResources().getString(R.string.allDictsLabel));
        // Clears the group filter, reloads the full index and hides the panel.
        itemView.setOnClickListener(view1 -> {
            DictLookup.fragmentIndexes = null;
            webView.client.reloadIndex(false);
            popupMenuView.setVisibility(View.GONE);
        });
        EuUtil.setItemStyleSimple(itemView, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.allDictsIcon), 16, 8, 0);
        groupLayout.addView(itemView);
        int defaultWidth = rootView.getWidth() / 2;
        int maxWidth = 7 * (rootView.getWidth() / 9);
        // Each group row stores its group id as a tag; the click sets fragmentIndexes to that
        // group's library ids, reloads and hides the panel.
        for (int i = 0; i < groupIds.length; i++) {
            DicGroupInfo info = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupIds[i]);
            itemView = createItemView();
            itemView.setTag(info.groupId);
            itemView.setText(info.name);
            setColorIndicator(itemView, info.color);
            itemView.setOnClickListener(view1 -> {
                if (view1.getTag() != null) {
                    DictLookup.fragmentIndexes = DicGroupInfo.GetLibsIntArray((Integer) view1.getTag());
                    webView.client.reloadIndex(false);
                    popupMenuView.setVisibility(View.GONE);
                }
            });
            // The panel's width becomes the running maximum of the group names, from half the
            // parent width up to seven ninths.
            defaultWidth = fitWidth(itemView, info.name, defaultWidth, maxWidth);
            groupLayout.addView(itemView);
        }
        ViewGroup.LayoutParams layoutParams = popupMenuView.getLayoutParams();
        layoutParams.width = defaultWidth;
        popupMenuView.setLayoutParams(layoutParams);
        popupMenuView.setVisibility(View.VISIBLE);
    }

    // ==================== Online Dict Menu Methods ====================

    /**
     * Toggle/simple online dict list displayed as inline popup.
     */
    private static void toggleOnlineDictMenu(View view, ExplainWebView webView) {
        // With a null or empty online list nothing happens at all, and a panel that is already
        // open is not hidden either.
        ArrayList<DicOnlineInfo> onlineList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (onlineList != null && onlineList.size() > 0) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            View rootView = (View) webView.getParent();
            View popupMenuView = rootView.findViewById(R.id.popupMenu);
            // Same toggle as toggleExplainMenu: a visible panel is hidden and nothing is rebuilt.
            if (popupMenuView.getVisibility() == View.VISIBLE) {
                popupMenuView.setVisibility(View.GONE);
                return;
            }
            View menuLayout = (LinearLayout) rootView.findViewById(R.id.menuLayout);
            LinearLayout sectionLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
            sectionLayout.removeAllViews();
            // Only collapse-all and the tertiary row are hidden; other rows keep their visibility
            // from earlier use of the panel.
            menuLayout.findViewById(R.id.collapseAllButton).setVisibility(View.GONE);
            menuLayout.findViewById(R.id.tertiaryAction).setVisibility(View.GONE);
            int finalWidth = rootView.getWidth() / 2;
            int maxWidth = 7 * (rootView.getWidth() / 9);
            TextView itemView = createItemView();
            itemView.setText(JniApi.getAppContext().getResources().getString(R.string.allDictsLabel));
            itemView.setOnClickListener(view1 -> {
                DictLookup.fragmentIndexes = null;
                webView.client.reloadIndex(false);
                popupMenuView.setVisibility(View.GONE);
            });
            EuUtil.setItemStyleSimple(itemView, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.allDictsIcon), 16, 8, 0);
            sectionLayout.addView(itemView);
            for (int i = 0; i < onlineList.size(); i++) {
                DicOnlineInfo online = onlineList.get(i);
                itemView = createItemView();
                itemView.setText(online.dicName);
                // The alpha byte is forced to opaque on the shared DicOnlineInfo object, so a
                // color stored as 0x3366CC is drawn as 0xFF3366CC.
                online.color |= 0xff000000;
                setColorIndicator(itemView, online.color);
                itemView.setOnClickListener(view1 -> {
                    // The web view loads the dictionary's URL for the word that is current at
                    // click time, replacing the shown page.
                    webView.loadUrl(online.wordUrl(webView.client.currentIdx.word));
                    popupMenuView.setVisibility(View.GONE);
                });
                finalWidth = fitWidth(itemView, online.dicName, finalWidth, maxWidth);
                sectionLayout.addView(itemView);
            }
            ViewGroup.LayoutParams layoutParams = popupMenuView.getLayoutParams();
            layoutParams.width = finalWidth;
            popupMenuView.setLayoutParams(layoutParams);
            popupMenuView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Online dict menu via XMenuWindow with the window flag off.
     */
    public static void showOnlineDictMenuDefault(View view, ExplainWebView webView, int mode) {
        // Same online menu with the window flag false.
        showOnlineDictMenu(view, webView, mode, false);
    }

    /**
     * Online dict menu via XMenuWindow at specified position.
     */
    public static void showOnlineDictMenu(View view, ExplainWebView webView, int type, boolean isOnMainThread) {
        // No window is built when the online list is null or empty, or when no activity is in
        // front.
        ArrayList<DicOnlineInfo> onlineList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (onlineList != null && onlineList.size() > 0) {
            int[] tmpLocation = new int[2];
            view.getLocationInWindow(tmpLocation);
            Activity currentActivity = BaseApplication.getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            XMenuWindow menuWindow = new XMenuWindow(currentActivity,
                    R.layout.explainMenuLayout, isOnMainThread);
            menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setOffsetX(tmpLocation[0] + 10).setFlags(0)
                    .setDelayedDismiss(false);
            if (EuUtil.isLargeScreen()) {
                menuWindow.setAnimationStyle(R.style.popupAnimation);
            }
            LinearLayout menuLayout = (LinearLayout) menuWindow.getContentView().findViewById(R.id.menuLayout);
            LinearLayout sectionLayout = (LinearLayout) menuLayout.findViewById(R.id.sectionContainer);
            // Only collapse-all and the tertiary row are hidden, since each call inflates a fresh
            // layout.
            menuLayout.findViewById(R.id.collapseAllButton).setVisibility(View.GONE);
            menuLayout.findViewById(R.id.tertiaryAction).setVisibility(View.GONE);
            int defaultWidth = BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 2;
            int maxWidth = (BaseApplication.getCurrentActivity().getWindow().getDecorView().getWidth() / 9) * 7;
            TextView itemView = createItemView();
            itemView.setText(JniApi.getAppContext().getResources().getString(R.string.allDictsLabel));
            itemView.setOnClickListener(view1 -> {
                DictLookup.fragmentIndexes = null;
                webView.client.reloadIndex(false);
                menuWindow.dismiss();
            });
            EuUtil.setItemStyleSimple(itemView, ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.allDictsIcon), 16, 8, 0);
            sectionLayout.addView(itemView);
            // The height estimate counts 40dp for the all-dictionaries row and 40dp per online
            // dictionary, with no header allowance.
            int menuHeight = 40;
            for (int i = 0; i < onlineList.size(); i++) {
                DicOnlineInfo online = onlineList.get(i);
                itemView = createItemView();
                itemView.setText(online.dicName);
                // The alpha byte is forced to opaque here as well, again on the list's own
                // objects.
                online.color |= 0xff000000;
                setColorIndicator(itemView, online.color);
                itemView.setOnClickListener(view1 -> {
                    webView.loadUrl(online.wordUrl(webView.client.currentIdx.word));
                    menuWindow.dismiss();
                });
                menuHeight += 40;
                defaultWidth = fitWidth(itemView, online.dicName, defaultWidth, maxWidth);
                sectionLayout.addView(itemView);
            }
            // As in the other popup menus, MODE_ABOVE subtracts the estimate converted to pixels
            // from the anchor's top, and the BELOW modes use the anchor's bottom edge.
            if (type == MODE_ABOVE) {
                menuHeight = tmpLocation[1] - EuUtil.dpToPxWithContext(JniApi.getAppContext(), menuHeight);
            } else if (type == MODE_BELOW || type == MODE_BELOW_ALT) {
                menuHeight = tmpLocation[1] + view.getHeight();
            }
            menuWindow.setOffsetY(menuHeight);
            menuWindow.setWidth(defaultWidth);
            menuWindow.showMenu();
        }
    }
}
