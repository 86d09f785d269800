/*
 * Extends WebView for the explanation pages, adding per-mode settings, an app-built text-selection
 * menu, a file chooser sheet and touch and scroll tracking. initWebViewClient must run first: it
 * creates client, which the menu, touch and print paths read. When text is selected,
 * startActionMode keeps the ActionMode in mode and clears its menu. notifyMenuChanged then refills
 * it from the state given to setActionParams and the client's current record. Menu clicks go to
 * client, and mode, isSecondMenu and doShowSubMenu carry the menu state from one click to the next
 * mode start.
 */
package com.altatro.dict.ui.widget.html;

import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ActionSheetDialog;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import app.prefs.BaseApplication;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.ui.DictHelper;
import app.ui.ScanThrottle;
import app.ui.HostCheck;
import app.ui.FilePicker;

import androidx.core.graphics.Insets;

public class ExplainWebView extends WebView implements MenuItem.OnMenuItemClickListener {
    /**
     * Menu state stored by setActionParams; notifyMenuChanged maps 0 to the highlight or sub menu,
     * 1 to the normal menu and 3 to the simple menu, and leaves the menu as it is for any other
     * value.
     */
    private int mSate;
    private boolean mShouldShowAnnotate;
    /**
     * Set only in initWebViewClient; until then it is 0, so any pointer movement marks a gesture
     * as moved.
     */
    private int touchSlop;
    public ExplainWebViewCallback explainCallback;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared against in closeModeIfNeed and
     * formatted into the script by longClickAnchorSelect.
     */
    public float downX;
    public float downY;

    /**
     * Static, so every instance shares the last positive status bar height, converted to dp by the
     * inset listener in init; it stays 0 until an inset arrives.
     */
    private static int statusbarHeight;
    public View statusBar;
    /**
     * Set when the more item is clicked so that state 0 shows the sub menu; inflateSubMenu and
     * inflateOnlineMenu clear it again.
     */
    private boolean doShowSubMenu;
    private boolean isMoved;
    public ExplainWebViewClient client;
    /**
     * The selection ActionMode currently shown; it is nulled on destroy, detach, finish and
     * back-key close, and every inflate method does nothing while it is null.
     */
    private ActionMode mode;
    /**
     * Set when client does not consume a menu click, so the next startActionMode reuses the open
     * mode instead of starting a new one; the typed startActionMode resets it.
     */
    private boolean isSecondMenu;
    public int currentScrollY;
    public OnScrollChangeListener onScrollChangeListener;
    public ContentMode contentMode;
    /**
     * Pending callback from onShowFileChooser; deliverFileChooserResult answers it once and clears
     * it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public interface OnScrollChangeListener {
        void onScrollChanged(int scrollx, int scrolly, int oldx, int oldy);
    }

    public interface ExplainWebViewCallback {
        void onStudyRatingChanged();
    }

    /**
     * Used by setActionParams to reopen a floating mode; it accepts creation and preparation,
     * leaves item clicks to the listeners set by the inflate methods, and drops the stored mode
     * when destroyed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private class WebViewActionModeCallback2 extends ActionMode.Callback2 {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            mode = null;
        }

    }

    /**
     * Used by the single-argument startActionMode; like the floating callback it handles no items
     * itself and clears the outer mode on destroy.
     */
    private class WebViewActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {// 上下文菜单第一次被创建时回调
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // 在onCreateActionMode被调用后，以及调用invalidate函数后会被回调
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // 用以监听活动的上下文菜单项事件
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // 销毁上下文菜单
            ExplainWebView.this.mode = null;
        }
    }

    /**
     * Finishes the selection mode on a plain tap. ACTION_DOWN resets the flags, ACTION_MOVE marks
     * a move once the pointer leaves the slop square around the down point, and ACTION_UP finishes
     * only if there was no move and client reported no text change. Example: slop 8, down at (100,
     * 200), move to (105, 210) gives dy 10 > 8, so the mode stays open.
     */
    private void closeModeIfNeed(MotionEvent event) {
        if (client != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    isMoved = false;
                    client.textChanged = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!client.textChanged && !isMoved && mode != null) {
                        mode.finish();
                        mode = null;
                    }
                    // Cleared on every up, so a text change only affects the gesture it happened
                    // in.
                    client.textChanged = false;

                    break;
                case MotionEvent.ACTION_MOVE:

                    if (!isMoved) {
                        // Compares raw coordinates because downX and downY are stored from getRawX
                        // and getRawY.
                        if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                            isMoved = true;
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Hands the picked Uris to the page and clears the callback, so a later call, such as the
     * sheet's dismiss after a pick, does nothing. A null or empty list is sent as null, which
     * WebView treats as a cancelled chooser.
     */
    final void deliverFileChooserResult(java.util.List<Uri> uris) {
        if (filePathCallback == null) return;
        Uri[] result = (uris == null || uris.isEmpty()) ? null : uris.toArray(new Uri[0]);
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    /**
     * Returns the given context unchanged.
     */
    private static Context getFixedContext(Context context) {
        return context;
    }

    /**
     * All three constructors pass their arguments to WebView, then call EuUtil.prepareContext and
     * init in that order.
     */
    public ExplainWebView(Context context) {
        super(getFixedContext(context));
        EuUtil.prepareContext(context);
        init();
    }

    public ExplainWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        EuUtil.prepareContext(context);
        init();
    }

    public ExplainWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        EuUtil.prepareContext(context);
        init();
    }

    /**
     * Turns on a hardware layer and listens for window insets, storing the system bar top inset in
     * the shared statusbarHeight; the insets are returned unconsumed, so they still pass on.
     */
    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ViewCompat.setOnApplyWindowInsetsListener(
                this,
                (v, insets) -> {
                    Insets safeArea = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    int statusbarHeightTemp = (int) EuUtil.pxToDp(getContext(), safeArea.top);
                    // A zero top inset is ignored, so the last known height is kept.
                    if (statusbarHeightTemp > 0) {
                        ExplainWebView.statusbarHeight = statusbarHeightTemp;
                    }
                    return insets;
                });
    }

    /**
     * App 安全区高度，单位 %
     *
     * @return App 安全区高度百分比
     */
    public int getSafeAreaTop() {
        // Divides the status bar height by a ratio read from a string preference and returns the
        // rounded percentage. Example: height 24 and a stored ratio of 800 give 2400 / 800 = 3.0,
        // which rounds to 3.
        float ratio = Integer.parseInt(
                BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        DecoderFacade.decode(new byte[]{}, new byte[]{}))
        );
        // The product is an int, but dividing by the float ratio makes it a float division, and
        // Math.round(float) gives back an int.
        return Math.round((statusbarHeight * 100) / ratio);
    }

    /**
     * Configures the view for one content mode and creates the client that the menu, touch and
     * print code rely on, so it must be called before those run.
     */
    @SuppressLint("AddJavascriptInterface")
    public void initWebViewClient(final Fragment fragment, final FragmentActivity fragmentHost, ContentMode contentMode) {
        this.contentMode = contentMode;
        // Browser and vocabulary modes keep the default background; every other mode gets the
        // dictionary background.
        if (!(contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY)) {
            DictHelper.applyWebViewBackground(getContext(), this);
        }
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setClickable(true);
        client = new ExplainWebViewClient(fragment, fragmentHost, this, contentMode);
        setWebViewClient(client);

        // 前端参数配置
        WebSettings webSettings = getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // Vocabulary and support modes replace the user agent outright; the others append the
        // app's agent through HostCheck.
        if(contentMode == ContentMode.VOCABULARY || this.contentMode == ContentMode.SUPPORT){
            webSettings.setUserAgentString(EuUtil.getUserAgent());
        }else{
            HostCheck.appendUserAgent(this, EuUtil.getUserAgent());
        }

        // 网络参数配置
        webSettings.setDomStorageEnabled(true);//HTML5 本地存储
        // 缩放参数配置
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 缓存参数配置
        String cacheDirPath = getContext().getCacheDir().getAbsolutePath();

        webSettings.setAllowFileAccess(true);
        // Browser mode uses normal HTTP caching, while local content prefers the cache and falls
        // back to the network.
        if (this.contentMode.isBrowserMode()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // File-URL access to other files and origins is enabled only for local content, never in
        // browser mode.
        boolean localContent = !this.contentMode.isBrowserMode();
        webSettings.setAllowFileAccessFromFileURLs(localContent);
        webSettings.setAllowUniversalAccessFromFileURLs(localContent);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Returning true from onShowFileChooser means the app must answer the callback itself; it
        // stores the callback and opens the sheet, whose every path ends in
        // deliverFileChooserResult.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> callback,
                    FileChooserParams params) {
                filePathCallback = callback;
                showFileChooserSheet();
                return true;
            }
        });

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Browser and vocabulary modes turn on the web cache; other modes force dark rendering
        // only when the theme name matches and night mode is on.
        if (contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY) {
            HostCheck.enableWebCache(this);
        } else {
            if (EuUtil.getThemeName().equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (EuUtil.isNightMode()) {
                    webSettings.setForceDark(2);
                }
            }

        }

    }

    /**
     * Offers two sources in an action sheet, and both results and failures go through
     * deliverFileChooserResult. The one-element array lets the lambdas set a flag, and the dismiss
     * listener cancels the chooser with null only when no item was picked, so the page is not left
     * waiting.
     */
    private void showFileChooserSheet() {
        int bgColor = EuUtil.getAttrColor(getContext(), R.attr.sheetItemBgColor);
        int titleColor = EuUtil.getAttrColor(getContext(), R.attr.sheetItemTitleColor);
        String camera = getContext().getString(R.string.file_chooser_camera);
        String downloads = getContext().getString(R.string.file_chooser_downloads);
        final boolean[] selected = {false};

        ActionSheetDialog dialog = new ActionSheetDialog(getContext())
            .builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true);
        dialog.addSheetItem(
                camera,
                bgColor,
                titleColor,
                i -> {
                    selected[0] = true;
                    EuUtil.showToast(getContext(), R.string.file_chooser_loading);
                    FilePicker.getInstance().pickMultiple(
                        new BaseCallback<java.util.List<Uri>>() {
                            @Override
                            public void onResult(java.util.List<Uri> uris) {
                                deliverFileChooserResult(uris);
                            }

                            @Override
                            public void onFailure(int errorCode, Exception e) {
                                deliverFileChooserResult(null);
                            }
                        },
                        true);
                });
        dialog.addSheetItem(
                downloads,
                bgColor,
                titleColor,
                i -> {
                    selected[0] = true;
                    EuUtil.showToast(getContext(), R.string.file_chooser_loading);
                    FilePicker.getInstance().launchArrayPicker(
                        new BaseCallback<java.util.List<Uri>>() {
                            @Override
                            public void onResult(java.util.List<Uri> uris) {
                                deliverFileChooserResult(uris);
                            }

                            @Override
                            public void onFailure(int errorCode, Exception e) {
                                deliverFileChooserResult(null);
                            }
                        });
                });
        dialog.setOnDismissListener(dialogInterface -> {
                if (!selected[0]) deliverFileChooserResult(null);
            });
        dialog.show();
    }

    /**
     * 调用页面中的 JS 方法，并传入文本参数
     */
    public void jsCallback(String jsMethodName, String text) {
        String str = DecoderFacade.decode(new byte[]{}, new byte[]{});
        @SuppressLint("DefaultLocale")
        String formatStr =
                String.format(str, jsMethodName, HostCheck.escapeLineBreaks(text));
        evaluateJavascript(formatStr, null);
    }

    /**
     * Formats the last down coordinates, as floats, into a decoded template and loads the result
     * as a URL.
     */
    public void longClickAnchorSelect() {
        String str = DecoderFacade.decode(new byte[]{}, new byte[]{});
        @SuppressLint("DefaultLocale")
        String formatStr = String.format(str, downX, downY);
        this.loadUrl(formatStr);
    }

    /**
     * Stores the state and annotate flag that later menu refreshes read. When state is 0 after a
     * click left isSecondMenu set, it starts a floating mode, and the typed startActionMode then
     * reuses the open mode and refills its menu.
     */
    public void setActionParams(int sate, boolean shouldShowAnnotate) {
        this.mSate = sate;
        this.mShouldShowAnnotate = shouldShowAnnotate;
        if (mSate == 0 && isSecondMenu) {
            startActionMode(new WebViewActionModeCallback2(), ActionMode.TYPE_FLOATING);
        }
    }

    /**
     * Hit-test type 9 keeps the system menu. Otherwise a new mode with the local callback is
     * started unless a second menu reuses the open one; a failure returns null. The menu is
     * cleared so no system items show until notifyMenuChanged fills it.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        if (getHitTestResult().getType() == 9) {// 编辑框内使用系统菜单
            return super.startActionMode(callback);
        }
        if (!(isSecondMenu && mode != null)) {
            try {
                mode = super.startActionMode(new WebViewActionModeCallback());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        if (null != mode) {
            mode.getMenu().clear();
        }
        return mode;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if ((contentMode.isBrowserMode() || contentMode == ContentMode.AI_GRAMMAR_ANALYZE || contentMode == ContentMode.SUPPORT)) {
            return super.startActionMode(callback, type);
        }
        if (getHitTestResult().getType() == 9) {// 编辑框内使用系统菜单
            return super.startActionMode(callback, type);
        }
        if (!(isSecondMenu && mode != null)) {
            mode = super.startActionMode(callback, type);
        }
        if (null != mode) {
            mode.getMenu().clear();
        }
        isSecondMenu = false;
        this.notifyMenuChanged(mSate, mShouldShowAnnotate);
        if (mode != null) {
            mode.invalidateContentRect();
        }
        return mode;
    }

    /**
     * Each inflate method rebuilds only when the mode's tag differs from its own decoded tag and
     * then sets that tag, so repeated refreshes for the same menu leave it alone.
     */
    private void inflateNormalMenu() {
        if (mode != null && !DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.explain_normal_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.action_more) {
                    // Reads client.currentIdx without a null check; notifyMenuChanged has already
                    // returned when it is null.
                    if (client.currentIdx.recordType == -9990)
                        item.setVisible(false);
                }
                item.setOnMenuItemClickListener(this);
            }
            mode.setTag(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the normal menu layout but hides the more item and gives it no listener, and clears
     * doShowSubMenu whether or not it rebuilt.
     */
    private void inflateOnlineMenu() {
        if (mode != null && !DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.explain_normal_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.action_more) {
                    item.setVisible(false);
                } else {
                    item.setOnMenuItemClickListener(this);
                }
            }
            mode.setTag(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    /**
     * The annotate item is hidden unless the selection is inside the page.
     */
    private void inflateHighLightMenu(boolean isInPage) {
        if (mode != null && !DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.explain_highlight_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setOnMenuItemClickListener(this);
            }
            if (!isInPage) {
                menu.findItem(R.id.action_annotate).setVisible(false);
            }
            mode.setTag(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * API 29 and later get one layout; older versions get the legacy layout with a decoded
     * substring removed from each title.
     */
    private void inflateSubMenu() {
        if (mode != null && !DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuInflater inflater = mode.getMenuInflater();
            int sdk = Build.VERSION.SDK_INT;
            boolean isQ = sdk >= 29;
            inflater.inflate(isQ ? R.menu.explain_sub_menu : R.menu.explain_sub_menu_legacy, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (!isQ) {
                    item.setTitle(item.getTitle().toString()
                            .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), ""));
                }
                item.setOnMenuItemClickListener(this);
            }
            mode.setTag(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    /**
     * Sets no tag and leaves doShowSubMenu alone, so this menu is rebuilt on every refresh in
     * state 3.
     */
    private void inflateSimpleMenu() {
        if (mode != null && !DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.explain_simple_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setOnMenuItemClickListener(this);
            }

        }
    }

    /**
     * Does nothing until client has a current record. The record type checked here overrides the
     * state and selects the online menu; otherwise the state picks the menu. Each path ends by
     * asking the mode to refresh through handleModeShow.
     */
    public void notifyMenuChanged(int sate, boolean isInPage) {
        if (client.currentIdx == null) {
            return;
        }
        if (client.currentIdx.recordType == -9994) {
            inflateOnlineMenu();
        } else {
            switch (sate) {
                case 0:
                    if (doShowSubMenu) {
                        inflateSubMenu();
                    } else {
                        inflateHighLightMenu(isInPage);
                    }
                    break;
                case 1:
                    inflateNormalMenu();
                    break;
                case 3:
                    inflateSimpleMenu();
                    break;
            }
        }
        handleModeShow(mode);
    }

    /**
     * Acts only when the mode's runtime class name matches a decoded name. It then reads a
     * declared field reflectively and invokes a no-argument method on the object it holds; any
     * reflection failure is printed and ignored.
     */
    private void handleModeShow(ActionMode mode) {
        if (mode != null && mode.getClass().getName().equals(
                DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            try {
                // 通过反射调用被包装对象上的方法
                Field mWrappedField = mode.getClass().getDeclaredField(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                mWrappedField.setAccessible(true);
                Class mWrappedClazz = mWrappedField.getType();
                Method invalidate = mWrappedClazz.getMethod(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                invalidate.invoke(mWrappedField.get(mode));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes with the stored annotate flag; refreshMenuState below does the same.
     */
    public static void refreshMenu(ExplainWebView view, int sate) {
        view.notifyMenuChanged(sate, view.mShouldShowAnnotate);
    }

    public static void refreshMenuState(ExplainWebView view, int sate) {
        view.notifyMenuChanged(sate, view.mShouldShowAnnotate);
    }

    /**
     * Drops clicks refused by ScanThrottle for this time and item id. The more item sets
     * doShowSubMenu and clears the menu before client sees the click. If client consumes the
     * click, the mode is finished 100 ms later, re-checking mode since it may be cleared
     * meanwhile; otherwise isSecondMenu keeps the mode for the next menu. Every path returns true.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (!ScanThrottle.shouldRun(System.currentTimeMillis(), item.getItemId())) {
            return true;
        }
        if (item.getItemId() == R.id.action_more) {
            doShowSubMenu = true;
            if (null != mode) {
                mode.getMenu().clear();
            }
        }
        if (client.onActionItemClicked(item) && mode != null) {
            postDelayed(
                    () -> {
                        if (mode == null)
                            return;
                        mode.finish();
                        mode = null;
                    },
                    100);
        } else {
            isSecondMenu = true;
        }
        return true;
    }

    /**
     * Drops the mode reference, since the window that showed it is gone, and tells client the view
     * was detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mode = null;
        if (client != null) {
            client.onWebViewDetached();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (client != null) {
            client.onWebViewAttached();
        }
    }

    /**
     * On ACTION_DOWN it stores the raw point and runs a decoded script; a null result, or one that
     * is empty after removing a decoded pattern, sets client's jump flag, and anything else clears
     * it. It returns true on every path, so the view consumes all gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{}), value -> {
                if (null != client) {
                    if (value == null) {
                        client.setShouldJump(true);
                        return;
                    }
                    String balance = value.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                    if (balance == null || balance.length() == 0) {
                        client.setShouldJump(true);
                    } else {
                        client.setShouldJump(false);
                    }
                }
            });
        }
        closeModeIfNeed(event);
        super.onTouchEvent(event);
        return true;
    }

    /**
     * For Back with a mode of the matched class, it reflectively asks the wrapped object for a
     * boolean; true finishes the mode and consumes the key, and false or any error falls through
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                mode != null && mode.getClass().getName().equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            try {
                Field mWrappedField = mode.getClass().getDeclaredField(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                mWrappedField.setAccessible(true);
                Class mWrappedClazz = mWrappedField.getType();
                Method invalidate = mWrappedClazz.getMethod(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                boolean visibility = (boolean) invalidate.invoke(mWrappedField.get(mode));
                if (visibility) {
                    mode.finish();
                    mode = null;
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Records the vertical scroll and shows the status bar view once scrolled past 50 px, unless
     * in debug mode; the listener is called before WebView's own handling.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        currentScrollY = t;
        if (statusBar != null && !BaseApplication.isDebugMode) {
            if (t > 50) {
                statusBar.setVisibility(View.VISIBLE);
            } else {
                statusBar.setVisibility(View.INVISIBLE);
            }
        }
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Delegates to client, so initWebViewClient must have run first.
     */
    public void printPage() {
        client.printPage();
    }

}
