// Stand-in for the old Android support library's android.support.v4.content.ContextCompat (see
// Fragment.kt beside it): the permission check the file picker calls, answered by the platform.
package android.support.v4.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
