/*
 * Drives UserRepository's login, OTP and password-reset calls against a fresh StubServer and reads
 * its store directly. Each call's result is awaited before the next request, and the OTP test
 * depends on that order. The code is read from the stored user only after sendOtp has saved it.
 * The reset is then proven by logging in with the old password and the new one.
 */
package com.id.salesoperations.data.repositories

import com.id.salesoperations.await
import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val server: StubServer = startBackend()
    private val repository = UserRepository()

    @After fun stop() = server.stop()

    /**
     * Builds a LoginRequest with a fixed device id. The password and otp stay null unless the
     * caller passes them.
     */
    private fun request(user: String, password: String? = null, otp: String? = null) = LoginRequest().apply {
        userCode = user; userPassword = password; deviceId = "device-1"; this.otp = otp
    }

    @Test fun loginChecksThePassword() {
        val response = repository.userLogin(request("ravi", "ravi123")).await()
        assertTrue(response.success)
        assertEquals(102L, response.data.userKey)
        assertEquals(listOf("SALES"), response.data.listRole)
        assertFalse(repository.userLogin(request("ravi", "wrong")).await().success)
        assertFalse(repository.userLogin(request("olduser", "old123")).await().success)
    }

    @Test fun otpThenResetChangesThePassword() {
        assertTrue(repository.sendOtp("ravi").await().success)
        assertFalse(repository.submitOtp(request("ravi", otp = "no-code")).await().success)
        // The server keeps the generated code on the user record, so the test reads it there
        // instead of knowing it in advance. The !! throws if the user is missing.
        val otp = server.store.user("ravi")!!["otp"] as String
        assertTrue(repository.submitOtp(request("ravi", otp = otp)).await().success)

        // The reset sends an empty otp and still succeeds, because the code was already accepted
        // by submitOtp above.
        val reset = repository.resetPassword(request("ravi", "fresh-pass", otp = "")).await()
        assertTrue(reset.success)
        assertEquals("ravi", reset.data.userCode)
        assertFalse(repository.userLogin(request("ravi", "ravi123")).await().success)
        assertTrue(repository.userLogin(request("ravi", "fresh-pass")).await().success)
    }

    @Test fun unknownUserGetsNoOtp() {
        assertFalse(repository.sendOtp("nobody").await().success)
    }

    @Test fun anEmptyExecutiveReplyReachesTheFailureHandler() {
        server.route("getExecutiveUserDetails") { null }
        var failed = false
        repository.getExecutive({}, { failed = true })
        // The failure lambda runs after the call returns, so idleUntil polls until the flag is
        // set.
        idleUntil { failed }
    }
}
