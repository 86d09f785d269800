/*
 * Shows a topic's title and description in a themed bottom sheet with a close button. The layout
 * is inflated again on every orientation change. Each time, the content and the three view fields
 * are replaced, so they always refer to the current layout.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView

import com.altatro.R
import com.altatro.dict.model.PromptDataModel
import com.altatro.utils.EuUtil

class DirectChatTopicDialog(val mActivity: Activity, val topic: PromptDataModel.TopicModel?) :
    DictBaseBottomDialog(mActivity) {

    private var mainTitle: TextView? = null
    private var subTitle: TextView? = null
    private var close: ImageButton? = null

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val localInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.layout_direct_chat_topic_listener, null, false)
        // Replaces any earlier content, so repeated init calls rebuild the sheet instead of
        // stacking views.
        setContentView(view)
        close = view.findViewById(R.id.close)
        subTitle = view.findViewById(R.id.sub_title)
        mainTitle = view.findViewById(R.id.main_title)
        close?.setOnClickListener {
            dismiss()
        }
        // A null topic leaves both text views empty.
        mainTitle?.text = topic?.title
        subTitle?.text = topic?.desc

        // Width comes from EuUtil for this activity; -1 makes the height MATCH_PARENT.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), -1)
    }

    override fun onScreenOrientationChanged() {
        expand()
        // initView then resets the width through getDialogWidth, so only the height stays full.
        window?.setLayout(-1, -1)
        init()
    }

    private fun init() {
        initView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs expand and attaches its listeners before this content is
        // inflated.
        super.onCreate(savedInstanceState)
        init()
    }
}
