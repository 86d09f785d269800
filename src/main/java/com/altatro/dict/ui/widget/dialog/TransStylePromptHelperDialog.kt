/*
 * Lists prompt helpers in a bottom dialog and copies a row's prompt to the clipboard when it is
 * tapped. The list is built lazily in onCreate by pairing three string arrays by index into
 * HelperModel entries. HelperAdapter shows each prompt joined to its translation in one text view
 * and the example in another. The close view dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil
import app.ui.HostCheck

class TransStylePromptHelperDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    /**
     * Loops over the prompts indices, so the other two arrays must be at least as long or indexing
     * throws; any extra entries in them are ignored.
     */
    val helperList: List<HelperModel> by lazy {
        val list = ArrayList<HelperModel>()
        val prompts = mActivity.resources.getStringArray(R.array.ޱ)
        val promptTrans = mActivity.resources.getStringArray(R.array.`߾`)
        val promptExamples = mActivity.resources.getStringArray(R.array.`߿`)
        for (i in prompts.indices) {
            list.add(HelperModel(prompts[i], promptTrans[i], promptExamples[i]))
        }
        list
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wrappedContext = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(wrappedContext)
        val root = inflater.inflate(R.layout.ࡅ, null, false)
        setContentView(root)
        window?.setLayout(EuUtil.getWidthPixels(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
        expand()

        val recyclerView = findViewById<RecyclerView>(R.id.Ԙ)
        recyclerView?.setLayoutManager(LinearLayoutManager(mActivity))
        val adapter = HelperAdapter(helperList)
        // position indexes the adapter's data, which is helperList; only the prompt is copied, not
        // its translation or example.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val model = adapter.data[position] as HelperModel
            HostCheck.copyToClipboard(mActivity, model.prompt)
        }
        recyclerView?.setAdapter(adapter)

        val close = findViewById<View>(R.id.Ѓ)
        close?.setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * Unlike the voice dialog, no layout is reapplied on rotation, so the width set in onCreate is
     * kept.
     */
    override fun onScreenOrientationChanged() {
        //do nothing.
    }

    /**
     * BaseQuickAdapter calls convert once per bound row; prompt and translation are joined by a
     * single space, for example "abc" and "xyz" give "abc xyz".
     */
    class HelperAdapter(val helperList: List<HelperModel>) :
        BaseQuickAdapter<HelperModel, BaseViewHolder>(R.layout.ཡ, helperList) {
        override fun convert (helper: BaseViewHolder, item: HelperModel){
            helper.setText(R.id.sb,
                item.prompt + " " + item.promptTrans)
            helper.setText(R.id.tb, item.promptExample)
        }
    }

    class HelperModel(val prompt: String, val promptTrans: String, val promptExample: String)
}
