/*
 * Runs the file-picking flow as a singleton that keeps the latest picker in one shared field.
 * checkFileAccessPermission either opens the picker, when both storage permissions are granted, or
 * asks for them with FILE_REQUEST. onOpenForPickFile builds a picker through getFilePicker and
 * starts it. The activity must later pass its result intent to submit, which forwards it to that
 * same stored picker, so a newer pick replaces the picker an earlier result would reach.
 * Exceptions from permission checks and picking are printed, not rethrown.
 */
package com.id.salesoperations.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.kbeanie.multipicker.api.CacheLocation
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback

object FileManagerImpl : FileManager{
    /**
     * Set by getFilePicker and read by submit; it is null until the first pick.
     */
    private var filePicker: FilePicker? = null

    override fun checkFileAccessPermission(activity: Activity?, callBack: FilePickerCallback) {
        try {
            if (hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && hasPermission(
                            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                onOpenForPickFile(activity, callBack)
            } else if (hasPermission(
                            activity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) && hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                onOpenForPickFile(activity, callBack)
            } else {
                // Reached when either permission is missing. The outcome arrives in the activity's
                // permission callback under FILE_REQUEST, and nothing here retries the pick.
                requestPermissionsSafely(
                        activity,
                        arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        FileManager.FILE_REQUEST
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun hasPermission(activity: Activity?, permission: String): Boolean {
        // Runtime permissions exist from API 23 on; below that, grants are made at install time,
        // so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity!!.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    override fun requestPermissionsSafely(
        activity: Activity?,
        permissions: Array<String>,
        requestCode: Int
    ) {
        // Below API 23 nothing is requested, and no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity!!.requestPermissions(permissions, requestCode)
        }
    }

    override fun onOpenForPickFile(activity: Activity?, callBack: FilePickerCallback) {
        try {
            filePicker = getFilePicker(activity, callBack)
            if (filePicker == null)
                throw NullPointerException()
            filePicker!!.pickFile()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getPath(activity: Activity?, uri: Uri): String? {
        var cursor: Cursor? = null
        var columnIndex = -1
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            // Reads the DATA column for the uri; the result is null when the query returns no
            // cursor, no row or no DATA column.
            cursor = activity!!.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) columnIndex = index
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The cursor is closed here, outside the try, whether or not the query steps threw.
        cursor?.let {
            val path = if (columnIndex < 0) null else cursor.getString(columnIndex)
            cursor.close()
            return path
        } ?: return null
    }

    override fun submit(data: Intent?) {
            // Throws when no picker exists yet, for example when a result is delivered before any
            // call to onOpenForPickFile.
            filePicker?.submit(data) ?: run {
                throw  NullPointerException()
            }
    }

    override fun getFilePicker(activity: Activity?, callBack: FilePickerCallback): FilePicker {
        // Each call builds a new picker and overwrites the shared field. Picked files are cached
        // in the app's directory on external storage.
        filePicker = FilePicker(activity)
        filePicker?.setFilePickerCallback(callBack)
        filePicker?.setCacheLocation(CacheLocation.EXTERNAL_STORAGE_APP_DIR)
        return filePicker ?: run {
            throw NullPointerException()
        }
    }
}
