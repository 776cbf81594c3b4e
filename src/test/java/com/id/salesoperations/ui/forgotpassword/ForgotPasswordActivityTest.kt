/*
 * Walks the forgot-password flow across screens, from LoginActivity to OtpActivity, then
 * ForgotPasswordActivity and HomeActivity. It uses the Ui helper to type, click and wait for toast
 * or screen text. The success test checks that the server's store matches the new password and not
 * the old one, and that no password key is left in the app's shared preferences. The refusal test
 * triggers each local check and each server refusal in turn. At its end, the seeded password still
 * matches.
 */
package com.id.salesoperations.ui.forgotpassword

import android.widget.EditText
import com.id.salesoperations.Ui
import com.id.salesoperations.startBackend
import com.id.salesoperations.ui.home.HomeActivity
import com.id.salesoperations.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = startBackend()
    }

    @After fun stop() = server.stop()

    /** The code the stand-in made for [user] (it prints it for the tester). */
    private fun otpOf(user: String) = server.store.user(user)!!["otp"] as String

    @Test fun forgotPasswordSetsTheNewPasswordAndOpensHome() {
        // The username typed on the login screen is carried over to the OTP screen, which the next
        // assertion checks.
        val ui = Ui().launch(LoginActivity::class.java).type("etUsername", "ravi").click("tvForgotPswd").waitFor("OTP sent")
        assertTrue(ui.activity is OtpActivity)
        assertEquals("ravi", (ui.view("etUsername") as EditText).text.toString())

        ui.type("etOtp", otpOf("ravi")).click("btnSubmitOtp").waitFor("OTP verified")
        assertTrue(ui.activity is ForgotPasswordActivity)

        ui.type("etUsername", "ravi").type("etNewPassword", "fresh-pass").type("etConfirmPassword", "fresh-pass")
            .click("fabResetPassword").waitFor("Password changed").waitFor("Planned (")
        assertTrue(ui.activity is HomeActivity)
        val user = server.store.user("ravi")!!
        assertTrue(server.store.passwordMatches(user, "fresh-pass"))
        assertFalse(server.store.passwordMatches(user, "ravi123"))
        assertFalse(ui.activity.getSharedPreferences("SaleOpsSharedPreference", 0).contains("password"))
    }

    @Test fun missingOrWrongCodesAndPasswordsAreRefused() {
        val ui = Ui().launch(LoginActivity::class.java).click("tvForgotPswd")
        // The toast is read at once, without waitFor, so this refusal comes from the screen itself
        // before any reply.
        assertEquals("Invalid Username", ui.toast())
        ui.type("etUsername", "nobody").click("tvForgotPswd").waitFor("Unknown user")
        assertTrue(ui.activity is LoginActivity)

        ui.type("etUsername", "ravi").click("tvForgotPswd").waitFor("OTP sent")
        ui.click("btnSubmitOtp")
        assertEquals("Invalid OTP", ui.toast())
        // Adds one to the real code and wraps at 10000 so it stays four digits. For example, 0042
        // gives 0043 and 9999 gives 0000, so the result never equals the real code.
        val wrong = "%04d".format((otpOf("ravi").toInt() + 1) % 10000)
        ui.type("etOtp", wrong).click("btnSubmitOtp").waitFor("Wrong or expired OTP")
        assertTrue(ui.activity is OtpActivity)

        ui.type("etOtp", otpOf("ravi")).click("btnSubmitOtp").waitFor("OTP verified")
        // The confirmation differs from the new password by one letter.
        ui.type("etUsername", "ravi").type("etNewPassword", "fresh-pass").type("etConfirmPassword", "fresh-pas").click("fabResetPassword")
        assertEquals("Confirm Password not matched", ui.toast())
        // Blank passwords with a valid username give the combined username-or-password message.
        ui.type("etNewPassword", "").type("etConfirmPassword", "").click("fabResetPassword")
        assertEquals("Invalid Username or Password", ui.toast())
        assertTrue(ui.activity is ForgotPasswordActivity)
        // Neither refused reset reached the store, so the seeded password still matches.
        assertTrue(server.store.passwordMatches(server.store.user("ravi")!!, "ravi123"))
    }
}
