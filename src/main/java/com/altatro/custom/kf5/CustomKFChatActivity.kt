/*
 * Customizes the KF5 chat screen. It supplies its own adapter and layout, filters the message list
 * by age, themes the status bar and top icon on creation, and links a suggestion view to
 * BaseSuggestionActivity. findCachedView and clearViewCache share one view cache.
 */
package com.altatro.custom.kf5

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import callback.Callback
import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.altatro.admin.AppSettings
import com.altatro.admin.MainThread
import com.altatro.custom.kf5.adapter.CustomChatAdapter
import com.altatro.utils.DisplayUtils
import com.altatro.utils.ServerConfig
import com.altatro.utils.ThreadHelper
import com.altatro.utils.ThreadUtils
import com.kf5.sdk.im.adapter.u2ce
import com.kf5.sdk.im.entity.IMMessage
import com.kf5.sdk.im.ui.KF5ChatActivity

class CustomKFChatActivity : KF5ChatActivity() {
    /**
     * Day window passed to ServerConfig.isWithinDays when ʼ filters messages.
     */
    val filterDays = 7
    private val viewCache = mutableMapOf<Int, View>()
    override fun ˡ(): u2ce {
        return CustomChatAdapter(mActivity, mIMMessageList)
    }

    /**
     * Builds a new list in the same order. A message stays when created is positive and
     * isWithinDays returns false, or when created is exactly 0. A negative created matches neither
     * test and is dropped.
     */
    override fun ʼ(messages: MutableList<IMMessage>): MutableList<IMMessage> {
        val list = mutableListOf<IMMessage>()
        messages.forEach {
            ServerConfig.formatDate(it.created * 1000)
            if (it.created > 0){
                // created is scaled by 1000 first, so created = 2 is checked as 2000.
                if (!ServerConfig.isWithinDays(it.created*1000L,filterDays)) {
                    list.add(it)
                }
            }
            if (it.created == 0L){
                list.add(it)
            }
        }
        return list
    }

    override fun ˢ(callback: Callback?) {
        // Posting goes through the main handler and then ThreadHelper, so onSuccess runs later and
        // not inside this call. A null callback does nothing.
        ThreadUtils.runOnMain(ThreadUtils.getMainHandler(this)) {
            ThreadHelper.post {
                callback?.onSuccess("")
            }
        }
    }


    override fun ـ() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the base class builds its
        // views.
        setTheme(DisplayUtils.getAppTheme())
        super.onCreate(savedInstanceState)
        if (!AppSettings.allowLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (DisplayUtils.isLightStatusBar()) {
            val statusColor = if(DisplayUtils.isNightMode()) R.color.dict_n_base_background else R.color.dict_b_base_background
            DisplayUtils.setStatusBarColor(
                this@CustomKFChatActivity,
                ContextCompat.getColor(
                    this@CustomKFChatActivity,
                    statusColor
                )
            )
            DisplayUtils.setLightStatusBar(this@CustomKFChatActivity)
        } else {
            DisplayUtils.setStatusBarColor(
                this@CustomKFChatActivity,
                Color.WHITE
            )
            DisplayUtils.setDarkStatusBar(this@CustomKFChatActivity)
        }
        if (MainThread.shouldShowBackIcon(this@CustomKFChatActivity)){
            Ϳ_7.setImageResource(
                if (DisplayUtils.isBlackTheme()) {
                    R.drawable.topic_icon_back_black
                } else if (DisplayUtils.isNightMode()) {
                    R.drawable.topic_icon_back_night
                } else {
                    R.drawable.topic_icon_back
                }
            )
        }else {
            Ϳ_9.setPadding(DisplayUtils.dp2px(10.0),0,0,0)
        }
    }

 
    override fun ˏ() {
         // The layout must hold tv_open_suggest, or this call throws.
         findViewById<View>(R.id.tv_open_suggest).setOnClickListener { onSuggestClicked(this) }
    }

    private fun onSuggestClicked(ctx: CustomKFChatActivity) {
                BaseSuggestionActivity.startWithType(ctx, 0)
    }

 override fun ॱ(): Int {
        return R.layout.activity_kf5_custom_chat
    }

    fun clearViewCache() {
        viewCache.clear()
    }

fun <T : View> findCachedView(viewId: Int): T? {
        // A view found on a miss is stored. A null lookup is not cached, so a missing id is
        // searched again each time.
        return viewCache[viewId] as? T ?: findViewById<T>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
