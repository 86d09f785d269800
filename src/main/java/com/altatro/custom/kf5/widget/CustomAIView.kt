/*
 * Subclasses the SDK's AIView only so that it inflates this app's own layout resource.
 */
package com.altatro.custom.kf5.widget

import android.content.Context
import android.util.AttributeSet
import com.altatro.R
import com.kf5.sdk.im.keyboard.widgets.AIView

class CustomAIView(ctx: Context, attrs: AttributeSet):
        AIView(ctx, attrs) {

        override fun getLayoutRes(): Int = R.layout.kf5_ai_custom_layout

}
