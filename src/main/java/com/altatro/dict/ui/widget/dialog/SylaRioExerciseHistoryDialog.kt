/*
 * Shows a bottom dialog listing the user's past answers for one question, each with an AI answer,
 * a translation and a time. getHistoryList fills exerciseHistoryList from the JSON array that
 * DictApiClient returns, and QuestionExerciseHistoryAdapter binds each HistoryModel to a row. Row
 * button taps go to the child click listener set in onCreate, which translates, reads aloud or
 * deletes a record, then refreshes one row through a payload. The speakingState and showTrans
 * flags on HistoryModel are shared between the click handlers and the adapter, and dismiss stops
 * any reading still in progress.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultCallback
import app.codec.DecoderFacade
import app.codec.BaseCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.DictApiClient
import com.altatro.dict.R
import com.altatro.dict.model.SylaRioHistoryModel
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView
import com.altatro.dict.ui.widget.pop.SmartPopupWindow
import com.altatro.utils.EuUtil
import app.media.Language
import app.media.AppExecutors as ThreadUtil
import app.device.JsonHelper
import org.json.JSONArray
import androidx.core.content.ContextCompat
import app.ui.AiTranslator
import app.ui.HostCheck
import app.ui.DictReader

/**
 * questionId selects which history fetchItem loads; the dialog's rows come only from that call.
 */
class SylaRioExerciseHistoryDialog(
    val mActivity: Activity,
    val questionId: String
) : DictBaseBottomDialog(mActivity) {

    /**
     * Wraps a server record with two row flags: showTrans is set once a translation is shown, and
     * speakingState marks the single row being read aloud.
     */
    class HistoryModel(
        val origin: SylaRioHistoryModel,
        var showTrans: Boolean = false,
        var speakingState: Boolean = false
    )

    var rvList: RecyclerView? = null

    /**
     * Filled only by getHistoryList; the adapter below is built on this list, and the
     * pronunciation handler scans it for the row being read.
     */
    val exerciseHistoryList: ArrayList<HistoryModel> = ArrayList()

    val mAdapter = QuestionExerciseHistoryAdapter(exerciseHistoryList)

    /**
     * Built on first use, so the empty layout is inflated only when a fetch reports no data or the
     * last record is deleted.
     */
    val mEmptyView: View by lazy {
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text =
            mActivity.getString(R.string.speaking_exam_history_empty)
        emptyView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through a themed clone of the inflater, so the dialog views take the
        // theme id from EuUtil rather than the activity's own theme.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogThemeResId())
        val localInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        setContentView(localInflater.inflate(R.layout.dialog_speaking_exam_exercise_history, null, false))
        updateDialogWidth()
        expand()
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        rvList = findViewById(R.id.rv_list)
        rvList?.layoutManager = LinearLayoutManager(mActivity)
        rvList?.let {
            val adapter = mAdapter
            // A single listener serves all rows; position is the adapter position of the tapped
            // row, and each branch reads its item from mAdapter.data.
            adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    when (view?.id) {
                        R.id.btn_translate -> {
                            val item = mAdapter.data[position]
                            // A row whose translation is already shown ignores further taps.
                            if (item.showTrans) return
                            val transTextView: TextView = view as TextView
                            val englishText = item.origin.Translation
                            // A translation that is already stored, from the server or an earlier
                            // AI call, is shown at once without a network request.
                            if (englishText.isNotEmpty()) {
                                item.showTrans = true
                                mAdapter.notifyItemChanged(position, adapter.SHOW_TRANS_TAG)
                                return
                            }
                            // The button shows a translating label until the AI result or failure
                            // triggers a payload refresh of this row.
                            transTextView.text = mActivity.getString(R.string.translating)
                            AiTranslator.translate(
                                mActivity.getString(R.string.ai_translate_prompt),
                                Language.CURRENT.languageCode(), item.origin.AIAnswer,
                                AiTranslator.TranslateMode.TEXT, object : BaseCallback<AiTranslator.AIChatItem> {
                                    override fun onResult(result: AiTranslator.AIChatItem?) {
                                        // Results that arrive after the activity is no longer
                                        // alive are dropped, so the adapter is not touched.
                                        if (!HostCheck.isActivityAlive(mActivity)) return
                                        result?.also {
                                            // Flag, stored translation and refresh are applied
                                            // together on the main handler; a null result changes
                                            // nothing.
                                            ThreadUtil.mainHandler.post {
                                                item.showTrans = true
                                                item.origin.Translation = result.content
                                                mAdapter.notifyItemChanged(position, adapter.SHOW_TRANS_TAG)
                                            }
                                        }
                                    }

                                    override fun onFailure(errorCode: Int, e: Exception?) {
                                        if (!HostCheck.isActivityAlive(mActivity)) return
                                        ThreadUtil.mainHandler.post {
                                            mAdapter.notifyItemChanged(position, adapter.SHOW_TRANS_TAG)
                                        }
                                    }
                                })
                        }
                        R.id.btn_pron -> {
                            // Stop the item being read; tapping that same item only stops it
                            val reciteListIndex = exerciseHistoryList.indexOfFirst { it.speakingState }
                            // Only one row reads at a time: if row 2 is reading and row 5 is
                            // tapped, row 2 is stopped and reset, then row 5 starts; tapping row 2
                            // again only stops it.
                            if (reciteListIndex != -1) {
                                DictReader.getInstance2().stopReading()
                                exerciseHistoryList[reciteListIndex].speakingState = false
                                mAdapter.notifyItemChanged(reciteListIndex, adapter.BTN_VOICE_CHANGE_TAG)
                                if (reciteListIndex == position) return
                            }
                            // The done callback clears the flag and restores the button colour
                            // whether reading succeeded or failed.
                            tryRead(mAdapter.data[position].origin.AIAnswer, object : ResultCallback {
                                override fun onResult(success: Boolean, error: String?) {
                                    mAdapter.data[position].speakingState = false
                                    mAdapter.notifyItemChanged(position, adapter.BTN_VOICE_CHANGE_TAG)
                                }
                            })
                            // Set after tryRead is called, so the button switches to the playing
                            // colour as soon as reading is requested.
                            mAdapter.data[position].speakingState = true
                            mAdapter.notifyItemChanged(position, adapter.BTN_VOICE_CHANGE_TAG)
                        }
                        R.id.btn_delete -> {
                            val questionId = mAdapter.data[position].origin.Id
                            deleteRecord(view, questionId, position)
                        }
                    }
                }
            })
            rvList?.adapter = adapter
        }
        getHistoryList()
    }

    /**
     * Shows a confirm popup anchored to the tapped button; tapping its content closes it and asks
     * the server to remove the record with the given id.
     */
    private fun deleteRecord(view: View?, questionId: String, deleteIndex: Int) {
        val contentView = layoutInflater.inflate(R.layout.popup_delete_record, null)
        if (EuUtil.isNightMode()) {
            val textColor = if (EuUtil.isBlackTheme()) R.color.popup_bg_night_alt else R.color.popup_bg_night
            contentView.findViewById<View>(R.id.popup_container)!!.setBackgroundColor(ContextCompat.getColor(context, textColor))
            contentView.findViewById<View>(R.id.popup_label)!!.setBackgroundColor(ContextCompat.getColor(context, textColor))
        }
        val popupWindow = SmartPopupWindow.Builder
            .build(mActivity, contentView)
            .createPopupWindow()
        contentView.setOnClickListener {
            popupWindow.dismiss()
            DictApiClient.getInstance().removeMark(questionId, object : ResultCallback {
                override fun onResult(success: Boolean, error: String?) {
                    ThreadUtil.mainHandler.post {
                        if (success) {
                            // The row is removed only after the server reports success; otherwise
                            // the server's error text is shown as a toast.
                            mAdapter.remove(deleteIndex)
                            // Once the last record is gone the list switches to the empty view.
                            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(mEmptyView)
                        } else {
                            EuUtil.showToast(mActivity, error)
                        }
                    }
                }
            })
        }
        popupWindow.showAtAnchorView(view, 1, 1, 12, 35)
    }

    /**
     * Appends every object in the returned array as a HistoryModel with both flags cleared; it
     * does not clear the list first, so each call adds to what is already there.
     */
    fun getHistoryList() {
        DictApiClient.getInstance().fetchItem(questionId, object : BaseCallback<String> {
            override fun onResult(jsonResult: String?) {
                jsonResult?.also {
                    // A null result does nothing, and no empty view is set here; an empty array
                    // leaves the list empty.
                    val jsonResultArray = JSONArray(jsonResult)
                    val length = jsonResultArray.length()
                    for (i in 0 until length) {
                        val jsonObj = jsonResultArray.getJSONObject(i)
                        val orgItem = JsonHelper.fromJson(jsonObj.toString(), SylaRioHistoryModel::class.java)
                        // Each JSON object is converted to SylaRioHistoryModel through JsonHelper,
                        // and the non-null assertion throws if that conversion returns null.
                        exerciseHistoryList.add(HistoryModel(orgItem!!, showTrans = false, speakingState = false))
                    }
                    // Only the adapter notification is posted to the main handler; the list itself
                    // is filled in the callback.
                    ThreadUtil.mainHandler.post { mAdapter.notifyDataSetChanged() }
                }
            }

            override fun onFailure(errorCode: Int, e: Exception?) {
                ThreadUtil.mainHandler.post {
                    when (errorCode) {
                        // Error code 1001 shows the empty view; any other code shows a toast with
                        // the exception's message.
                        1001 -> mAdapter.setEmptyView(mEmptyView)
                        else -> EuUtil.showToast(mActivity, e?.message)
                    }
                }
            }
        })
    }

    /**
     * Inner class, so it can call the dialog's refreshPronView when a voice payload arrives.
     */
    inner class QuestionExerciseHistoryAdapter(val list: ArrayList<HistoryModel>) :
        BaseQuickAdapter<HistoryModel, BaseViewHolder>(R.layout.item_speaking_exam_exercise_history, list) {

        /**
         * Both tags are passed as notifyItemChanged payloads and matched by equality in
         * onBindViewHolder.
         */
        val SHOW_TRANS_TAG = DecoderFacade.decode(byteArrayOf(), byteArrayOf())
        val BTN_VOICE_CHANGE_TAG = DecoderFacade.decode(byteArrayOf(), byteArrayOf())

        /**
         * Adapter position of the last row where text was selected, or -1 when none;
         * closeListItemTextActionMenu reads and resets it.
         */
        var curTextSelectPos = -1

        /**
         * Full bind: sets both answers, the translation, the button label from showTrans and the
         * time, then registers the three buttons for the child click listener.
         */
        override fun convert(helper: BaseViewHolder, item: HistoryModel?) {
            item?.also {
                val answer = helper.getView<DictSelectHandleRangeTextView>(R.id.tv_answer)
                val aiAnswer = helper.getView<DictSelectHandleRangeTextView>(R.id.tv_ai_answer)
                answer.setText(item.origin.Answer)
                aiAnswer.setText(item.origin.AIAnswer)
                helper.setText(R.id.tv_translation, item.origin.Translation)
                helper.setText(R.id.btn_translate, mContext.getString(if (item.showTrans) R.string.hide_translation else R.string.show_translation))
                helper.setText(R.id.tv_time, item.origin.getDisplayTime())
                // The divider is hidden on the last row only: with 3 rows, rows 0 and 1 show it
                // and row 2 does not.
                helper.setVisible(R.id.divider, helper.adapterPosition != list.size - 1)
                // Selecting text in either answer records this row so that the next touch on the
                // dialog can close its action menu.
                answer.setSelectContentCallback(object : DictSelectHandleRangeTextView.SelectContentCallback {
                    override fun onSelectText(selectText: String) {
                        curTextSelectPos = helper.adapterPosition
                    }

                    override fun onPausePlay() {

                    }
                })
                aiAnswer.setSelectContentCallback(object : DictSelectHandleRangeTextView.SelectContentCallback {
                    override fun onSelectText(selectText: String) {
                        curTextSelectPos = helper.adapterPosition
                    }

                    override fun onPausePlay() {

                    }
                })
                helper.addOnClickListener(R.id.btn_translate)
                helper.addOnClickListener(R.id.btn_pron)
                helper.addOnClickListener(R.id.btn_delete)
            }
        }

        // Payload binds only refresh the translation or the pronunciation button
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full rebind through convert.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            payloads.forEach {
                when (it) {
                    // Shows the stored translation and switches the label to hide translation,
                    // without rebinding the rest of the row.
                    SHOW_TRANS_TAG -> {
                        holder.setText(R.id.tv_translation, data[position].origin.Translation)
                        holder.setVisible(R.id.tv_translation, true)
                        holder.setText(R.id.btn_translate, mContext.getString(R.string.hide_translation))
                    }
                    BTN_VOICE_CHANGE_TAG -> {
                        // Recolours only the pronunciation button from the row's speakingState.
                        refreshPronView(holder.getView<TextView>(R.id.btn_pron), list[position].speakingState)
                    }
                }
            }
        }
    }

    fun updateDialogWidth() {
        var width = EuUtil.getDialogWidth(mActivity)
        window?.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * After rotation the window fills the screen both ways, unlike updateDialogWidth, which uses
     * the width from EuUtil.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Each touch first closes any text action menu in the last row with selected text, then is
     * handled as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        closeListItemTextActionMenu()
        return super.dispatchTouchEvent(ev)
    }

    private fun closeListItemTextActionMenu() {
        if (mAdapter.curTextSelectPos == -1) return
        // findViewHolderForAdapterPosition gives null when that row is not laid out; the position
        // is then kept and cleared on a later touch.
        rvList?.findViewHolderForAdapterPosition(mAdapter.curTextSelectPos)?.itemView?.also { holderItemView ->
            val answerTv = holderItemView.findViewById<DictSelectHandleRangeTextView>(R.id.tv_answer)!!
            val answerAiTv = holderItemView.findViewById<DictSelectHandleRangeTextView>(R.id.tv_ai_answer)!!
            if (answerTv.isTextSelectedWithActionMenu()) {
                answerTv.clearFocus()
            }
            if (answerAiTv.isTextSelectedWithActionMenu()) {
                answerAiTv.clearFocus()
            }
            mAdapter.curTextSelectPos = -1
        }
    }

    /**
     * Uses the active colour while reading and the normal colour otherwise, for both the drawable
     * tint and the text.
     */
    fun refreshPronView(pronView: TextView?, isPlaying: Boolean) {
        if (pronView == null) return
        val color = EuUtil.getAttrColor(context, R.attr.pron_active_color)
        val normalDrawable = EuUtil.getAttrColor(context, R.attr.pron_normal_color)
        val drawable = if (isPlaying) color else normalDrawable
        EuUtil.setDrawableTint(pronView, drawable, 0)
        val textColor = if (isPlaying) color else normalDrawable
        pronView.setTextColor(textColor)
    }

    /**
     * Stops reading so the voice does not continue after the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        DictReader.getInstance2().stopReading()
    }

    /**
     * Stops any current reading before starting the new text.
     */
    private fun tryRead(readText: String, callback: ResultCallback) {
        DictReader.getInstance2().stopReading()
        DictReader.getInstance2().tryRead(readText, callback)
    }

}
