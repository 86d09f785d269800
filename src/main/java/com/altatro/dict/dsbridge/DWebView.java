package com.altatro.dict.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * A WebView bridged to its page's JavaScript both ways: Java objects are exposed to the page under a
 * namespace, and page functions are called with arguments, their value returned to a callback.
 */
public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Exposes the object's @JavascriptInterface methods to the page as window[namespace]. */
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null ? "" : namespace);
    }

    /** Calls the page function with the arguments; its value (parsed from JSON) goes to the callback. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, final JsReturnCallback<T> callback) {
        JSONArray params = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                params.put(arg);
            }
        }
        String script = method + ".apply(null," + params + ")";
        new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, value -> {
            if (callback == null) {
                return;
            }
            Object result = null;
            try {
                result = value == null || "null".equals(value) ? null : new JSONTokener(value).nextValue();
            } catch (JSONException e) {
                result = value;
            }
            callback.onValue((T) result);
        }));
    }

    public interface JsReturnCallback<T> {
        void onValue(T value);
    }
}
