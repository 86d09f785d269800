/*
 * Attaches a newly created surface to the adapter's shared player, but only when this model's
 * video_url equals the player's current URL. Surface size changes and destruction are ignored.
 */
package com.altatro.recite.adapter

import android.view.SurfaceHolder
import com.altatro.dict.model.WordVideoModel

class VideoSurfaceCallback(private val model: WordVideoModel, private val adapter: ReciteWordVideoAdapter): SurfaceHolder.Callback{
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (model.video_url == adapter.player.currentUrl()) {
            // Attach the video player to this holder
            adapter.player.setSurfaceHolder(holder)
        }
    }
}
