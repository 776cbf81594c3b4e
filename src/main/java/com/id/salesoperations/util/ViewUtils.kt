package com.id.salesoperations.util

import android.content.Context
import android.view.View
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// Same JVM signature as Context.toast, so it gets its own JVM name; the same for show/hide below.
@JvmName("toastContext")
fun toast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) {
    view.show()
}

@JvmName("hideView")
fun hide(view: View) {
    view.hide()
}
