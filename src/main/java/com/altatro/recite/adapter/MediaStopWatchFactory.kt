/*
 * Builds a new StopWatch labelled "mediaStopWatch" on every call.
 */
package com.altatro.recite.adapter

import app.ui.StopWatch

object MediaStopWatchFactory : () -> StopWatch {

    override fun invoke(): StopWatch {
        return StopWatch("mediaStopWatch")
    }
}
