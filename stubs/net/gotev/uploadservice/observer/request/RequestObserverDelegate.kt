/*
 * Stand-in for Android Upload Service (net.gotev.uploadservice), which no registry serves: a multipart
 * upload run on a background thread with OkHttp, reporting progress and its end to the registered
 * observers on the main thread. No notification is shown. Only the members the app calls.
 */
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)

    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)

    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)

    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    fun onCompletedWhileNotObserving()
}
