/*
 * Bottom sheet that shows an AI analysis fragment for one sentence. Callers set the media id,
 * language and sentence through the setters and then call show(). show() adjusts the activity
 * window, displays the sheet and attaches a new TransAiAnalyseFragment to the fragment container.
 * While the sheet is open, drag start and stop are forwarded to that fragment, and the base
 * sheet's scroll checks are answered from the chat view inside it. On hide, the fragment is
 * removed, any saved decor background is restored and the dismiss listener runs.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.ui.view.AIAnalyseChatView;
import com.altatro.utils.EuUtil;

import kotlin.jvm.functions.Function0;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.listeners.TransAiAnalyseFragment;
import app.listeners.UpdateListener;

import kotlin.Unit;

/**
 * Implements UpdateListener only so it can be handed to the fragment; its onUpdate body is empty.
 */
public final class BottomAnalysisDialog extends BaseCustomBottomSheetView implements UpdateListener {
    private final AppCompatActivity mActivity;

    private TextView _title;

    private ViewGroup _container;

    private View _close;

    private View _fragmentContainer;

    private View _actionContainer;

    private ImageView _copyButton;

    private ImageView _speakButton;

    private TransAiAnalyseFragment _fragment;

    private String mediaId;

    private String sentence;

    private String contentLang;

    private Function0<Unit> onDismissListener;

    /**
     * Inflates the layout straight into this view. initView must run before initBottomSheet,
     * because the container, dim background, header and fragment container are only looked up
     * there; in the other order, initBottomSheet would receive nulls.
     */
    public BottomAnalysisDialog(AppCompatActivity activity) {
        super(activity);
        mActivity = activity;
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_analysis_dialog, this, true);
        initView();
        ViewGroup container = _container;
        View dimBackground = getDimBackground();
        View headerView = getHeaderView();
        View fragmentContainer = _fragmentContainer;
        initBottomSheet(container,dimBackground,headerView,fragmentContainer);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // When the flag check passes, the container is given the surface colour attribute as its
        // background before the other views are bound.
        if (FeatureFlags.isAnyFlagCOrD(getContext())) {
            View root = findViewById(R.id.containerId);
            if (root != null) {
                root.setBackgroundColor(EuUtil.getColorAttr(getContext(), R.attr.attrSurfaceColor));
            }
        }
        setDimBackground(findViewById(R.id.dimBackgroundId));
        setHeaderView(findViewById(R.id.headerViewId));
        View title = findViewById(R.id.titleId);
        _title = (TextView) title;
        View close = findViewById(R.id.closeId);
        _close = close;
        View container = findViewById(R.id.containerId);
        _container = (ViewGroup) container;
        View fragmentContainer = findViewById(R.id.fragmentContainerId);
        _fragmentContainer = fragmentContainer;
        View actionContainer = findViewById(R.id.actionContainerId);
        _actionContainer = actionContainer;
        View copyButton = findViewById(R.id.copyButtonId);
        _copyButton = (ImageView) copyButton;
        View speakButton = findViewById(R.id.speakButtonId);
        _speakButton = (ImageView) speakButton;
        setTitle();
        // The close button calls the base sheet's hideOrCollapse instead of removing anything
        // directly; cleanup happens in onHidden.
        _close.setOnClickListener(v -> hideOrCollapse());
    }

    /**
     * A remove is only committed when the fragment is attached, but the field is cleared either
     * way, so the next showFragment always builds a fresh fragment.
     */
    private void removeFragment() {
        TransAiAnalyseFragment f = _fragment;
        if (f != null && f.isAdded()) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(f).commit();
        }
        _fragment = null;
    }

    private void setTitle() {
        TextView textView = _title;
        textView.setText(R.string.analysisTitle);

    }

    @Override
    public void onUpdate() {

    }

    /**
     * Returns early when an attached fragment already exists, so calling show() twice does not
     * stack fragments. In that case, values changed through the setters since the first call are
     * not applied.
     */
    private void showFragment() {
        TransAiAnalyseFragment f = _fragment;
        if (f != null && f.isAdded()) {
            return;
        }
        TransAiAnalyseFragment fragment = new TransAiAnalyseFragment();
        fragment.setUpdateListener(this);
        // When the fragment reports completion, a collapsed sheet is expanded; Unit.INSTANCE is
        // returned to satisfy the Kotlin Function0 type.
        fragment.setCompleteAction(() -> {
            expandIfCollapsed(); return Unit.INSTANCE;
        });
        fragment.setPaused(false);
        View actionContainer = _actionContainer;
        ImageView copyButton = _copyButton;
        ImageView speakButton = _speakButton;
        fragment.initViews(actionContainer, copyButton, speakButton);
        fragment.setVisible(true);
        fragment.setFullScreen(true);
        fragment.setAnalyseContent(this.mediaId);
        String s = this.sentence;
        // A missing sentence is sent as an empty string rather than null.
        if (s == null) {
            s = "";
        }
        String c = this.contentLang;
        if (c == null) {
            // Without a content language from setMediaInfo, a stored preference is read instead,
            // with its key and default produced by DecoderFacade.
            c = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        fragment.setAnalyseTitleAndText(s, c);
        // The field is set before the transaction, so onDragStart, onDragStop and removeFragment
        // can reach the fragment even before the commit is executed.
        _fragment = fragment;
        FragmentTransaction tx = mActivity.getSupportFragmentManager().beginTransaction();
        int i = R.id.fragmentContainerId;
        TransAiAnalyseFragment fragment1 = _fragment;
        tx.replace(i, fragment1).commit();
    }

    @Override
    public boolean canChildScrollDown() {
        View view = _fragmentContainer;
        // The lookup returns null until the fragment has inflated its chat view, and the method
        // then reports false.
        AIAnalyseChatView chatView = view.findViewById(R.id.chatViewId);
        if (chatView != null) {
            return chatView.canScrollUp();
        }
        return false;
    }

    @Override
    public boolean canChildScrollUp() {
        View view = _fragmentContainer;
        AIAnalyseChatView chatView = view.findViewById(R.id.chatViewId);
        if (chatView != null) {
            return chatView.canScrollDown();
        }
        return false;
    }

    public final Function0<Unit> getOnDismissListener() {
        return onDismissListener;
    }

    @Override
    protected void onDragStart() {
        // The drag start is forwarded to the fragment's doStart; nothing happens when no fragment
        // is shown.
        TransAiAnalyseFragment fragment = _fragment;
        if (fragment != null) {
            fragment.doStart();
        }
    }

    @Override
    protected void onDragStop() {
        // Mirrors onDragStart: doStop is called only while a fragment exists.
        TransAiAnalyseFragment fragment = _fragment;
        if (fragment != null) {
            fragment.doStop();
        }
    }

    // Original decor background of the activity window, restored when the sheet is hidden
    private Drawable decorBackground;

    /**
     * Both values are only read when showFragment builds the fragment, so they must be set before
     * show().
     */
    public final void setMediaInfo(String mediaId, String contentLang) {
        this.mediaId = mediaId;
        this.contentLang=contentLang;
    }

    public final void setOnDismissListener(Function0<Unit> listener) {
        this.onDismissListener = listener;
    }

    @Override
    protected void onHidden() {
        // The fragment is removed first. The decor background is restored only when show() saved
        // one, and it is then cleared so a later hide cannot restore it again. The dismiss
        // listener runs last, after the base class has finished hiding.
        removeFragment();
        if (this.decorBackground != null) {
            Window window = mActivity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackground(this.decorBackground);
                }
            }
        }
        this.decorBackground = null;
        super.onHidden();
        if (this.onDismissListener != null) {
            this.onDismissListener.invoke();
        }
    }

    public final void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public final void show() {
        Window window = this.mActivity.getWindow();
        if (window != null) {
            // The soft input mode is changed on the activity window each time the sheet is shown.
            window.setSoftInputMode(16);
        }
        // Only an HtmlViewActivity has its decor background replaced. The current background is
        // kept in decorBackground and given back in onHidden; a null background leaves nothing to
        // restore.
        if (mActivity instanceof HtmlViewActivity) {
            View decorView;
            Drawable background = null;
            Window window2 = ((HtmlViewActivity) mActivity).getWindow();
            if (!(window2 == null || (decorView = window2.getDecorView()) == null)) {
                background = decorView.getBackground();
            }
            this.decorBackground = background;
            Window window3 = ((HtmlViewActivity) mActivity).getWindow();
            if (!(window3 == null || (decorView = window3.getDecorView()) == null)) {
                decorView.setBackgroundColor(EuUtil.getColorAttr(getContext(), R.attr.attrSurfaceColor));
            }
        }
        // The sheet is displayed in the activity before the analysis fragment is attached to its
        // container.
        showInActivity(mActivity);
        showFragment();
    }
}
