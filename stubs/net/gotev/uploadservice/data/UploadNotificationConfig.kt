/*
 * Stand-in for Android Upload Service (net.gotev.uploadservice), which no registry serves: a multipart
 * upload run on a background thread with OkHttp, reporting progress and its end to the registered
 * observers on the main thread. No notification is shown. Only the members the app calls.
 */
package net.gotev.uploadservice.data

class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
