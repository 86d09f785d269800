/*
 * Shows a dictionary entry in a small floating window placed next to the touch point passed in the
 * intent. updateWindowPosition sizes and positions the window before the layout is set. It stores
 * the screen and dialog sizes that onTouch later uses to clamp dragging by the top bar. The web
 * view records link jumps in jumpHistory, and tapping the title walks back through them. The show
 * button hands the current entry to the full HtmlViewActivity.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;

import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import app.base.BaseActivity;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.ThemeUtils;
import com.altatro.utils.DisplayUtils;

public class DictExpDialogActivity extends BaseActivity  implements View.OnClickListener, View.OnTouchListener {

    private ExplainWebView webView;
    private TextView titleView;
    private ImageButton starButton;
    /**
     * Entry on screen; replaced by title-tap history navigation and by onNewIntent.
     */
    private DBIndex currentIndex;
    private float lastX; // 记录手指的 X 坐标
    private float lastY; // 记录手指的 Y 坐标
    /**
     * Pixel sizes set once in updateWindowPosition and reused as drag limits in onTouch;
     * dialogHeight may be shrunk there to fit beside the touch point.
     */
    private int screenWidth, screenHeight, dialogWidth, dialogHeight, leftMargin, topMargin;

    private void initView() {
        View contentView = findViewById(R.id.content_view);
        contentView.setBackgroundColor(ThemeUtils.getBackgroundColor(this));

        findViewById(R.id.top_bar).setOnTouchListener(this);
        TextView showExp = (TextView) findViewById(R.id.btn_show);
        showExp.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setOnClickListener(this);
        titleView.setTypeface(MainApplication.getTypeface(this));
        webView = (ExplainWebView) findViewById(R.id.webview);
        webView.initWebViewClient(null, this, ContentMode.DICT_DIALOG);
        registerForContextMenu(webView);
        starButton = (ImageButton) findViewById(R.id.btn_star);

        // A missing idx extra ends the activity before any listener or navigation is set up.
        DBIndex idx = getIntent().getParcelableExtra("idx");
        this.currentIndex = idx;
        if (idx == null) {
            finish();
            return;
        }

        titleView.setText(currentIndex.word);
        titleView.requestFocus();

        // The star button is refreshed after every page load, so it reflects whichever entry
        // finished loading.
        webView.client.setOnHtmlClientChangeListener(new ExplainWebViewClient.OnHtmlClientChangeListener() {
            @Override
            public void onPopviewRequested() {
            }

            @Override
            public void onHtmlPageFinished() {
                DictExpHelper.updateStarButton(webView, currentIndex, starButton);
            }
        });
        // Jumps made inside the page are pushed onto jumpHistory, which the title tap later pops.
        webView.client.storeJumpHistory = true;
        webView.client.navigateIndex(currentIndex, false);
        DictExpHelper.loadIndex(this, contentView, webView, idx, false);

    }

    /**
     * 更新窗口位置
     */
    private void updateWindowPosition() {
        // Coordinates default to 0 when absent, which puts the dialog at the left margin and just
        // below the top edge.
        int x = (int) getIntent().getFloatExtra("TOUCH_X", 0);
        int y = (int) getIntent().getFloatExtra("TOUCH_Y", 0);
        screenWidth = DisplayUtils.getScreenWidth(this);
        screenHeight = DisplayUtils.getScreenHeight(this);
        leftMargin = DisplayUtils.dpToPx(this, 0);
        topMargin = DisplayUtils.dpToPx(this, 25);
        dialogWidth = DisplayUtils.dpToPx(this, 320);
        dialogHeight = DisplayUtils.dpToPx(this, 420);
        // Centers the dialog on x unless it would cross an edge. Example: width 1080, dialogWidth
        // 960, margin 0. For x=540 this gives 60. For x=200 it gives 0, since 200-480 is negative.
        // For x=900 it gives 120, since 900+480 passes 1080, so the dialog is pinned at 1080-960.
        int left = (x - dialogWidth / 2) >= leftMargin ? (x + dialogWidth / 2) <= screenWidth - leftMargin ? (x - dialogWidth / 2) : screenWidth - dialogWidth - leftMargin
                : leftMargin;
        int top;

        // When the touch is in the lower half, the dialog goes above it, otherwise below, and its
        // height shrinks to fit. Example: height 2000, topMargin 75, 5dp = 15, dialogHeight 1260.
        // For y=1500 the height is min(1410,1260)=1260 and top is 1500-1260-15=225.
        if (y > screenHeight / 2) {
            dialogHeight = Math.min(y - topMargin - DisplayUtils.dpToPx(this, 5), dialogHeight);
            top = y - (dialogHeight) - DisplayUtils.dpToPx(this, 5);
        } else {
            dialogHeight = Math.min(screenHeight - y - topMargin, dialogHeight);
            top = y + DisplayUtils.dpToPx(this, 5);
        }

        // 获取窗口参数并调整位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Top-left gravity makes params.x and params.y absolute offsets, which the clamping in
        // onTouch relies on.
        params.gravity = Gravity.TOP | Gravity.START; // 设置为基于屏幕左上角的定位
        params.x = left;
        params.y = top;
        params.width = dialogWidth;
        params.height = dialogHeight;

        // 应用新的窗口参数
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(true);
    };

    @Override
    public void onClick(View v) {
        // The dialog closes first and the same entry, with skipHistory cleared, is passed to
        // HtmlViewActivity.
        if (v.getId() == R.id.btn_show) {
            finish();
            Intent intent = new Intent(this, HtmlViewActivity.class);
            this.currentIndex.skipHistory = false;
            intent.putExtra("idx", this.currentIndex);
            intent.putExtra("overrideBack", true);
            intent.putExtra("storeJumpHistory", true);
            startActivity(intent);
        } else if (v.getId() == R.id.title) {
            if (webView != null && webView.client != null && webView.client.jumpHistory != null) {

                // Example: for history [A,B,C] the pop drops C and B becomes current; for [A] the
                // pop empties the stack and the dialog closes. storeJumpHistory is switched off
                // before navigating back.
                if (webView.client.jumpHistory.isEmpty() == false) {
                    webView.client.jumpHistory.pop();
                }

                webView.client.storeJumpHistory = false;
                if (webView.client.jumpHistory.size() == 0) {
                    finish();
                } else {
                    currentIndex = webView.client.jumpHistory.lastElement();
                    titleView.setText(currentIndex.word);
                    titleView.requestFocus();

                    webView.client.navigateIndex(currentIndex, false);
                    DictExpHelper.updateStarButton(webView, currentIndex, starButton);
                }

            }

        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen-based, so they stay consistent while the window moves under
        // the finger; view-relative ones would shift with each update.
        final int action = event.getActionMasked();
        switch (action) {
            // Returning true from ACTION_DOWN is what lets the top bar receive the following MOVE
            // events.
            case MotionEvent.ACTION_DOWN: {
                // 记录手指的初始坐标
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 计算手指移动的距离
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;

                // 更新手指的当前坐标
                lastX = event.getRawX();
                lastY = event.getRawY();

                // 获取当前窗口参数
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // The window is kept at least topMargin from the top and bottom of the screen,
                // using the dialogHeight computed in updateWindowPosition; the horizontal clamp
                // below works the same way with leftMargin.
                int top = params.y;
                top += dy;
                int topLimit = screenHeight - topMargin - dialogHeight;
                if (top < topMargin) {
                    top = topMargin;
                } else if (top > topLimit) {
                    top = topLimit;
                }

                int left = params.x;
                left += dx;
                int leftLimit = screenWidth - leftMargin - dialogWidth;
                if (left < leftMargin) {
                    left = leftMargin;
                } else if (left > leftLimit) {
                    left = leftLimit;
                }

                // 如果窗口发生了移动，则更新窗口位置
                if (left != params.x || top != params.y) {
                    params.x = left;
                    params.y = top;
                    getWindow().setAttributes(params);
                }

                break;
            }
        }
        return true; // 消耗掉触摸事件，不让它继续向下传递
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onTouch can fire, because the drag limits read the sizes it stores; it
        // also applies the window attributes before the layout is inflated.
        updateWindowPosition();
        setContentView(R.layout.activity_dict_dialog);
        initView();

    }

    @Override
    protected void setStatusColor() {
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int id = item.getItemId();
        DictExpHelper.handleContextItem(this, webView, id);
        return true;
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        // Returns null, so no support action mode is started from this activity.
        return null;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The helper fills the menu for the web view before the base class adds its own items.
        DictExpHelper.buildContextMenu(webView, menu, v, menuInfo);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses the open dialog for a new entry: the intent is replaced and the page navigates,
        // but the window keeps its position and the star updates only when the page finishes
        // loading.
        super.onNewIntent(intent);
        setIntent(intent);
        DBIndex idx = intent.getParcelableExtra("idx");
        if (idx == null) {
            return;
        }
        this.currentIndex = idx;

        titleView.setText(currentIndex.word);
        titleView.requestFocus();
        webView.client.navigateIndex(currentIndex, false);
    }
}
