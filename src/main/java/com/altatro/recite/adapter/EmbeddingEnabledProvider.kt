/*
 * Reports whether the window library's SplitController says activity splitting is supported.
 */
package com.altatro.recite.adapter

import androidx.window.embedding.SplitController

object EmbeddingEnabledProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return SplitController.getInstance().isSplitSupported()
    }
}
