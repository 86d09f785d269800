/*
 * Shows a bottom dialog whose embedded config page controls the translation web view passed in by
 * the caller. onCreate sizes the window, links the config view to that client web view, registers
 * a callback, and only then loads the popup page. Through the callback the page can close the
 * dialog, replace the client's shared state, run script in the client web view, or open the plugin
 * settings screen.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView

import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.TransWebPluginSettingListActivity
import com.altatro.dict.activity.dict.dsbridge.trans.CommonStateModel
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView
import com.altatro.dict.activity.dict.dsbridge.trans.TransExtensionClientJsBridgeApi
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView
import com.altatro.utils.EuUtil
import broadcast.BroadcastHelper
import config.ConfigWindowCallback
import app.codec.DecoderFacade
import app.device.JsonHelper

class TransWebBrowserConfigBottomDialog(
    val mActivity: BaseActivity,
    val transWebview: TransWebView
) :
    DictBaseBottomDialog(mActivity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_config_dialog)
        window?.setLayout(
            EuUtil.getDialogWidth(
                mActivity
            ), ViewGroup.LayoutParams.MATCH_PARENT
        )
        expand()
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        closeBtn?.setOnClickListener {
            dismiss()
        }

        val transConfigWebView = findViewById<TransConfigWebView>(R.id.transConfigWebViewId)
        // The client web view is attached before the callback is set and the page is loaded, so
        // script run from the page has a target.
        transConfigWebView?.webView = transWebview
        transConfigWebView?.setExtensionCallback(object : ConfigWindowCallback {
            override fun onCloseConfigWindow() {
                dismiss()
            }

            override fun onCommonStateModelChanged(commonStateModelJson: String?) {
                try {
                    // Null or empty JSON is ignored, so the state stays as it was and nothing is
                    // broadcast.
                    if (commonStateModelJson?.isNotEmpty() == true) {
                        // The broadcast is sent only after the parse succeeds; malformed JSON
                        // throws into the catch below, leaving the old state in place with no
                        // broadcast.
                        transWebview.commonState =
                            JsonHelper.fromJson(commonStateModelJson, CommonStateModel::class.java)
                        // Notify listeners that the shared state has changed
                        BroadcastHelper.getInstance(context)
                            .send(Intent(DecoderFacade.decode(byteArrayOf(), byteArrayOf())))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onEvaluateJavascriptInClientWebview(
                js: String,
                callback: ValueCallback<String>?
            ) {
                // The result comes back asynchronously; if the caller gave no callback, the script
                // still runs and its result is dropped.
                transWebview.evaluateJavascript(js) {
                    callback?.onReceiveValue(it)
                }
            }

            // A null plugin is still put into the extra; the dialog closes after the settings
            // screen is started.
            override fun onConfigBtnClick(plugin: String?) {
                mActivity.startActivity(
                    Intent(context, TransWebPluginSettingListActivity::class.java)
                        .putExtra(
                            TransWebPluginSettingListActivity.settings.getUrl(),
                            plugin
                        )
                )
                dismiss()
            }

        })
        transConfigWebView?.loadUrl(TransExtensionClientJsBridgeApi.getPopupUrl())

    }

    /**
     * After rotation the window fills the full width instead of the width from getDialogWidth.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
