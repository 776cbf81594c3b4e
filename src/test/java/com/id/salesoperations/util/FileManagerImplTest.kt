/*
 * Checks under Robolectric that FileManagerImpl.getPath answers null for a content uri when the
 * query cursor has no row or no _data column.
 */
package com.id.salesoperations.util

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileManagerImplTest {
    /** Answers with the column its uri names: a row only for "other", none for "_data". */
    class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(uri.lastPathSegment)).apply { if (uri.lastPathSegment == "other") addRow(arrayOf<Any?>("x")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test fun noRowOrNoDataColumnGivesNoPath() {
        Robolectric.setupContentProvider(Provider::class.java, "files")
        // The started Activity serves only as the Context handed to getPath.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A _data column, but zero rows.
        assertNull(FileManagerImpl.getPath(activity, Uri.parse("content://files/_data")))
        // One row, but its only column is "other".
        assertNull(FileManagerImpl.getPath(activity, Uri.parse("content://files/other")))
    }
}
