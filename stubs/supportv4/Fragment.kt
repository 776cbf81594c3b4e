// Stand-in for the old Android support library's android.support.v4.app classes, which the file
// picker (com.kbeanie:multipicker 1.1.31) is built against and which no registry here serves. Only
// the members the picker calls: a support Fragment hands its requests to the activity holding it.
package android.support.v4.app

import android.content.Intent

open class FragmentActivity : android.app.Activity()

open class Fragment(private val host: FragmentActivity? = null) {
    fun getActivity(): FragmentActivity? = host

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        host?.startActivityForResult(intent, requestCode)
    }
}
