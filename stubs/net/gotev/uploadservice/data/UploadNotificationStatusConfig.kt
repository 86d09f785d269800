/*
 * Stand-in for Android Upload Service (net.gotev.uploadservice), which no registry serves: a multipart
 * upload run on a background thread with OkHttp, reporting progress and its end to the registered
 * observers on the main thread. No notification is shown. Only the members the app calls.
 */
package net.gotev.uploadservice.data

import android.app.PendingIntent

class UploadNotificationStatusConfig(
    var title: String,
    var message: String,
    var iconResourceID: Int = android.R.drawable.ic_menu_upload,
    var clickIntent: PendingIntent? = null,
    var clearOnAction: Boolean = false,
    var autoClear: Boolean = false
)
