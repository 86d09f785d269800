/*
 * Hosts a JavaScript page in a bridge-enabled WebView and links it to native menus and callbacks.
 * Setup registers a WriterJsBridgeApi object that page scripts can call, and getGrammarDataSource
 * hands that same object to native code. In the other direction, the invoke, fetch, run and set
 * methods each call a named JavaScript handler through callHandler. Each passes an argument array
 * or null and, where a callback is given, relays the reply. Text selection can show an app-defined
 * action menu whose item visibility depends on selectedText, with clicks forwarded to
 * grammarCallback, and touch handling decides when a parent view may take over a drag.
 */
package com.altatro.dict.dsbridge;

import androidx.annotation.RequiresApi;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.util.JniApi;

import strings.StringDecoder;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import ui.callback.MenuActions;

public class AiWriterWebView extends DWebView implements MenuItem.OnMenuItemClickListener {
    /**
     * Item IDs that addContextMenuItems assigns, so a handler receiving the MenuItem can read
     * getItemId() to tell which entry was clicked.
     */
    public static final int MENU_ITEM_ID_100 = 100;
    public static final int MENU_ITEM_ID_101 = 101;
    public static final int MENU_ITEM_ID_102 = 102;
    public static final int MENU_ITEM_ID_103 = 103;
    public static final int MENU_ITEM_ID_104 = 104;
    public static final int MENU_ITEM_ID_105 = 105;

    /**
     * When true, startActionMode replaces the system selection menu with the app's menu; false
     * keeps the default menu.
     */
    public boolean customMenuEnabled = false;

    private WriterJsBridgeApi jsBridgeApi;
    /**
     * Touch-down position, kept from ACTION_DOWN so later ACTION_MOVE events can measure the drag
     * direction.
     */
    private float downX, downY;

    public MenuActions grammarCallback;

    /**
     * Set from outside and read only while the custom action menu is built, so it must hold the
     * current selection before that menu appears.
     */
    public String selectedText;

    public AiWriterWebView(Context context) {
        super(context);
        initWebView();
    }

    public AiWriterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Shared setup for both constructors: it enables JavaScript and local file loading but stops
     * file URLs from reading other files or origins, then registers the bridge object under the
     * name page scripts use.
     */
    private void initWebView() {
        setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        jsBridgeApi = new WriterJsBridgeApi(this);
        setBackgroundColor(Color.TRANSPARENT);
        addJavascriptObject(jsBridgeApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * True for any selection with at least one non-empty piece after splitting on single spaces:
     * "a b" gives 2 and is true, while "   " splits to 0 pieces (trailing empties are dropped) and
     * is false.
     */
    private final boolean hasText() {
        if (TextUtils.isEmpty(selectedText)) return false;
        String[] split = selectedText.split(" ");
        return split.length >= 1;
    }
    /**
     * Exactly one piece counts as one word: "word " gives ["word"] and is true, " word" gives ["",
     * "word"] and is false, and "two words" gives 2 and is false.
     */
    private final boolean hasSingleWord() {
        if (TextUtils.isEmpty(selectedText)) return false;
        String[] split = selectedText.split(" ");
        return split.length == 1;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Let the parent intercept only nearly horizontal drags
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Float division: dx of 0 with some dy gives infinity, which counts as steep, and
                // no movement at all gives NaN, which fails the test below. For example, dx 50 and
                // dy 5 give 0.1, so the parent may intercept, while dy 20 gives 0.4, so it may
                // not.
                double tan = Math.abs(dy) / Math.abs(dx);
                if (tan >= 0.2f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Releases the hold so the parent can intercept the next gesture again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The event still reaches the WebView in every case, so selection and scrolling keep
        // working.
        return super.dispatchTouchEvent(event);
    }


    /**
     * Click listener for items in the custom action menu. It returns true even with no
     * grammarCallback, so the click counts as handled either way.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (grammarCallback != null) {
            grammarCallback.OnMenuItemClickListener(item);
        }
        return true;
    }

    public void setGrammarCallback(MenuActions callback) {
        this.grammarCallback = callback;
    }

    /**
     * The overload taking a type exists from API 23. When customMenuEnabled is set, the menu of
     * the started mode is cleared and refilled from the app's menu resource, and two items are
     * shown or hidden by hasText and hasSingleWord.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (customMenuEnabled) {
            ActionMode mode = super.startActionMode(callback, type);
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.aiWriterActionMenu, menu);
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem tmp = menu.getItem(i);
                if (tmp.getItemId() == R.id.menuItemHasText) {
                    if (hasText()) {
                        tmp.setVisible(true);
                    } else {
                        tmp.setVisible(false);
                    }
                }

                if (tmp.getItemId() == R.id.menuItemSingleWord) {
                    if (hasSingleWord()) {
                        tmp.setVisible(true);
                    } else {
                        tmp.setVisible(false);
                    }
                }
                // Every item, conditional or not, gets this view as listener, so clicks reach
                // onMenuItemClick instead of the original callback.
                tmp.setOnMenuItemClickListener(this);
            }
            // Refreshes the menu and recomputes the toolbar's position now that its items changed.
            mode.invalidate();
            mode.invalidateContentRect();
            return mode;
        } else {
            return super.startActionMode(callback, type);
        }
    }

    /**
     * Adds five items with IDs 100 to 104, labelled from string resources. Each returns the
     * callback's answer, or false when grammarCallback is null, which leaves the click to the
     * menu's default handling.
     */
    public void addContextMenuItems(Menu menu) {
        // 添加自定义菜单项
        MenuItem customItem1 = menu.add(0, MENU_ITEM_ID_100, 0, JniApi.getAppContext().getString(R.string.menuLabel100));
        customItem1.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            } else {
                return false;
            }
        });

        MenuItem customItem2 = menu.add(0, MENU_ITEM_ID_101, 0, JniApi.getAppContext().getString(R.string.menuLabel101));
        customItem2.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            } else {
                return false;
            }
        });

        MenuItem customItem3 = menu.add(0, MENU_ITEM_ID_102, 0, JniApi.getAppContext().getString(R.string.menuLabel102));
        customItem3.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            } else {
                return false;
            }
        });

        MenuItem customItem4 = menu.add(0, MENU_ITEM_ID_103, 0, JniApi.getAppContext().getString(R.string.menuLabel103));
        customItem4.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            } else {
                return false;
            }
        });

        MenuItem customItem5 = menu.add(0, MENU_ITEM_ID_104, 0, JniApi.getAppContext().getString(R.string.menuLabel104));
        customItem5.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            } else {
                return false;
            }
        });
    }


    public void invokeJsWithText(String text) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text}, null);
    }

    public void invokeJsClearState() {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
    }

    public void invokeJsResetState() {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
    }

    /**
     * The reply's content is dropped; once the handler answers, the callback receives true and
     * null.
     */
    public void invokeJsWithFlagAndCallback(final String text, final boolean flag, final ResultCallback callback) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text, flag}, result -> callback.onResult(true, null));
    }

    public void invokeJsRefresh() {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
    }

    public void fetchText(final ResultCallback2<String> callback) {
        // The reply is turned into text with toString before it is passed on as a success.
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), null, (result) -> callback.onResult(true, (String) result.toString()));
    }

    public void fetchFlagText(final boolean flag, final ResultCallback2<String> callback) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{flag}, (result) -> callback.onResult(true, (String) result.toString()));
    }

    public void fetchTextWithInput(String text, final ResultCallback2<String> callback) {
        // Here the reply handler is typed to String, so the value is passed on without conversion.
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text}, (String value) -> {
            callback.onResult(true, value);
        });
    }

    public void fetchTextResult(final ResultCallback2<String> callback) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), null, (result) -> callback.onResult(true, (String) result.toString()));
    }

    /**
     * Returns the same object registered with the page in initWebView, viewed through its
     * AiGrammarDataSource type.
     */
    public AiGrammarDataSource getGrammarDataSource() {
        return jsBridgeApi;
    }

    public void runWithText(String text, final ResultCallback callback) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text}, result -> callback.onResult(true, null));
    }

    public void runWithTextAsync(String text, final ResultCallback callback) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text}, result -> callback.onResult(true, null));
    }

    public void setJsFlag(boolean newValue) {
        // The boolean is wrapped as the only element of the handler's argument array.
        Object[] objArr = {newValue};
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), objArr, null);
    }

    public void setJsOption(boolean value) {
        Object[] objArr = {value};
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), objArr, null);
    }

    public void setTextValue(String text) {
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{text}, null);
    }

    public void setJsToggle(boolean flag) {
        Object[] objArr = {flag};
        callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), objArr, null);
    }

}
