/*
 * Creates a new ReciteWordVideoPlayFragment on every call, with an arguments bundle whose ARG_MODE
 * holds MODE_DEFAULT.
 */
package com.altatro.recite.ui

import android.os.Bundle

object DefaultPlayFragmentFactory : () -> ReciteWordVideoPlayFragment {
    override fun invoke(): ReciteWordVideoPlayFragment {
        val fragment = ReciteWordVideoPlayFragment()
        fragment.arguments = Bundle().apply {
            putInt(ReciteWordVideoPlayFragment.ARG_MODE, ReciteWordVideoPlayFragment.MODE_DEFAULT)
        }
        return fragment
    }
}
