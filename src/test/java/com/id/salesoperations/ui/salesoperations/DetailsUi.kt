package com.id.salesoperations.ui.salesoperations

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.idleUntil
import com.id.salesoperations.ui.home.HomeActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Helpers of the sales-op details tests (J25-J32): they act as a user does on these screens.

/** Logs in, opens the Sales Ops list and taps the row of [company]: the details screen of that sales op. */
internal fun openDetails(company: String, user: String = "admin", password: String = "admin123"): Ui {
    HomeActivity.clickedOnBottom = "" // a fresh app process: no earlier save has asked home to open a tab
    val ui = loggedIn(user, password).click("nav_salesops").waitFor(company).pick("rvSalesList", company)
    check(ui.activity is SalesOperationsDetailsActivity) { "the row opened ${ui.activity}" }
    return ui.idle(500)
}

/** Taps tab [index] of the details screen (0 Info, 1 Conv, 2 Bizz Vol., 3 Notes, 4 Attachments). */
internal fun Ui.tab(index: Int): Ui = apply { (view("tlSalesOps") as TabLayout).getTabAt(index)!!.view.performClick(); idle() }

/** The page of tab [index] on the details screen. */
internal fun Ui.page(index: Int): View {
    val pager = view("viewPagerSalesOps") as ViewPager
    return (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$index")!!.requireView()
}

/** Taps the entry [name] (a view id) of the bottom sheet that shows. */
internal fun Ui.sheet(name: String): Ui = apply {
    val dialog = ShadowDialog.getLatestDialog()
    check(dialog != null && dialog.isShowing) { "no sheet shows" }
    dialog.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName)).performClick()
    idle()
}

/** Sets the date picker that shows to [year]-[month]-[day] (month 1-12) and taps OK. */
internal fun Ui.date(year: Int, month: Int, day: Int): Ui = apply {
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    dialog.updateDate(year, month - 1, day)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** Sets the date picker, then the time picker that follows it, and taps OK on each. */
internal fun Ui.dateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): Ui = date(year, month, day).apply {
    val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
    dialog.updateTime(hour, minute)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** Picks [text] from an autocomplete field as its drop-down does (the listener gets the list as parent). */
internal fun Ui.choose(name: String, text: String): Ui = apply {
    val field = view(name) as AutoCompleteTextView
    idleUntil { field.adapter != null }
    val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }
    field.setText(text, false)
    field.onItemClickListener.onItemClick(ListView(activity).apply { adapter = field.adapter }, field, position, position.toLong())
    idle()
}

/** Taps tab [index] until its page shows [text] (the lists arrive after the screen resumes); returns the page's texts. */
internal fun Ui.tabShowing(index: Int, text: String): List<String> {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        tab(if (index == 0) 1 else 0).tab(index)
        val texts = texts(page(index))
        if (texts.any { it.contains(text) } || System.currentTimeMillis() > end) return texts
        idle(100)
    }
}

/** Taps the row showing [text] in the list of tab [index]. */
internal fun Ui.tapRow(index: Int, text: String): Ui = apply {
    fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList()
    fun clickable(v: View): View? =
        if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    tab(index)
    val list = lists(page(index)).first()
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains(text) } }
    (clickable(row) ?: row).performClick()
    idle(500)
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

/** Taps [name] with the storage and camera permissions granted, and picks [file] in the gallery that opens. */
internal fun Ui.pickImage(name: String, file: File): Ui = apply {
    shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    view(name).performClick()
    val request = shadowOf(activity).nextStartedActivityForResult
    check(request.intent.action == Intent.ACTION_PICK) { "no gallery opened: ${request.intent}" }
    Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
    val picked = Uri.Builder().scheme("content").authority("gallery").path(file.absolutePath).build()
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    idle()
}

/** An image file of the device's gallery. */
internal fun photo(name: String): File =
    File(kotlin.io.path.createTempDirectory("gallery").toFile(), name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
