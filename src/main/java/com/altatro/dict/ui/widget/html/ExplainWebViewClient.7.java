package com.altatro.dict.ui.widget.html;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.util.JniApi;

import app.prefs.BaseApplication;
import app.codec.DecoderFacade;
import app.ui.AppUtils;

public class ExplainWebViewClient extends DictResWebViewClient {

    public CustomizeListItem currentCusItem;

    private OnHtmlClientChangeListener htmlClientChangeListener;
    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;
    private boolean shouldJump;
    public boolean textChanged;

    final ExplainWebView mWebView;

    @SuppressWarnings("unused")
    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    public boolean storeJumpHistory = false;

    public void setNavigateActionBarTitle(DBIndex index, String textData) {
        if (index.recordType == -9990) {
            JniApi.simplize(textData.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " "));
        }
        saveScrollPosY();
        if (fragment != null) {
            if (fragment.getClass() == ExplainFragment.class) {
                this.storeJumpHistory = true;
                navigateIndex(index, false);
                if (MainApplication.isHomeTabSelected()) {
                    ((ExplainFragment) fragment).openIndex(index);
                }
                ((ExplainFragment) fragment).refreshMenu();
            }
        } else if (mWebView.contentMode == ContentMode.PELDENIA) {
            this.storeJumpHistory = true;
            navigateIndex(index, false);
        } else {
            navigateIndexInNewActivity(index);
        }
    }

    public void setNote(WebView mWithView, boolean noteBody, String string, String script, String addition, String secondAddition, ValueCallback<String> resultCallback) {
        boolean enableefword = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        boolean enableefsec = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        boolean enablesec = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        final String selectedString = AppUtils.flattenText(string == null ? "" : string).replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ");
        final StringBuilder sb = new StringBuilder();
        sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        sb.append(selectedString);
        sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String jsline = sb.toString();

        if (enableefsec) {
            if (!TextUtils.isEmpty(script)) {
                jsline = jsline + DecoderFacade.decode(new byte[]{}, new byte[]{}) + script + DecoderFacade.decode(new byte[]{}, new byte[]{});
            } else {
                enableefsec = false;
            }
        }
        if (enableefword) {
            if (TextUtils.isEmpty(addition) && TextUtils.isEmpty(secondAddition)) {
                enableefword = false;
            } else {
                String addition1 = TextUtils.isEmpty(addition) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : addition;
                String addition2 = TextUtils.isEmpty(secondAddition) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : secondAddition;
                jsline = jsline + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + addition1 + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + addition2 + DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        }
        if (enablesec) {
            if (currentCusItem == null || TextUtils.isEmpty(currentCusItem.highLight)) {
                enablesec = false;
            }
        }
        if (noteBody) {
            final boolean finalEffectiveAddition = enableefword || enableefsec || enablesec || !TextUtils.isEmpty(selectedString);
            final String finalJsline = jsline;
            final WebView webView = mWithView;
            setNoteTemplate(mWithView, finalEffectiveAddition, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    webView.evaluateJavascript(finalJsline, resultCallback);
                }
            });
        } else {
            mWithView.evaluateJavascript(jsline, resultCallback);
        }
    }

    public void setNoteTemplate(WebView mWithView, boolean lastItem, ValueCallback<String> resultCallback) {
        final boolean nightMode = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        final String evaluate = JniApi.getHTMLTemplateNote(JniApi.ptr_DicLib(), nightMode);
        if (lastItem) {
            final StringBuilder sb = new StringBuilder();
            sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            sb.append(evaluate);
            sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final String jsline = sb.toString();
            mWithView.evaluateJavascript(jsline, resultCallback);
        } else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            sb2.append(evaluate);
            sb2.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final String jsline = sb2.toString();
            mWithView.evaluateJavascript(jsline, resultCallback);
        }
    }


    private String mSelectedText;

    @SuppressWarnings("unused")
    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    @SuppressWarnings("unused")
    public interface OnPerformWebViewCommandListener {
        void getWikiMenu(String cmd);

        void onPerformWebViewFinishLoad();
    }

    @SuppressWarnings("unused")
    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }

    public void setOnHtmlClientChangeListener(OnHtmlClientChangeListener listener) {
        htmlClientChangeListener = listener;
    }


    public void setOnPerformWebViewCommandListener(OnPerformWebViewCommandListener listener) {
        onPerformWebViewCommandListener = listener;
    }


    public void setSelectedText(String selectedText) {
        mSelectedText = selectedText;
    }

    public void setShouldJump(boolean shoudJump) {
        shouldJump = shoudJump;
        textChanged = true;
    }

    public void setStudyStarLevel(int byLevel, WebView mWithView) {
        if (byLevel == 0) {
            byLevel = -1;
        }
        mWithView.loadUrl(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), byLevel));
        if (byLevel == -1) {
            mWithView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener mTopSearchBarCloseListener) {
        ExplainWebViewClient.mTopSearchBarCloseListener = mTopSearchBarCloseListener;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (event.isCtrlPressed()) {
            view.clearFocus();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            view.clearFocus();
            return true;
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

}
