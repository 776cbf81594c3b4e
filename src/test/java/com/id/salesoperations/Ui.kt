package com.id.salesoperations

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Drives the app as a user does: the started activities are brought up in turn and finished ones
 * are left, so that a test (or the start command, AppDriver) acts on whatever screen shows.
 */
class Ui {
    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        // a device has an ANDROID_ID; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    val activity: Activity get() = stack.last().get()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): Ui {
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle()
        return this
    }

    /** Runs the main looper for a while, following started and finished activities. */
    fun idle(ms: Long = 300): Ui {
        val end = System.currentTimeMillis() + ms
        do settle() while (System.currentTimeMillis() < end && Thread.sleep(10) == Unit)
        return this
    }

    /** Idles until [text] shows on the screen or in a toast. */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Ui {
        val end = System.currentTimeMillis() + timeoutMs
        while (!texts().any { it.contains(text) } && ShadowToast.getTextOfLatestToast()?.contains(text) != true) {
            check(System.currentTimeMillis() < end) { "\"$text\" did not show; screen: ${texts()}" }
            idle(50)
        }
        return this
    }

    private fun settle() {
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val current = stack.lastOrNull() ?: return
            val next = shadowOf(current.get()).peekNextStartedActivityForResult()?.let {
                shadowOf(current.get()).nextStartedActivityForResult
            }
            when {
                next != null -> {
                    val type = Class.forName(next.intent.component!!.className).asSubclass(Activity::class.java)
                    current.pause()
                    stack.add(Robolectric.buildActivity(type, next.intent).setup())
                }
                current.get().isFinishing && stack.size > 1 -> {
                    stack.removeAt(stack.size - 1)
                    current.pause().stop().destroy()
                    stack.last().restart().start().resume()
                }
                else -> return
            }
        }
    }

    fun view(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return requireNotNull(visible(activity.window.decorView, id)) { "no visible view @id/$name on ${activity.javaClass.simpleName}" }
    }

    private fun visible(v: View, id: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) visible(v.getChildAt(i), id)?.let { return it }
        return null
    }

    fun type(name: String, text: String): Ui = apply { (view(name) as EditText).setText(text); idle(50) }

    fun click(name: String): Ui = apply { view(name).performClick(); idle() }

    /** Clicks an options-menu item of the current screen. */
    fun menu(name: String): Ui = apply {
        shadowOf(activity).clickMenuItem(activity.resources.getIdentifier(name, "id", activity.packageName)); idle()
    }

    /** Picks the item showing [text] in a spinner, an autocomplete field or a list. */
    fun pick(name: String, text: String): Ui = apply {
        when (val v = view(name)) {
            is AutoCompleteTextView -> {
                val position = (0 until v.adapter.count).first { v.adapter.getItem(it).toString() == text }
                v.setText(text, false)
                v.onItemClickListener?.onItemClick(null, v, position, position.toLong())
            }
            is AdapterView<*> -> {
                // as on a device, the listener hears of the pick when the list lays out, with the picked row's view
                System.setProperty("robolectric.useRealSpinnerSelection", "true")
                try { v.setSelection((0 until v.adapter.count).first { v.adapter.getItem(it).toString() == text }); idle(50) }
                finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
            }
            is RecyclerView -> clickRow(v, text)
            else -> error("@id/$name is no list")
        }
        idle()
    }

    private fun clickRow(list: RecyclerView, text: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }
        (clickable(row) ?: row).performClick()
    }

    private fun clickable(v: View): View? =
        if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    fun back(): Ui = apply { activity.onBackPressed(); idle() }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts that show on the current screen, top to bottom. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Prints the visible views with their ids and texts. */
    fun show(): Ui = apply {
        val res = activity.resources
        fun dump(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id > 0) runCatching { res.getResourceEntryName(v.id) }.getOrDefault("") else ""
            val text = (v as? TextView)?.let { if (it is EditText) "[${it.text}] hint=${it.hint ?: ""}" else "\"${it.text}\"" } ?: ""
            if (text.isNotEmpty() || id.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id " else " ") + text)
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
        }
        println("== ${activity.javaClass.simpleName}" + (toast()?.let { " (toast: $it)" } ?: ""))
        dump(activity.window.decorView, 0)
    }

    fun shot(path: String): Ui = apply {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${File(path).absolutePath} (${bmp.width}x${bmp.height})")
    }
}
