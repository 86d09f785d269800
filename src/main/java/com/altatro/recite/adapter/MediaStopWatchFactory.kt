package com.altatro.recite.adapter

import com.altatro.dict.util.StopWatch

/**
 * Each call returns a new StopWatch, so callers never share timing state.
 */
object MediaStopWatchFactory : () -> StopWatch {

    override fun invoke(): StopWatch {
        return StopWatch("mediaStopWatch")
    }
}
