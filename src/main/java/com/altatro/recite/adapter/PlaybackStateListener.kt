/*
 * Maps the adapter player's state codes to adapter updates. State 4 notifies the playback-ended
 * listener. State 2 schedules a delayed recheck. State 3 starts media timing when tracking is on,
 * runs first-play handling, clears the waiting flag and hides the word video view when enabled.
 */
package com.altatro.recite.adapter

import com.altatro.dict.Constants
import com.altatro.utils.playback.VideoPlayer

class PlaybackStateListener(private val adapter: ReciteWordVideoAdapter): VideoPlayer.PlayerListener() {

    private fun playAfterDelay(adapter: ReciteWordVideoAdapter){
        // Still in state 2 after the delay: mark the adapter as waiting for play
        if(adapter.player.playbackState() == 2){
            adapter.waitingForPlay = true
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            4 -> {
                adapter.playbackEndedListener?.onPlaybackEnded()
            }
            2 -> {
                // playDelay is widened to milliseconds. The callback reads the player state again
                // instead of using this one, so a move to 3 before the delay leaves waitingForPlay
                // false.
                adapter.delayHandler.postDelayed( {  playAfterDelay(adapter) }, adapter.playDelay*1L )
            }

            3 -> {
                adapter.player.currentUrl()
                if(adapter.shouldTrackMediaTime()){
                    adapter.mediaStopWatch.start()
                }

                if (playWhenReady) {
                    // pendingPlay is cleared only when the player will actually play, not when it
                    // is merely ready while paused.
                    adapter.pendingPlay = false;
                }
                if(adapter.playedCount==0){
                    adapter.firstPlayListener?.onFirstPlay()
                }
                adapter.waitingForPlay = false

                if(Constants.ENABLE_WORD_VIDEO){
                    adapter.wordVideoView?.setVideoVisible(false,true)
                }
            }
        }
    }
}
