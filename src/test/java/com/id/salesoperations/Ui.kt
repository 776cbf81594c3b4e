package com.id.salesoperations

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user does: the started activities are brought up in turn and finished ones
 * are left, so that a test (or the start command, AppDriver) acts on whatever screen shows.
 */
class Ui {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** How each screen of the stack was started: a screen started for a result hands it back when it finishes. */
    private val requests = HashMap<ActivityController<out Activity>, ShadowActivity.IntentForResult>()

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
                    requests[stack.last()] = next
                }
                current.get().isFinishing && stack.size > 1 -> {
                    stack.removeAt(stack.size - 1)
                    current.pause().stop().destroy()
                    val below = stack.last().restart().start()
                    requests.remove(current)?.takeIf { it.requestCode >= 0 }?.let {
                        shadowOf(below.get()).receiveResult(it.intent, shadowOf(current.get()).resultCode, shadowOf(current.get()).resultIntent)
                    }
                    below.resume()
                }
                else -> return
            }
        }
    }

    /** The view with id [name] (`<id>#<n>`: the n-th of those that show), on the sheet or dialog that shows, else on the screen. */
    fun view(name: String): View {
        val id = activity.resources.getIdentifier(name.substringBefore('#'), "id", activity.packageName)
        val n = name.substringAfter('#', "1").toInt()
        return requireNotNull(shownViews().filter { it.id == id }.getOrNull(n - 1)) {
            "no visible view @id/$name on ${activity.javaClass.simpleName}"
        }
    }

    /** The dialog or bottom sheet of the current screen that shows, if one does. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    /** The views that show: those of the sheet or dialog first, then the screen's. */
    private fun shownViews(): List<View> = roots().flatMap { all(it) }

    /** [root] and the views in it that show, in drawing order. */
    private fun all(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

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
                fun position() = v.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == text } }
                // what is not offered yet is typed, which narrows the suggestions to it
                if (position() == null) v.setText(text)
                idleUntil { position() != null }
                val position = position()!!
                v.setText(text, false)
                // the drop-down hands its list and the picked row to the listener
                val list = ListView(activity).apply { adapter = v.adapter }
                v.onItemClickListener?.onItemClick(list, v.adapter.getView(position, null, list), position, v.adapter.getItemId(position))
            }
            is AdapterView<*> -> {
                // a finger touches a spinner before its list opens (some screens give it its list on that touch)
                if (v is Spinner) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
                    val now = SystemClock.uptimeMillis()
                    v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
                }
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
        layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }
        (clickable(row) ?: row).performClick()
    }

    private fun clickable(v: View): View? =
        if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Lays [view] out up to [height] pixels high: a list with all its rows, as scrolling through it shows them. */
    fun <T : View> layOut(view: T, height: Int = 20000): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** Taps the visible thing that shows [text]: a tab, a sheet entry, a list row, a drawer item. */
    fun tap(text: String): Ui = apply { press(shown(text), long = false); frames(); idle() }

    /** Long-presses what shows [text] (a day of the home calendar, say). */
    fun hold(text: String): Ui = apply { press(shown(text), long = true); idle() }

    /**
     * The text view showing [text] (or, failing that, a text that starts with it, then one that holds it): one on the screen first, then one in a
     * list's rows below the screen's end (which a user scrolls to).
     */
    private fun shown(text: String): TextView {
        fun find(onScreen: Boolean) = shownViews().filterIsInstance<TextView>()
            .filter { !onScreen || it.getGlobalVisibleRect(Rect()) }
            .let { views -> views.firstOrNull { it.text.trim() == text } ?: views.firstOrNull { it.text.trim().startsWith(text) }
                ?: views.firstOrNull { it.text.contains(text) } }
        return find(true) ?: run { shownViews().filterIsInstance<RecyclerView>().forEach { layOut(it) }; find(true) ?: find(false) }
            ?: error("nothing shows \"$text\"; screen: ${texts()}")
    }

    /** Runs the app's next frames: scrolls and slides (a drawer's, a pager's), which move as they draw, and nothing draws here. */
    private fun frames() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        shownViews().forEach { it.computeScroll() }
    }

    /** Presses [target] as a finger does: the nearest view that takes the press gets it, a list's row goes to its list. */
    private fun press(target: View, long: Boolean) {
        var v = target
        while (true) {
            if (if (long) v.isLongClickable else v.hasOnClickListeners() || v.isClickable) {
                if (long) v.performLongClick() else v.performClick()
                return
            }
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                if (long) parent.onItemLongClickListener.onItemLongClick(parent, v, position, parent.getItemIdAtPosition(position))
                else parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            if (parent is RecyclerView && !long) { (clickable(v) ?: v).performClick(); return }
            v = parent as? View ?: error("nothing takes a press there")
        }
    }

    /** Taps the toolbar's navigation button: the drawer toggle, or the Up arrow. */
    fun up(): Ui = apply {
        val decor = activity.window.decorView
        val toolbar = all(decor).filterIsInstance<Toolbar>().first()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton && it.visibility == View.VISIBLE }.performClick()
        frames()
        idle()
    }

    /** Sets the date picker that shows to [date] (yyyy-MM-dd) and taps OK. */
    fun date(date: String): Ui = apply {
        val (year, month, day) = date.split("-").map { it.toInt() }
        val picker = dialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Sets the time picker that shows to [time] (HH:mm) and taps OK. */
    fun time(time: String): Ui = apply {
        val (hour, minute) = time.split(":").map { it.toInt() }
        val picker = dialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps [name] with the storage and camera permissions allowed, and answers the file chooser or gallery that opens with [file]. */
    fun file(name: String, file: File): Ui = apply {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view(name).performClick()
        val request = requireNotNull(shadowOf(activity).nextStartedActivityForResult) { "no file chooser or gallery opened" }
        val picked = if (request.intent.action == Intent.ACTION_PICK) {
            Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
            Uri.Builder().scheme("content").authority("gallery").path(file.absolutePath).build()
        } else Uri.fromFile(file)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    /** A gallery app's media provider: a picked image's DATA column is its path on the device. */
    class GalleryProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf<Any?>(uri.path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Opens the app again at its launcher screen, as after leaving it: what it stored stays. */
    fun restart(): Ui {
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        stack.last().pause()
        stack.reversed().forEach { it.stop().destroy() }
        stack.clear()
        requests.clear()
        return launch(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
    }

    /** Lets the app run for [ms] with its clock running, so that delayed posts and animations run too. */
    fun wait(ms: Long): Ui = apply {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        do {
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            settle()
        } while (now < end)
    }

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
        dialog()?.let { println("== over it: ${it.javaClass.simpleName}"); dump(it.window!!.decorView, 0) }
    }

    fun shot(path: String): Ui = apply {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${File(path).absolutePath} (${bmp.width}x${bmp.height})")
    }
}
