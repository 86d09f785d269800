/*
 * A bottom dialog that shows an update notice: a title, an optional action button, and a list of
 * items, each with an image, a title and a description. The companion keeps a single instance, and
 * dismiss clears it so that the next request builds a fresh dialog. Every dismiss calls the close
 * callback, adds the notice uuid to a string set stored in preferences and stores the dismissal
 * time. The button opens the linked content only for item_action 4 or 5 when there is a
 * source_url.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.AppUpdateNoticeModel
import com.altatro.dict.model.DictBaseModel
import com.altatro.utils.EuUtil
import app.codec.DecoderFacade
import app.prefs.BaseApplication
import app.ui.DictHelper

/**
 * The constructor is private, so callers obtain the dialog through getInstance.
 */
class AppUpdateNoticesDialog private constructor(val ctx: Activity, val appUpdateNotice: AppUpdateNoticeModel) : DictBaseBottomDialog(ctx) {

    interface CloseCallback{
        fun onClose()
    }

    /**
     * Invoked on every dismiss, including the one that follows a successful openDetailUI.
     */
    var mCloseCallback : CloseCallback? = null

    /**
     * Example: action 4 with a URL builds a DictBaseModel, hands it to DictHelper.handleItemAction
     * and dismisses the dialog. Action 5 without a URL shows a toast and keeps the dialog open.
     * Action 3 shows a toast with the action number appended.
     */
    private fun openDetailUI() {
        val action = appUpdateNotice.button.item_action
        // 仅支持 item_action 为 4、5 的按钮
        if (action == 4 || action == 5) {
            if (appUpdateNotice.button.source_url == null) {
                EuUtil.showToast(ctx, DecoderFacade.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.source_url)
                return
            }
        } else {
            EuUtil.showToast(ctx, DecoderFacade.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.item_action)
            return
        }
        val model = DictBaseModel()
        model.item_action = appUpdateNotice.button.item_action
        model.source_url = appUpdateNotice.button.source_url
        DictHelper.handleItemAction(ctx, model, null)
        dismiss()
    }

    /**
     * Order matters: the singleton is cleared first so that the callback or a later getInstance
     * cannot receive this dismissed dialog. After that, the notice is recorded as shown.
     */
    override fun dismiss() {
        super.dismiss()
        if (instance === this) instance = null
        mCloseCallback?.onClose()
        val shownNotices = BaseApplication.preferences.getStringSet(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), LinkedHashSet()) ?: mutableSetOf()
        // The stored set is copied before the uuid is added, because the set that
        // SharedPreferences returns must not be modified in place. Adding a duplicate uuid changes
        // nothing.
        val stringSet = HashSet(shownNotices)
        stringSet.add(appUpdateNotice.uuid)
        BaseApplication.preferences.edit().putStringSet(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), stringSet).apply()
        // Epoch milliseconds of this dismissal, written in its own edit.
        BaseApplication.preferences.edit().putLong(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_app_update_notices)
        // Full screen width and full height; onScreenOrientationChanged reapplies this after the
        // width changes.
        window?.setLayout(EuUtil.screenWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
        if (EuUtil.isPad()) {
            findViewById<View>(R.id.padOnlyView)?.visibility = View.VISIBLE
        }
        // 设置title
        findViewById<TextView?>(R.id.titleText)?.text = appUpdateNotice.title
        // 关闭按钮
        findViewById<View?>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }
        // 更新的按钮
        findViewById<Button?>(R.id.updateButton)?.let {
            // When showButton is false the button is hidden, so openDetailUI cannot be reached.
            if (appUpdateNotice.showButton()) {
                it.text = appUpdateNotice.button.text
                it.setOnClickListener {
                    openDetailUI()
                }
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<RecyclerView?>(R.id.noticeList)?.let { recyclerView->
            recyclerView.layoutManager = LinearLayoutManager(ctx)
            val itemAdapter = object : BaseQuickAdapter<AppUpdateNoticeModel.Item, BaseViewHolder>(R.layout.item_app_update_notice, appUpdateNotice.items) {
                // Null items are skipped; each other item loads its image with Glide and fills the
                // two text fields.
                override fun convert(helper: BaseViewHolder, item: AppUpdateNoticeModel.Item?) {
                    if (item == null) {
                        return
                    }
                    Glide.with(mContext).load(item.image)
                            .into(helper.getView<ImageView>(R.id.noticeImage))
                    helper.setText(R.id.noticeTitle, item.title)
                    helper.setText(R.id.noticeDescription, item.description)
                }
            }.apply {
                // A blank footer adds 23dp of space after the last item. Its height is set inside
                // post because a newly created View has no layout params until it is added.
                val footView = View(ctx)
                footView.post {
                    footView.layoutParams.height = EuUtil.dp(23.0)
                }
                addFooterView(footView)
            }
            recyclerView.adapter = itemAdapter
        }
    }

    companion object {
        private var instance: AppUpdateNoticesDialog? = null

        /**
         * If an instance already exists, the model and activity passed here are ignored and the
         * existing dialog is returned.
         */
        @Synchronized
        fun getInstance(model: AppUpdateNoticeModel, activity: Activity): AppUpdateNoticesDialog {
            if (instance == null) {
                instance = AppUpdateNoticesDialog(activity, model)
            }
            return instance!!
        }
    }

    override fun onScreenOrientationChanged() {
        window?.setLayout(EuUtil.screenWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
    }
}
