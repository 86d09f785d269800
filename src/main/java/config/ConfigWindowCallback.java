package config;

import android.webkit.ValueCallback;

/** The translation web view's side of its settings window: state changes, the settings button, closing it. */
public interface ConfigWindowCallback {
    void onCommonStateModelChanged(String scene);

    void onCloseConfigWindow();

    void onConfigBtnClick(String scene);

    void onEvaluateJavascriptInClientWebview(String script, ValueCallback<String> callback);
}
