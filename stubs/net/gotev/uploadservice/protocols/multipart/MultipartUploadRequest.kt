/*
 * Stand-in for Android Upload Service (net.gotev.uploadservice), which no registry serves: a multipart
 * upload run on a background thread with OkHttp, reporting progress and its end to the registered
 * observers on the main thread. No notification is shown. Only the members the app calls.
 */
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.Buffer
import okio.buffer
import java.io.File
import java.util.UUID

class MultipartUploadRequest(context: Context, private val serverUrl: String) {
    private val context: Context = context.applicationContext
    private val files = ArrayList<Pair<String, String>>()
    private val headers = ArrayList<Pair<String, String>>()
    private var method = "POST"
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null

    fun addFileToUpload(filePath: String, parameterName: String): MultipartUploadRequest {
        files.add(parameterName to filePath)
        return this
    }

    fun setMethod(method: String): MultipartUploadRequest {
        this.method = method
        return this
    }

    fun addHeader(headerName: String, headerValue: String): MultipartUploadRequest {
        headers.add(headerName to headerValue)
        return this
    }

    fun setNotificationConfig(config: (context: Context, uploadId: String) -> UploadNotificationConfig): MultipartUploadRequest {
        notificationConfig = config
        return this
    }

    fun startUpload(): String {
        val uploadId = UUID.randomUUID().toString()
        Thread { upload(uploadId) }.start()
        return uploadId
    }

    private fun upload(uploadId: String) {
        val main = Handler(Looper.getMainLooper())
        var info = UploadInfo(uploadId, 0, 0)
        try {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((name, path) in files) {
                val file = File(path)
                body.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            }
            val multipart = body.build()
            val total = multipart.contentLength()
            val counting = object : RequestBody() {
                override fun contentType() = multipart.contentType()

                override fun contentLength() = total

                override fun writeTo(sink: BufferedSink) {
                    var sent = 0L
                    val counter = object : ForwardingSink(sink) {
                        override fun write(source: Buffer, byteCount: Long) {
                            super.write(source, byteCount)
                            sent += byteCount
                            val progress = UploadInfo(uploadId, sent, total)
                            main.post { UploadService.observers.forEach { it.onProgress(context, progress) } }
                        }
                    }.buffer()
                    multipart.writeTo(counter)
                    counter.flush()
                }
            }
            val request = Request.Builder().url(serverUrl).tag(uploadId).method(method, counting)
            for ((name, value) in headers) {
                request.addHeader(name, value)
            }
            val call = OkHttpClient().newCall(request.build())
            UploadService.runningCalls.add(call)
            call.execute().use { response ->
                UploadService.runningCalls.remove(call)
                info = UploadInfo(uploadId, total, total)
                val serverResponse = ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0),
                    response.headers.toMap())
                val done = info
                main.post {
                    UploadService.observers.forEach {
                        if (response.isSuccessful) it.onSuccess(context, done, serverResponse)
                        else it.onError(context, done, Exception("upload failed: " + response.code))
                        it.onCompleted(context, done)
                    }
                }
            }
        } catch (e: Exception) {
            val failed = info
            main.post {
                UploadService.observers.forEach {
                    it.onError(context, failed, e)
                    it.onCompleted(context, failed)
                }
            }
        }
    }
}
