/*
 * Stand-in for Android Upload Service (net.gotev.uploadservice), which no registry serves: a multipart
 * upload run on a background thread with OkHttp, reporting progress and its end to the registered
 * observers on the main thread. No notification is shown. Only the members the app calls.
 */
package net.gotev.uploadservice

import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.Call
import java.util.concurrent.CopyOnWriteArrayList

object UploadService {
    internal val observers = CopyOnWriteArrayList<RequestObserverDelegate>()
    internal val runningCalls = CopyOnWriteArrayList<Call>()

    /** Ids of the uploads still running (each call is tagged with its upload id). */
    @JvmStatic
    val taskList: List<String>
        get() = runningCalls.map { it.request().tag().toString() }

    @JvmStatic
    fun stopAllUploads() {
        for (call in runningCalls) {
            call.cancel()
        }
        runningCalls.clear()
    }
}
