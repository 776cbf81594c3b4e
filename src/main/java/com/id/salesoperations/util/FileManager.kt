/*
 * Declares the file-picking contract: check or request storage permissions, launch a picker bound
 * to a callback, resolve a content uri to a path, and hand a returned intent to the picker.
 */
package com.id.salesoperations.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

interface FileManager {

    fun checkFileAccessPermission(activity: Activity?, callBack: FilePickerCallback)

    fun hasPermission(activity: Activity?, permission: String): Boolean

    fun requestPermissionsSafely(activity: Activity?, permissions: Array<String>, requestCode: Int)
    fun onOpenForPickFile(activity: Activity?, callBack: FilePickerCallback)

    fun getPath(activity: Activity?, uri: Uri): String?

    fun submit(data: Intent?)

    fun getFilePicker(activity: Activity?, callBack: FilePickerCallback): FilePicker

    companion object {
        /**
         * Request code sent with the storage permission request, so the result handler can match
         * 7000 to it.
         */
        const val FILE_REQUEST = 7000
    }
}
