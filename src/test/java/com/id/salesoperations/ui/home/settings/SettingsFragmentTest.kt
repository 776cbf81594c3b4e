/*
 * Drives the home settings screen in a logged-in session, with a StubServer started before each
 * test and stopped after it. The password tab is judged by the server's store: a save must change
 * the stored password, and mismatched or wrong old passwords must leave it as it was. The general
 * tab is judged by its effects: picking a font or size restarts HomeActivity, whose theme, display
 * metrics and shared preferences must then carry the choice.
 */
package com.id.salesoperations.ui.home.settings

import android.content.Context
import android.util.TypedValue
import android.widget.Spinner
import com.id.salesoperations.R
import com.id.salesoperations.Ui
import com.id.salesoperations.loggedIn
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()


    /** Opens the drawer and taps its Settings item. */
    private fun Ui.openSettings(): Ui = up().tap("Settings")

    /**
     * Asks the server's store whether the stored password of the named user matches; the !! fails
     * the test at once if that user is not in the store.
     */
    private fun password(user: String, password: String) = server.store.passwordMatches(server.store.user(user)!!, password)

    @Test fun passwordTabChangesThePassword() {
        val ui = loggedIn("ravi", "ravi123").openSettings().tap("Password").type("oldPasswordEdittext", "ravi123")
        ui.type("newPasswordEdittext", "ravi456").type("confirmPasswordEdittext", "ravi456").click("saveButton")
            .waitFor("Password changed")
        // Both checks are needed: the new password must match and the old one must no longer
        // match.
        assertTrue(password("ravi", "ravi456"))
        assertFalse(password("ravi", "ravi123"))
    }

    @Test fun passwordTabRefusesDifferingPasswordsAndAWrongOldOne() {
        val ui = loggedIn("ravi", "ravi123").openSettings().tap("Password")
        ui.type("newPasswordEdittext", "ravi456").type("confirmPasswordEdittext", "ravi457").click("saveButton")
        // The mismatch toast is expected while the old password field is still empty, so this
        // refusal comes before any old-password check.
        assertEquals("New & Confirm Password should Match", ui.toast())
        // New and confirm now agree and the old password is one character short, so the save gets
        // as far as the old-password check.
        ui.type("oldPasswordEdittext", "ravi12").type("confirmPasswordEdittext", "ravi456").click("saveButton")
            .waitFor("Old password is wrong")
        // After both refusals the stored password must still be the original one.
        assertTrue(password("ravi", "ravi123"))
    }

    @Test fun pagesShowAgainAfterTheScreenIsRecreated() {
        val ui = loggedIn("ravi", "ravi123").openSettings()
        // Recreating the activity rebuilds its fragments; the font spinner of the general page
        // must still be shown after switching to the Password tab.
        ui.activity.recreate()
        ui.idle().tap("Password").type("oldPasswordEdittext", "ravi123")
        assertTrue(ui.view("fontNameSpinner").isShown)
    }

    @Test fun generalTabRestartsHomeWithTheChosenFontAndSize() {
        val ui = loggedIn("ravi", "ravi123").openSettings()
        val before = ui.activity
        // Picking a font is expected to restart home: the activity must be a new instance that is
        // still a HomeActivity.
        ui.pick("fontNameSpinner", "Capsuula")
        assertTrue(ui.activity is HomeActivity)
        assertNotSame(before, ui.activity)
        val font = TypedValue()
        ui.activity.theme.resolveAttribute(android.R.attr.fontFamily, font, true)
        assertEquals(R.font.capsuula, font.resourceId)

        // Settings are reopened in the restarted home, and its font spinner must preselect the
        // saved font.
        val second = ui.openSettings().activity
        assertEquals("Capsuula", (ui.view("fontNameSpinner") as Spinner).selectedItem)
        ui.pick("fontSizeSpinner", "Large")
        assertNotSame(second, ui.activity)
        val metrics = ui.activity.resources.displayMetrics
        // Large is expected as a 1.2 font scale: scaledDensity is density times the scale, so a
        // density of 2.0 gives 2.4, and the tolerance absorbs float rounding.
        assertEquals(1.2f * metrics.density, metrics.scaledDensity, 0.001f)
        ui.activity.theme.resolveAttribute(android.R.attr.fontFamily, font, true)
        // The font chosen first must survive the restart caused by the size change.
        assertEquals(R.font.capsuula, font.resourceId)
        // Both choices must be persisted under these preference keys in this preferences file.
        val prefs = ui.activity.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        assertEquals("Capsuula", prefs.getString("base_theme", null))
        assertEquals("Large", prefs.getString("base_fontSize", null))
    }
}
