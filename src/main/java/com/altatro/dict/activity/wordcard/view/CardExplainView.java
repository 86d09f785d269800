/*
 * Card panel that shows a dictionary explanation in an ExplainWebView, with an explain menu and a
 * study star rating. The static helpers take the view as their first argument and serve as tap and
 * reload hooks. onStudyStarClick loads the client's CustomizeListItem on demand, gives an unrated
 * word one star and may open the rating dialog. onMenuClick and openMenu show the explain menu and
 * keep the returned window in menuWindow. Loading, mode switches, touch handling and configuration
 * changes are native methods that share the fields below.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.JniApi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.CustomizeManager;

import app.ui.ExplainMenuHelper;

public class CardExplainView extends ConstraintLayout {
    public CardExplainView(Context context) {
        super(context);
    }

    public Long studyRatingId = 0L;
    /**
     * False by default; both onMenuClick and openMenu pass it to showExplainMenu, so the menu
     * follows the card's display mode.
     */
    private boolean isBottomDialogMode = false;
    private boolean isRightSplitMode = false;
    public BottomSheetBehavior bottomSheetBehavior;
    public ExplainWebView webView;
    public ImageView imageView;
    /**
     * Each menu open overwrites this reference with the newest window returned by showExplainMenu.
     */
    private XMenuWindow menuWindow;
    private TextView mTitleView;
    private int currentMenuPaddingTop = 0;
    private int currentMenuPaddingBottom = 0;
    /**
     * Static, so every CardExplainView instance shares one map from Long keys to strings; the
     * static initializer creates it.
     */
    private static HashMap<Long, String> cache;
    public BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private Runnable delayedMenuCreator;
    private FragmentActivity fragment;

    static {
        // Runs once when the class loads, before the cache map is created.
        NativeUtil.classes2Ini0(534);
        cache = new HashMap<>();
    }

    public CardExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tap on the study star. Example: at rating 0 with the dialog preference off, the word is
     * saved with one star and no dialog opens; at rating 0 with the preference on, it gets one
     * star and the dialog opens. Any exception, such as a null client or a null fragment, is
     * printed and swallowed. Steps that already ran, such as saving the star, stay in effect.
     */
    public static void onStudyStarClick(CardExplainView view, View clickedView) {
        try {
            ExplainWebViewClient client = view.webView.client;
            // The item is fetched only once, from the current word and record type; later taps
            // reuse it, so edits to its rating persist between taps.
            if (client.currentCusItem == null) {
                DBIndex currentIdx = client.currentIdx;
                client.currentCusItem = CustomizeManager.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
            }
            // Defaults to true, so with no stored preference the dialog is allowed.
            boolean showDialog = BaseApplication.preferences.getBoolean(Config2.KEY_SHOW_RATING_DIALOG, true);
            ExplainWebViewClient currentClient = view.webView.client;
            CustomizeListItem currentCusItem = currentClient.currentCusItem;
            int rating = currentCusItem.rating;
            // An unrated word gets one star; the dialog is then skipped when the setting is off
            boolean skipDialog = rating == 0 && !showDialog;
            if (rating == 0) {
                // The in-memory item is raised first, so setStudyStarLevel below reads the new
                // value 1.
                currentCusItem.rating = 1;
                // Saved with rating 1 before updateStudyRating refreshes the view.
                CustomizeManager.addStudyItem(currentClient.currentIdx, 1);
                view.updateStudyRating();
                ExplainWebView explainView = view.webView;
                ExplainWebViewClient viewClient = explainView.client;
                viewClient.setStudyStarLevel(viewClient.currentCusItem.rating, explainView);
            }
            if (!skipDialog) {
                ArrayList<CategoryItem> list = new ArrayList<>();
                // JniApi fills the list with the custom categories; only its size is used.
                JniApi.getCusCategoryList(JniApi.ptr_Customize(), list);
                // A positive rating alone is enough, so the category count matters only when the
                // rating is 0 or less. After the raise above, that can happen only with a negative
                // stored rating.
                if (list.size() > 1 || view.webView.client.currentCusItem.rating > 0) {
                    // Needs a non-null fragment; a new CardExplainView$2 receives the dialog's
                    // result or failure.
                    view.webView.client.showStudyRatingDialog(view.fragment.getSupportFragmentManager(),
                            new CardExplainView$2(view));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads into the view's own webView, passing the item and sender through unchanged.
     */
    public static void reloadExplain(CardExplainView view, DBIndex item, String sender) {
        view.loadExplainView(view.webView, item, sender);
    }

    /**
     * Does nothing when the web view or its client is missing; the constant 2 is passed to
     * showExplainMenu as-is.
     */
    public static void onMenuClick(CardExplainView view, View anchor) {
        ExplainWebView explainView = view.webView;
        if (explainView != null && explainView.client != null) {
            view.menuWindow = ExplainMenuHelper.showExplainMenu(anchor, explainView, 2, view.isBottomDialogMode);
        }
    }

    /**
     * Unlike onMenuClick, this has no null checks and anchors the menu to the menu_button child
     * found by id.
     */
    public static void openMenu(CardExplainView view) {
        view.menuWindow = ExplainMenuHelper.showExplainMenu(view.findViewById(R.id.menu_button), view.webView, 2, view.isBottomDialogMode);
    }

    private native void initNativeState();

    public native void setBottomDialogMode(boolean isBottomDialog);

    public native void setRightSplitMode(boolean isRightSplit);

    @Override
    protected native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public native void showExplain(FragmentActivity fragment, DBIndex item, String sender);

    public native void loadExplain(FragmentActivity fragment, String word, String senseId, int rating);

    public native void loadExplainSimple(FragmentActivity fragment, String word, String senseId);

    public native void showExplainWithFlag(FragmentActivity fragment, DBIndex item, String sender, int targetId, boolean showMenu);

    public native void showExplainWithOptions(FragmentActivity fragment, DBIndex item, String sender, int targetId, boolean forceBottomDialog, boolean showDemo);

    /**
     * Private loader behind reloadExplain; it takes the target web view as an explicit argument.
     */
    private native void loadExplainView(ExplainWebView webView, DBIndex item, String sender);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    public native void showExplainAt(FragmentActivity fragment, DBIndex item, String sender, int targetId);

    /**
     * onStudyStarClick calls this right after saving rating 1 and before redrawing the star level.
     */
    private native void updateStudyRating();

    private native void releaseNativeState();
}
