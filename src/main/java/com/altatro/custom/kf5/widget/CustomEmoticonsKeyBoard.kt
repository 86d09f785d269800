/*
 * Subclasses the SDK's EmoticonsKeyBoard to supply this app's own keyboard layout, and overrides
 * one boolean member to return true.
 */
package com.altatro.custom.kf5.widget

import android.content.Context
import android.util.AttributeSet
import com.altatro.R
import com.kf5.sdk.im.keyboard.EmoticonsKeyBoard

class CustomEmoticonsKeyBoard(ctx: Context, attrs: AttributeSet):
        EmoticonsKeyBoard(ctx, attrs) {
        override fun getViewWithXhsRes(): Int = R.layout.kf5_view_keyboard_xhs_custom

        override fun މ(): Boolean = true

}
