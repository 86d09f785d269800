/*
 * Gives subclasses one shared activity base that sets up the theme, the toolbar, the status and
 * navigation bars, progress dialogs and an optional night overlay. onCreate prepares the screen
 * and theme before the superclass runs. setContentView then wires the toolbar's title, back and
 * close views and applies the status color. All progress-dialog methods share one lazily created
 * baseProgressDialog and mostly post their work to the UI thread. The inset helpers chain from
 * setWebPageImmersiveMode to setImmersiveMode to setEdgeToEdge, which installs a single insets
 * listener on a root view.
 */
package app.base;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.altatro.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.config.FeatureConfig;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.BaseCallback;

import app.device.DeviceInfo;

import app.ui.HostCheck;

import androidx.core.graphics.Insets;

import broadcast.BroadcastHelper;

public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar toolbar;
    public ProgressDialog baseProgressDialog;
    /**
     * Holds the last theme resource passed through setTheme(int), including the one applied from
     * onCreate, so subclasses can read which theme is active.
     */
    public int themeResourceId;
    /**
     * When true, onBackPressed sends the parent's task to the back instead of doing the normal
     * back handling; it is set through setMoveTaskToBack.
     */
    private boolean moveTaskToBack = false;
    /**
     * Overlay view that addNightThemeOverlay adds to the window manager; while it is non-null,
     * onDestroy tries to remove it.
     */
    public View mNightView;
    /**
     * Registered during field initialization, before the activity is created, as the result API
     * requires. Only RESULT_OK results reach dealActivityResult, so canceled launches are dropped
     * without notice.
     */
    public ActivityResultLauncher mActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        dealActivityResult(result.getData());
                    }
                }
            }
    );

    @Override
    public void setTheme(int resid) {
        themeResourceId = resid;
        super.setTheme(resid);
    }

    public void setMoveTaskToBack(boolean moveTaskToBack) {
        this.moveTaskToBack = moveTaskToBack;
    }

    /**
     * Hook checked in setToolBar; returning false leaves the title text without a back click
     * listener.
     */
    protected boolean enableToolBarTitleClickBack() {
        return true;
    }

    /**
     * Results come back through mActivityResultLauncher's callback, so subclasses handle them by
     * overriding dealActivityResult.
     */
    public void startActivityForResultLauncher(Intent absIntent) {
        this.mActivityResultLauncher.launch(absIntent);
    }

    /**
     * 设置标题文字，没有自定义标题控件时设置到ActionBar
     */
    public void setupStandardActionbar(final String str) {
        // A custom title view in the layout takes priority; when it exists, the ActionBar title is
        // left unchanged.
        TextView textView = (TextView) findViewById(R.id.titleTextId);
        if (textView != null) {
            textView.setText(str);
            return;
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(str);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Only this int overload triggers toolbar setup, so every layout set by resource id gets
        // the toolbar wiring and the status color right after inflation.
        super.setContentView(layoutResID);
        setToolBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass and fragments get the first chance to handle the item; the home item then
        // finishes the activity.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With the flag set and a parent activity present, the parent's task moves to the back and
        // this activity is not finished; without a parent, the flag changes nothing.
        if (moveTaskToBack) {
            if (getParent() != null) {
                getParent().moveTaskToBack(true);
                return;
            }
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 设置toolbar的内容
     */
    protected void setToolBar() {
        // Every lookup is optional: layouts without a toolbar go straight to setStatusColor, and
        // the title, back and close views are each wired only if found.
        toolbar = findViewById(R.id.toolbarId);
        if (toolbar != null) {
            TextView textView = (TextView) toolbar.findViewById(R.id.titleTextId);
            final View viewPrivate = toolbar.findViewById(R.id.backButtonId);
            // The close button is looked up in the whole activity, not only inside the toolbar
            // like the title and back views.
            final ImageView viewPrivate1 = findViewById(R.id.closeButtonId);
            if (textView != null && enableToolBarTitleClickBack()) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }
            if (viewPrivate != null) {
                // Setting a click listener above made the title clickable; this turns that off
                // again, so when a dedicated back button exists, only that button navigates back.
                if (textView != null) {
                    textView.setClickable(false);
                }
                viewPrivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }
            if (viewPrivate1 != null) {
                viewPrivate1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close finishes the activity directly, skipping onBackPressed and
                        // therefore the moveTaskToBack handling.
                        finish();
                    }
                });
            }
            setSupportActionBar(toolbar);
            // In test mode, or where a square layout is allowed, the toolbar's padding is removed.
            if (BaseApplication.isTestMode || DeviceInfo.isSquareLayoutAllowed(this)) {
                toolbar.setPadding(0, 0, 0, 0);
            }
        }
        // Runs even when there is no toolbar, so the status color style is applied for every
        // layout set through setContentView.
        setStatusColor();
    }

    /**
     * 逻辑配置折叠屏相关处理，由子类定义具体折叠屏的场景
     */
    protected void configFoldSplitLine() {
        // Acts only when the fold split feature is enabled and a subclass has overridden
        // getSplitLineViewId. With the default -1 id, findViewById returns null and nothing
        // changes.
        if (isFoldSplitState()) {
            View viewById = findViewById(getSplitLineViewId());
            if (viewById != null) {
                viewById.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void configPortrait() {
        // Portrait is locked unless test mode is on or a square layout is allowed; in those cases
        // any earlier orientation lock is released.
        if (!BaseApplication.isTestMode && !DeviceInfo.isSquareLayoutAllowed(this)) {
            EuUtil.lockPortrait(this);
            return;
        }
        EuUtil.releaseOrientation(this);
    }

    /**
     * Unlike configPortrait, this locks portrait whatever the test mode or device layout.
     */
    protected void forcePortraitForPhone() {
        EuUtil.lockPortrait(this);
    }

    protected int getSplitLineViewId() {
        return -1;
    }

    protected boolean isFoldSplitState() {
        return FeatureConfig.getInstance().isFoldSplitEnabled(this);
    }

    /**
     * Mirrors configFoldSplitLine with the same preconditions, but hides the split line with GONE.
     */
    public void hideFoldSplitLine() {
        if (isFoldSplitState()) {
            View viewById = findViewById(getSplitLineViewId());
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }
    }

    protected void setStatusColor() {
        EuUtil.applyStatusColorStyle(this);
    }

    public boolean isLogin() {
        return UserSessionApi.isLoggedIn();
    }

    public boolean isTingBaseApp() {
        return FeatureFlags.isAnyFlagCOrD(this);
    }

    public void showBaseProgressDialog(boolean cancelablevalue) {
        showBaseProgressDialog(getString(R.string.loading), cancelablevalue);
    }

    public void showBaseProgressDialog() {
        showBaseProgressDialog(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Screen setup and the theme are applied before super.onCreate, so the theme is already in
        // place when the superclass and any inflated views use it.
        EuUtil.initScreen(this);
        if (EuUtil.isSpecialMode()) {
            EuUtil.setActivityFlag(this, false);
        }
        setTheme();
        super.onCreate(bundle);
    }

    protected void setTheme() {
        setTheme(EuUtil.getAppTheme());
        // The overlay is added only when isTingBaseApp is true, the night theme is enabled and
        // EuUtil does not disable the overlay for this activity.
        if (isTingBaseApp() && EuUtil.isNightThemeEnabled()) {
            if (!EuUtil.isNightOverlayDisabled(this)) {
                addNightThemeOverlay();
            }
        }
    }

    /**
     * 在窗口上覆盖一层夜间模式的蒙层
     */
    public void addNightThemeOverlay() {
        // The flags let the overlay ignore focus and touches, so input passes through to the
        // activity below. The transparent format lets the night_mask background tint the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT);
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        WindowManager windowManager;
        // The service name comes from StringDecoder. If the lookup yields null, no overlay is
        // attached, although mNightView is still created.
        windowManager = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An existing overlay view is reused rather than replaced.
        if (mNightView == null)
            mNightView = new View(this);
        if (windowManager != null) {
            windowManager.addView(mNightView, layoutParams);
            mNightView.setBackgroundResource(R.color.night_mask);
        }
    }


    public void dismissBaseProgressDialog() {
        try {
            // The dismiss is posted to the UI thread, so other threads may call this. The
            // isShowing check makes repeated calls do nothing.
            runOnUiThread(() -> {
                if (baseProgressDialog != null && baseProgressDialog.isShowing()) {
                    baseProgressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the shared dialog as a horizontal progress bar, which updateBaseProgressValueDialog
     * then advances. Any exception thrown while posting is printed and ignored.
     */
    public void showBaseProgressValueDialog(final boolean cancelablevalue) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 判断activity存活再显示对话框
                    if (!HostCheck.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    // Created once per activity, using the theme's progressStyle attribute;
                    // typedValue.data is passed as the dialog theme.
                    if (baseProgressDialog == null) {
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.progressStyle, typedValue, true);
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, typedValue.data);
                        // The title is set only on first creation here, so a dialog first built by
                        // showBaseProgressDialog has no title when shown through this method.
                        baseProgressDialog.setTitle(getString(R.string.loading));
                    }
                    // The cancelable value controls both the back key and touches outside the
                    // dialog.
                    baseProgressDialog.setCancelable(cancelablevalue);
                    baseProgressDialog.setCanceledOnTouchOutside(cancelablevalue);
                    baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    baseProgressDialog.getWindow().getAttributes().windowAnimations = R.style.progressDialogStyle;
                    baseProgressDialog.show();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread and is ignored until a show method has created the dialog; values are
     * measured against the ProgressDialog max, which this class never changes.
     */
    public void updateBaseProgressValueDialog(int iProgress) {
        runOnUiThread(() -> {
            if (baseProgressDialog != null) {
                baseProgressDialog.setProgress(iProgress);
            }
        });
    }

    /**
     * Unlike the other dialog methods, this runs on the calling thread; it does nothing when no
     * dialog exists.
     */
    public void updateProgressInfo(String str) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setMessage(str);
        }
    }

    /**
     * Defaults to a cancelable dialog without the extra window flag.
     */
    public void showBaseProgressDialog(String str) {
        showBaseProgressDialog(str, true);
    }

    /**
     * z sets cancelability; the extra window flag is left off.
     */
    public void showBaseProgressDialog(String str, boolean z) {
        showBaseProgressDialog(str, z, false);
    }

    /**
     * str becomes the message, z sets cancelability, and z2 adds the window flag value 8 to the
     * dialog window. That flag is only ever added here, so it stays set on the reused dialog when
     * later calls pass false.
     */
    public void showBaseProgressDialog(final String str, final boolean z, final boolean z2) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips showing when HostCheck reports the activity is no longer alive,
                    // because showing a dialog on a finished activity can throw.
                    if (!HostCheck.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    if (baseProgressDialog == null) {
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.progressStyle, typedValue, true);
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, typedValue.data);
                    }
                    baseProgressDialog.setCancelable(z);
                    baseProgressDialog.setMessage(str);
                    baseProgressDialog.getWindow().getAttributes().windowAnimations = R.style.progressDialogStyle;
                    if (z2) {
                        baseProgressDialog.getWindow().setFlags(8, 8);
                    }
                    baseProgressDialog.show();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 由子类进行具体的拓展的逻辑配置
     */
    protected void dealActivityResult(Intent intent) {

    }

    /**
     * Detaches the overlay at once and clears the field, so onDestroy will not try to remove it
     * again.
     */
    public void removeNightThemeOverlay() {
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.removeViewImmediate(mNightView);
        mNightView = null;
    }

    @Override
    protected void onDestroy() {
        // Overlay removal runs after super.onDestroy. Any exception from the window manager, such
        // as for a view that is no longer attached, is swallowed.
        super.onDestroy();
        try {
            if (mNightView != null) {
                WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                wm.removeViewImmediate(mNightView);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Sends the broadcast through BroadcastHelper with the application context, so it needs no
     * activity instance. A null type is replaced with a decoded default string before it is put in
     * the extra.
     */
    public static void NotifyNavigationMenuChanged(String type) {
        Intent intent = new Intent();
        if (type == null)
            type = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
    }



    /**
     * 设置或清除状态栏半透明标志
     */
    public void setTranslucentStatus(boolean on) {
        // Changes only the translucent-status bit and keeps every other window flag; the
        // attributes must be written back with setAttributes to take effect.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (on) {
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(attributes);
    }

    /**
     * Reverses only part of setFullScreenStatus: it resets the system UI flags and the no-limits
     * layout flag, but leaves the bar colors and the cutout mode as they were.
     */
    public void cancelFullScreenStatus() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public void setStatusBarColor(Activity activity, int statusColor) {
        // Skipped entirely when EuUtil reports that the status bar is overridden for that
        // activity.
        if (EuUtil.isStatusBarOverridden(activity)) {
            return;
        }
        EuUtil.applyStatusBarColor(activity, statusColor);
    }

    public void resetStatusBar(Activity activity) {
        // A null activity is ignored. Otherwise it resets the system UI flags, EuUtil's status-bar
        // style and the no-limits flag, in that order.
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        EuUtil.clearStatusBarStyle(activity);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 根据系统栏和键盘的inset适配根布局
     */
    public void setEdgeToEdge(@IdRes int rootViewId) {
        setEdgeToEdge(rootViewId, false);
    }

    public void setEdgeToEdge(@IdRes int rootViewId, boolean ignoreIme) {
        setEdgeToEdge(rootViewId, ignoreIme, null);
    }

    /**
     * 根据系统栏和键盘的inset适配根布局
     *
     * @param ignoreIme  为true时忽略调键盘显示隐藏的状态变化
     * @param listener   不为空时由listener自行处理inset，不再设置默认的padding
     */
    public void setEdgeToEdge(@IdRes int rootViewId, boolean ignoreIme, BaseCallback<WindowInsetsCompat> listener) {
        // Installs one insets listener on the root view, replacing any listener ViewCompat set on
        // that view before.
        View rootView = findViewById(rootViewId);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsetsCompat) -> {
            // With ignoreIme, only system-bar insets count, so the padding does not change when
            // the keyboard appears. Otherwise the union takes the larger value per side: a 48px
            // navigation bar plus an 800px keyboard gives a bottom of 800.
            Insets insets = windowInsetsCompat.getInsets(ignoreIme ?
                    WindowInsetsCompat.Type.systemBars() : WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            if (listener == null) {
                EuUtil.applyInsetsPadding(this, windowInsetsCompat, v, insets.left, insets.top, insets.right, insets.bottom);
            } else {
                listener.onResult(windowInsetsCompat);
            }
            // Returning CONSUMED stops the insets from reaching child views, so children cannot
            // handle insets on their own.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * 设置沉浸式效果，用户可以全屏查看内容
     */
    public void setImmersiveMode(@IdRes int immersiveModeViewId) {
        setImmersiveMode(immersiveModeViewId, false);
    }

    /**
     * 设置沉浸式效果，用户可以全屏查看内容
     *
     * @param ignoreIme           是否忽略键盘显示隐藏下的inset改变回调
     */
    public void setImmersiveMode(@IdRes int immersiveModeViewId, boolean ignoreIme) {
        setImmersiveMode(immersiveModeViewId, ignoreIme, null);
    }

    /**
     * 沉浸式效果 + Edge to Edge下的一些适配
     */
    public void setImmersiveMode(@IdRes int immersiveModeViewId, boolean ignoreIme, BaseCallback<WindowInsetsCompat> listener) {
        // 设置沉浸模式，需要先设置statusbar、navigationbar的透明
        setStatusBarAndNavigationBarTranslucent();
        // Uses EuUtil's immersive mode where supported and falls back to its fullscreen mode
        // otherwise; either way the insets listener is installed afterwards.
        if (EuUtil.isImmersiveSupported()) {
            EuUtil.applyImmersiveMode(this);
        } else {
            EuUtil.applyFullscreenMode(this);
        }
        setEdgeToEdge(immersiveModeViewId, ignoreIme, listener);
    }

    /**
     * 只将导航栏设置为透明
     */
    public void setNavigationBarTranslucent() {
        //底部导航栏,颜色为透明
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The layout flags let content draw behind the bars; only the navigation bar turns
        // transparent, and the status bar color is unchanged.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * 网页的沉浸模式，按需跳过顶部或底部的inset
     */
    public void setWebPageImmersiveMode(@IdRes int rootViewId, boolean adjustTop, boolean adjustBottom, BaseCallback<Insets> listener) {
        // Returns with nothing changed when the view is missing, so decor fitting and bar
        // transparency stay as they were.
        View target = findViewById(rootViewId);
        if (target == null) {
            return;
        }
        // 设置view接管window inset的处理
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // This callback replaces setEdgeToEdge's default padding and uses only system-bar insets.
        // The keyboard still triggers it, because ignoreIme is false. adjustTop and adjustBottom
        // zero those sides: with insets of top 60 and bottom 40, passing adjustTop true gives a
        // top padding of 0 and a bottom of 40.
        setImmersiveMode(rootViewId, false, new BaseCallback<WindowInsetsCompat>() {
            @Override
            public void onResult(WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                target.setPadding(insets.left, adjustTop ? 0 : insets.top, insets.right, adjustBottom ? 0 : insets.bottom);
                if (listener != null) {
                    listener.onResult(insets);
                }
            }

            // setEdgeToEdge only ever calls onResult, so this is never reached from that path.
            @Override
            public void onFailure(int code, Exception exception) {
            }
        });
    }

    /**
     * 透明statusbar和navigationbar
     */
    public void setStatusBarAndNavigationBarTranslucent() {
        //状态栏透明处理
        setStatusBarTranslucent(this);

        //底部导航栏,颜色为透明
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

    }

    /**
     * Content may draw under the status bar, which turns transparent; the navigation bar color
     * stays as it was.
     */
    public void setStatusBarTranslucent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Hides both bars with sticky immersive flags, makes both bars transparent and lets the layout
     * extend past the window limits.
     */
    public void setFullScreenStatus() {
        //全屏、隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The display cutout mode exists only from Android P onward, hence the version check; with
        // short edges, content extends into cutouts on the short sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }
}
