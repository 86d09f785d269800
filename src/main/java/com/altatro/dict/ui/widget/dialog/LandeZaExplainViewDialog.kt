/*
 * Shows one word's explanation in a bottom sheet dialog. onCreate sizes the window, expands the
 * sheet, sets the peek height to 92% of the screen height and gives that same height to the
 * CardExplainView. It then asks the view to render idx with reciteExpSection and wordRating. A
 * scroll listener on the view's web view records its vertical offset into mCurrentWebViewScrollY.
 * The sheet callback reads that offset when a drag starts, and dismisses the dialog once the sheet
 * is hidden.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.codec.DecoderFacade
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.wordcard.view.CardExplainView
import com.altatro.dict.ui.widget.html.ExplainWebView
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LandeZaExplainViewDialog : DictBaseBottomDialog {

    val mActivity: BaseActivity
    val idx: DBIndex
    val reciteExpSection: String?

    private var mCurrentWebViewScrollY = 0

    /**
     * Defaults to -1 and is read only in onCreate, so it must be set before the dialog is first
     * shown to affect the rendered explanation.
     */
    var wordRating = -1

    constructor(mActivity: BaseActivity, idx: DBIndex, reciteExpSection: String?) : super(mActivity) {
        this.mActivity = mActivity
        this.idx = idx
        this.reciteExpSection = reciteExpSection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_recite_card_explain_view)
        getWindow()?.let {
            it.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        expand()

        // Example: a 2000 px screen gives a peek height of 1840 px. The explain view is given the
        // same height so its content fills the visible sheet.
        val mPeekHeight = (EuUtil.getScreenHeight(mActivity) * 0.92).toInt()
        getBehavior().peekHeight = mPeekHeight
        val exp_view = findViewById<CardExplainView>(R.id.card_explain_view)
        exp_view?.let {
            it.setBottomDialogMode(true)
            it.visibility = View.VISIBLE
            it.layoutParams.height = mPeekHeight
            it.showExplainWithFlag(mActivity, idx, reciteExpSection, wordRating, true)
        }

        val view = findViewById<View>(R.id.dialog_content)
        // The parent of dialog_content must exist and carry a BottomSheetBehavior.
        // BottomSheetBehavior.from throws when the view has no such behavior.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // keep the sheet expanded while the explanation is scrolled down
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Until this listener is installed the recorded offset stays 0, so drags are handled by
        // the sheet as usual.
        exp_view?.webView?.let {
            setupWebView(it)
        }
    }

    private fun setupWebView(webView: ExplainWebView) {
        webView.onScrollChangeListener = object : ExplainWebView.OnScrollChangeListener {
            override fun onScrollChanged(x1: Int, y1: Int, y0: Int, y2: Int) {
                // y1 is kept as the current vertical offset. A value of 0 means the content is at
                // its top, which lets a drag move the sheet.
                mCurrentWebViewScrollY = y1
            }
        }
    }

    /**
     * After rotation the width becomes MATCH_PARENT instead of the EuUtil dialog width used in
     * onCreate.
     */
    override fun onScreenOrientationChanged() {
        expand()
        getWindow()?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
