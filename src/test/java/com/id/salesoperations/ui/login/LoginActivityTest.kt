/*
 * Tests the login screen against a StubServer started before and stopped after each test. Each
 * test launches LoginActivity, fills the username and password fields and presses login, then
 * checks which activity is current and which toast or text appears; the remember-me tests also
 * restart and check what the next start shows.
 */
package com.id.salesoperations.ui.login

import android.widget.CheckBox
import android.widget.EditText
import com.id.salesoperations.Ui
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    @Test fun loginOpensHome() {
        val ui = Ui().launch(LoginActivity::class.java)
            .type("etUsername", "ravi").type("etPassword", "ravi123").click("btnLogin")
            .waitFor("Planned (")
        assertTrue(ui.activity is HomeActivity)
        // Home is recognised by its Planned and UnPlanned counters; the numbers inside the
        // parentheses are not checked.
        assertTrue(ui.texts().any { it.startsWith("UnPlanned (") })
    }

    @Test fun wrongPasswordAndEmptyFieldsAreRefused() {
        val ui = Ui().launch(LoginActivity::class.java)
        ui.type("etUsername", "ravi").type("etPassword", "nope").click("btnLogin").waitFor("Please Enter Valid UserName and Password")
        // With the password cleared, the refusal comes as a toast and the screen stays on login.
        ui.type("etPassword", "").click("btnLogin")
        assertEquals("Invalid Username or Password", ui.toast())
        assertTrue(ui.activity is LoginActivity)
        // With the server stopped, a correct password can no longer be confirmed, so the next
        // login must show the failure message instead of the wrong-password one.
        server.stop()
        ui.type("etPassword", "ravi123").click("btnLogin").waitFor("Login failed, please try again")
    }

    @Test fun rememberMeGoesStraightHomeAtTheNextStart() {
        val next = Ui().launch(LoginActivity::class.java)
            .type("etUsername", "ravi").type("etPassword", "ravi123").click("cbRememberMe").click("btnLogin")
            .waitFor("Planned (").restart().waitFor("Planned (")
        assertTrue(next.activity is HomeActivity)
        // Going back from the remembered home must land on login with the username kept, the
        // password empty and remember-me still ticked.
        next.back()
        assertTrue(next.activity is LoginActivity)
        assertEquals("ravi", (next.view("etUsername") as EditText).text.toString())
        assertEquals("", (next.view("etPassword") as EditText).text.toString())
        assertTrue((next.view("cbRememberMe") as CheckBox).isChecked)
    }

    @Test fun rememberMeWithoutALoginKeepsTheLoginScreen() {
        // Ticking remember-me alone, with no successful login, must not skip the login screen
        // after a restart.
        val ui = Ui().launch(LoginActivity::class.java).click("cbRememberMe").restart().idle()
        assertTrue(ui.activity is LoginActivity)
    }
}
