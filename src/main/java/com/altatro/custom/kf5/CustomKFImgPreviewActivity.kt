/*
 * Shows one image. The URL comes from the "img_url" intent extra, and Glide loads it into iv_pic
 * with a placeholder drawable until it is ready. Views are looked up through a per-activity cache.
 */
package com.altatro.custom.kf5

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.altatro.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.admin.AppSettings
import com.altatro.utils.DisplayUtils

class CustomKFImgPreviewActivity : BaseActivity() {
    private val viewCache = mutableMapOf<Int, View>()
  
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(DisplayUtils.getAppTheme())
        super.onCreate(savedInstanceState)
        // The content view must be set before findCachedView runs, or iv_pic is not found and the
        // !! below throws.
        setContentView(R.layout.activity_kf_img_preview)
        setupStandardActionbar("")
        if (!AppSettings.allowLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val imgUrl = intent.getStringExtra("img_url")
        Glide.with(this).load(imgUrl).placeholder(R.drawable.placeholder)
            .into(findCachedView<ImageView>(R.id.iv_pic)!!)
    }

    fun <T : View> findCachedView(viewId: Int): T? {
        return viewCache[viewId] as? T ?: findViewById<T>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }



}
