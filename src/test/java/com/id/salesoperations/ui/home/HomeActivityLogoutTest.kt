/*
 * Checks that logging out undoes a remembered login. After a login with remember-me ticked, the
 * server lists the Robolectric device on the user. After logout, the device is gone and the
 * remember_me preference is false. A restarted app then stays on LoginActivity with the box
 * unchecked.
 */
package com.id.salesoperations.ui.home

import android.content.Context
import android.widget.CheckBox
import com.id.salesoperations.Ui
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityLogoutTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    /**
     * The user's registered devices as the server store holds them. An unknown user throws on !!.
     */
    private fun devicesOf(user: String) = server.store.user(user)!!["devices"] as List<*>

    @Test fun logoutReturnsToLoginAndEndsRememberMe() {
        val ui = Ui().launch(LoginActivity::class.java)
            .type("etUsername", "ravi").type("etPassword", "ravi123").click("cbRememberMe").click("btnLogin")
            .waitFor("Planned (")
        assertTrue("robolectric-device" in devicesOf("ravi"))

        // The logout entry is reached after up(). idle() lets the switch back to LoginActivity
        // finish before it is checked.
        ui.up().click("tvLogout").waitFor("Logged out").idle()
        assertTrue(ui.activity is LoginActivity)
        assertFalse("robolectric-device" in devicesOf("ravi"))
        val prefs = ui.activity.getSharedPreferences("SaleOpsSharedPreference", Context.MODE_PRIVATE)
        // The default of true makes the assertion fail both when the key is missing and when it is
        // still true.
        assertFalse(prefs.getBoolean("remember_me", true))

        // the next start stays on the login screen
        val next = ui.restart().idle()
        assertTrue(next.activity is LoginActivity)
        assertFalse((next.view("cbRememberMe") as CheckBox).isChecked)
    }
}
