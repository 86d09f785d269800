/*
 * Full-screen text entry shown as a bottom sheet that opens expanded, brings up the keyboard and
 * sends every edit to an OnInputResultListener. onCreate builds the views, then sizes the window
 * and sheet, then wires the listeners. Text given to show(String) before the views exist is held
 * in initialText and applied while they are built. The send action, the close button and any other
 * dismissal all pass through dismiss(), which hides the keyboard and reports onDismiss before
 * closing. The multi-line flag and the enter listener come only from the constructor and are read
 * once, when the view is built.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChatFullScreenInputDialog extends BottomSheetDialog {
    private SearchEditText etInput;
    /**
     * Holds text from show(String) when it runs before onCreate has created the input, so initView
     * can apply it.
     */
    private String initialText;
    private OnInputResultListener listener;
    private ImageView btnClose;
    private View background;
    private Activity activity;
    private boolean supportMultiLineInput = false;
    private SearchEditText.EnterPressListener enterPressListener;

    public interface OnInputResultListener {
        void onInputResult(String text);
        void onSendActionClick();
        void onDismiss();
    }

    /**
     * Single-line variant: enterPressListener stays null and is handed to the input as null.
     */
    public ChatFullScreenInputDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public ChatFullScreenInputDialog(Activity activity, boolean supportMultiLineInput, SearchEditText.EnterPressListener enterPressListener) {
        super(activity);
        this.activity = activity;
        this.supportMultiLineInput = supportMultiLineInput;
        this.enterPressListener = enterPressListener;
    }

    public void clear() {
        activity = null;
    }

    @Override
    public void dismiss() {
        // 隐藏键盘
        EuUtil.hideKeyboard(activity, etInput);
        // The listener is told while the dialog is still showing, before super.dismiss() runs.
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // The first super.show() triggers onCreate, so etInput exists before the lines below use
        // it.
        super.show();
        // 确保对话框完全展开
        BottomSheetBehavior<?> behavior = getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Asks for the keyboard again 400 ms after showing, later than the 300 ms focus request
        // set up in setupListeners.
        etInput.postDelayed(() -> {
            EuUtil.showKeyboard(activity, etInput);
        }, 400);
    }

    /**
     * Places the cursor after the text, so "hello" puts it at 5; before the first show the text is
     * only stored, and initView applies it.
     */
    public void show(String text) {
        initialText = text;
        if (etInput != null) {
            etInput.setText(text);
            etInput.setSelection(text.length());
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ঽ);
        // Order matters: setupDialog uses background and setupListeners uses etInput, and both are
        // found by initView.
        initView();
        setupDialog();
        setupListeners();
    }

    private void setSupportMultiLineInput() {
        if (supportMultiLineInput) {
            if (etInput != null) {
                // IME_ACTION_NONE together with the multi-line flag lets Enter insert a line break
                // instead of firing an editor action.
                etInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
                // OR keeps the input type bits already set by the layout and only adds the
                // multi-line flag.
                etInput.setInputType(etInput.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }
        }
    }

    private void initView() {
        etInput = findViewById(R.id.Պ);
        btnClose = findViewById(R.id.ʕ);
        background = findViewById(R.id.ء);
        setSupportMultiLineInput();
        // Called even when the one-argument constructor left the listener null.
        etInput.setEnterPressListener(enterPressListener);
        if (initialText != null && etInput != null) {
            etInput.setText(initialText);
            etInput.setSelection(initialText.length());
        }
    }

    private void setupDialog() {
        Window window = getWindow();
        if (window != null) {
            // Fills the screen and draws no window background, so only the layout's own background
            // is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // ADJUST_NOTHING stops the window from resizing or panning for the keyboard; the input
            // can be moved instead with setInoutBottomMargin.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // 设置BottomSheet的行为
        View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // Makes the sheet container full height to match the window.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            // Skipping the collapsed state, with zero peek height and fitToContents off, lets a
            // downward drag go from expanded straight to hidden.
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(0);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setFitToContents(false);

            // background must sit in a parent whose params support margins, or this cast fails.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
            // The top offset is the status bar height plus 20 dp: if the status bar is 72 px and
            // dpToPx(20.0) returns 60, the card starts 132 px from the top.
            params.topMargin = EuUtil.getStatusBarHeight(activity) + EuUtil.dpToPx(20.0);
            background.setLayoutParams(params);
        }
    }

    private void setupListeners() {
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> dismiss());
        }

        if (etInput != null) {
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When the text has more lines than maxLines, the input is scrolled down by
                    // its bottom coordinate toward the newest line.
                    if (etInput.getLineCount() > etInput.getMaxLines()) {
                        etInput.scrollTo(0, etInput.getBottom());
                    }
                    // Every edit sends the full current text, including text set by show(String)
                    // once the view exists.
                    if (listener != null) {
                        listener.onInputResult(s.toString());
                    }
                }
            });
            // Returning true consumes every editor action; only IME_ACTION_SEND, and only with a
            // listener set, sends and closes the dialog.
            etInput.setOnEditorActionListener((v, actionId, event) -> {
                if (listener != null && actionId == EditorInfo.IME_ACTION_SEND) {
                    listener.onSendActionClick();
                    dismiss();
                }
                return true;
            });

            // 延迟获取焦点并显示键盘
            etInput.postDelayed(() -> {
                if (etInput != null) {
                    etInput.requestFocus();
                    EuUtil.showKeyboard(activity, etInput);
                }
            }, 300);
        }
    }

    /**
     * Moves the input by setting its bottom margin in pixels; does nothing before onCreate has
     * found the view.
     */
    public void setInoutBottomMargin(int bottomMargin) {
        if (etInput != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) etInput.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            etInput.setLayoutParams(layoutParams);
        }
    }

    /**
     * Can be set before or after showing, because the text watcher and dismiss read the field each
     * time.
     */
    public void setOnInputResultListener(OnInputResultListener listener) {
        this.listener = listener;
    }
}
