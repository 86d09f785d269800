/*
 * Turns an open-article request into an in-process local broadcast with action
 * "open_ting_article", carrying the article ID as "uuid" and the start stamp as "stamp".
 */
package com.altatro.recite.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ArticleOpenBroadcaster (private val activity: ReciteWordVideoPlayActivity) : ReciteWordVideoPlayFragment.OpenArticleListener {
    override fun onOpenArticle(articleID: String, startStamp: String) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("open_ting_article").apply {
            putExtra("uuid", articleID)
            putExtra("stamp", startStamp)
        })
    }
}
