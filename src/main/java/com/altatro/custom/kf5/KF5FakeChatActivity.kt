/*
 * A KF5ChatActivity subclass that only overrides ˢ, to report success after two posts, and adds a
 * view cache for lookups.
 */
package com.altatro.custom.kf5

import android.view.View
import callback.Callback
import com.altatro.utils.ThreadHelper
import com.altatro.utils.ThreadUtils
import com.kf5.sdk.im.ui.KF5ChatActivity

class KF5FakeChatActivity : KF5ChatActivity() {
    private val viewCache = mutableMapOf<Int, View>()
  fun <T : View> findCachedView(viewId: Int): T? {
        // A null lookup is not cached, so missing ids are searched again on every call.
        return viewCache[viewId] as? T ?: findViewById<T>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    override fun ˢ(callback: Callback?) {
        ThreadUtils.runOnMain(ThreadUtils.getMainHandler(this)) {
            ThreadHelper.post {
                callback?.onSuccess("")
            }
        }
    }

      fun clearViewCache() {
        viewCache.clear()
    }

}
