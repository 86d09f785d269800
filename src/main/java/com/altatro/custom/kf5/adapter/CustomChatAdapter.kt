package com.altatro.custom.kf5.adapter

import android.app.Activity
import com.kf5.sdk.im.adapter.u2ce
import com.kf5.sdk.im.entity.IMMessage

// The chat screen's message list, as CustomKFChatActivity makes it.
class CustomChatAdapter(activity: Activity, messages: MutableList<IMMessage>) : u2ce(activity, messages)
