/*
 * Opens the shared reader on a fixed test EPUB or PDF file on external storage once storage
 * permissions are granted at runtime. Each open path asks AndPermission for read and write storage
 * permission. On grant it starts CommonReaderActivity with the file path and book type, and on
 * denial it ends the process. With DEBUG set, the EPUB request runs straight from onCreate.
 */
package com.altatro.reader.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.altatro.R
import app.reader2.BookType
import com.altatro.dict.activity.CommonReaderActivity
import com.yanzhenjie.permission.AndPermission
import kotlin.system.exitProcess

class TestActivity  : AppCompatActivity() {
    companion object {
        /**
         * This is a constant true, so every onCreate requests the EPUB at startup.
         */
        const val DEBUG = true

        private fun onEpubPermissionGranted(activity: TestActivity, permission: List<String>) {
            val reader: CommonReaderActivity.Companion = CommonReaderActivity.Companion
            reader.start(
                activity,
                Environment.getExternalStorageDirectory().toString() + "/a1.epub",
                BookType.TYPE_EPUB
            )
        }

        private fun onEpubPermissionDenied(permission: List<String>) {
            // Denial ends the whole process, not just this activity.
            exitProcess(0)
        }

        private fun onPdfPermissionGranted(activity: TestActivity, permission: List<String>) {
            val reader: CommonReaderActivity.Companion = CommonReaderActivity.Companion
            reader.start(
                activity,
                Environment.getExternalStorageDirectory().toString() + "/tets_pf.pdf",
                BookType.TYPE_PDF
            )
        }

        private fun onPdfPermissionDenied(permission: List<String>) {
            exitProcess(0)
        }
    }

    /**
     * It takes a View so that it fits the shape of a click handler; the view itself is unused.
     */
    fun openEpub(view: View) {
        requestEpubOpen()
    }

    fun openPdf(view: View) {
        requestPdfOpen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (DEBUG) {
            requestEpubOpen()
        }
    }


    fun requestEpubOpen() {

        // The request completes asynchronously. The list of granted permissions is passed on but
        // ignored, so only the outcome decides which callback runs.
        AndPermission.with(this)
            .runtime()
            .permission(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
            ).onGranted { permission -> onEpubPermissionGranted(this, permission) }.onDenied { permission -> onEpubPermissionDenied(permission) }.start()

    }

    private fun requestPdfOpen() {

        AndPermission.with(this)
            .runtime()
            .permission(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
            ).onGranted { permission -> onPdfPermissionGranted(this, permission) }.onDenied { permission -> onPdfPermissionDenied(permission) }.start()

    }
}
