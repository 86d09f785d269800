/*
 * Shows the sleep-timer choices for playback in a bottom sheet and a tip with the time left.
 * onCreate reads the stored close mode, builds seven rows and fills the tip. If playback is
 * running, the tip is refreshed once a second by timerTip. Picking a row stores its closeType and
 * restarts SleepTimer while playing. The custom row opens AutoCloseCustomTimeBottomDialog instead.
 * The caller must set playState and hasStartTime before the dialog is created, since onCreate
 * reads them only once.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil
import app.codec.DecoderFacade
import app.media.SleepTimer
import app.prefs.BaseApplication

class AutoClosePlayBottomDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    var tvTip: TextView? = null
    var rvList: RecyclerView? = null
    val autoCloseModelList = mutableListOf<AutoCloseModel>()
    val refresh_interval = 1000L
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by dismiss. Once true, timerTip stops updating and no longer re-posts itself.
     */
    var stopRefresh = false
    var playState = false
    var hasStartTime = false

    /**
     * closeType matches both the row position and the value kept in preferences, from 0 to 6.
     */
    class AutoCloseModel(
        val closeType: Int,
        val closeTimeIntro: String,
        var selectState: Boolean = false
    )

    /**
     * Maps a close type to minutes. 0 gives -1, 1 to 5 give fixed values, 6 reads the stored
     * custom seconds and divides by 60, and anything else gives 0. For example, 5400 stored
     * seconds gives 90. With nothing stored, the default of 60 gives 1.
     */
    fun getRemainMinute(type: Int): Int {
        return when (type) {
            0 -> -1
            1 -> 15
            2 -> 30
            3 -> 45
            4 -> 60
            5 -> 90
            // custom duration is stored in seconds
            6 -> (BaseApplication.preferences.getLong(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 60.toLong()).toInt() / 60)
            else -> 0
        }
    }

    /**
     * The flag is set after super.dismiss(). A timerTip run that is already posted still runs
     * once, then sees the flag and does not reschedule.
     */
    override fun dismiss() {
        super.dismiss()
        stopRefresh = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            LayoutInflater.from(mActivity)
                .cloneInContext(ContextThemeWrapper(mActivity, EuUtil.getThemeResId()))
                .inflate(R.layout.dialog_auto_close_play, null, false)
        )
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
        expand()
        tvTip = findViewById(R.id.tv_tip)
        rvList = findViewById(R.id.rv_list)
        val closeMode: Int = BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 0)
        // Mode 0 leaves the tip unchanged.
        if (closeMode != 0) {
            if (playState) {
                handler.post(timerTip)
            } else {
                // When a timer was started but playback is stopped, the timer is started, its
                // remaining time is formatted into the tip, and it is then paused again.
                if (hasStartTime) {
                    SleepTimer.startTimer(context)
                    tvTip?.text = String.format(mActivity.getString(R.string.auto_close_remain_time), SleepTimer.formatRemaining())
                    SleepTimer.pause()
                } else {
                    // With no timer started yet, the tip shows the whole length of the chosen
                    // option in minutes.
                    tvTip?.text = String.format(contex.getString(R.string.auto_close_remain_minute), getRemainMinute(closeMode))
                }
            }
        }
        rvList?.layoutManager = LinearLayoutManager(context)
        // The string array needs at least seven entries, because each row reads the entry at the
        // list's current size (0 to 6).
        var timeStrArray = contex.resources.getStringArray(R.array.auto_close_time_list)
        autoCloseModelList.add(AutoCloseModel(0, timeStrArray[autoCloseModelList.size], closeMode == 0))
        autoCloseModelList.add(AutoCloseModel(1, timeStrArray[autoCloseModelList.size], closeMode == 1))
        autoCloseModelList.add(AutoCloseModel(2, timeStrArray[autoCloseModelList.size], closeMode == 2))
        autoCloseModelList.add(AutoCloseModel(3, timeStrArray[autoCloseModelList.size], closeMode == 3))
        autoCloseModelList.add(AutoCloseModel(4, timeStrArray[autoCloseModelList.size], closeMode == 4))
        autoCloseModelList.add(AutoCloseModel(5, timeStrArray[autoCloseModelList.size], closeMode == 5))
        autoCloseModelList.add(AutoCloseModel(6, timeStrArray[autoCloseModelList.size], closeMode == 6))
        rvList?.adapter = object : BaseQuickAdapter<AutoCloseModel, BaseViewHolder>(R.layout.item_auto_close_play, autoCloseModelList) {
            override fun convert(holder: BaseViewHolder, item: AutoCloseModel) {
                holder.setText(R.id.tv_close_time_intro, item.closeTimeIntro)
                holder.setVisible(R.id.iv_select, item.selectState)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // The choice is saved before any branch, so a custom pick is stored even if the
                // custom dialog is never confirmed.
                BaseApplication.preferences.edit().putInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), item.closeType).apply()
                // Selection flags change here, but the rows are redrawn only in onConfirm. The
                // return keeps this sheet open under the custom dialog.
                if (item.closeType == 6) {
                    data.forEach {
                        it.selectState = false
                    }
                    data[position].selectState = true

                    AutoCloseCustomTimeBottomDialog(mActivity).apply {
                        confirmCallback = (object : AutoCloseCustomTimeBottomDialog.ConfirmCallback {
                            override fun onConfirm() {
                                notifyDataSetChanged()
                                if (this@AutoClosePlayBottomDialog.playState) {
                                    SleepTimer.startTimer(this@AutoClosePlayBottomDialog.context)
                                }
                                // The tip shows the new custom length through getRemainMinute(6),
                                // which reads the seconds the custom dialog saved.
                                this@AutoClosePlayBottomDialog.tvTip?.text = String.format(this@AutoClosePlayBottomDialog.contex.getString(R.string.auto_close_remain_minute), getRemainMinute(6))
                                this@AutoClosePlayBottomDialog.dismiss()
                            }
                        })
                    }.show()
                    return@setOnItemClickListener
                }
                // While paused, only the stored mode changes. The timer is restarted only when
                // playback is running.
                if (playState) {
                    SleepTimer.startTimer(this@AutoClosePlayBottomDialog.context)
                }
                dismiss()
            }
        }
    }

    val timerTip: Runnable = object : Runnable {
        override fun run() {
            if (!stopRefresh) {
                tvTip?.text = String.format(mActivity.getString(R.string.auto_close_remain_time), SleepTimer.formatRemaining())
                // Re-posts itself every refresh_interval (1000 ms) until remainingSeconds reaches
                // 0.
                if (SleepTimer.remainingSeconds > 0) {
                    handler.postDelayed(this, refresh_interval)
                } else {
                    // When time runs out, the tip is cleared, the first row is marked selected and
                    // the last row is unmarked. Only those two rows are redrawn.
                    tvTip?.text = ""
                    autoCloseModelList.let {
                        if (it.isNotEmpty()) {
                            it[0].selectState = true
                            it[it.size - 1].selectState = false
                            rvList?.adapter?.notifyItemChanged(0)
                            rvList?.adapter?.notifyItemChanged(it.size - 1)
                        }
                    }
                }
            }
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        // After rotation the width becomes MATCH_PARENT, not the EuUtil.getDialogWidth value used
        // in onCreate.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
