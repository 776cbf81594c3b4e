// Part of the stand-in backend (see StubServer.kt): log in, one-time codes, password reset, log out.
package salesbackend

import kotlin.random.Random

class AccountRoutes(private val store: Store) {

    fun register(server: StubServer) {
        server.route("userLogin") { login(it) }
        server.route("sendOtp") { sendOtp(it) }
        server.route("otpVarification") { verifyOtp(it) }
        server.route("restPassword") { resetPassword(it) }
        server.route("userLogout") { logout(it) }
    }

    private fun login(request: Request): Any {
        val user = store.user(request.string("userCode"))
        if (user == null || user["userActiveStatus"] != "Y" || !store.passwordMatches(user, request.string("userPassword")))
            return fail("Invalid user code or password")
        request.string("deviceId")?.let { devices(user).add(it) }
        return ok(store.loginData(user), "Login successful")
    }

    /** Makes a four-digit code for the user, valid for ten minutes, and logs it for the tester. */
    private fun sendOtp(request: Request): Any {
        val user = store.user(request.query["userCode"]) ?: return fail("Unknown user")
        val otp = "%04d".format(Random.nextInt(10000))
        user["otp"] = otp
        user["otpExpires"] = System.currentTimeMillis() + 10 * 60_000
        user.remove("otpVerified")
        println("[stand-in backend] OTP for ${user["userCode"]}: $otp")
        return ok(store.loginData(user), "OTP sent")
    }

    private fun verifyOtp(request: Request): Any {
        val user = store.user(request.string("userCode")) ?: return fail("Unknown user")
        val otp = user["otp"] as String?
        if (otp == null || otp != request.string("otp") || System.currentTimeMillis() > Store.num(user["otpExpires"]))
            return fail("Wrong or expired OTP")
        user.remove("otp")
        user["otpVerified"] = true
        return ok(store.loginData(user), "OTP verified")
    }

    /** Sets the new password; a real one-time code, when one is sent, must be the verified one, and an old password, when one is sent, the current one. */
    private fun resetPassword(request: Request): Any {
        val user = store.user(request.string("userCode")) ?: return fail("Unknown user")
        val password = request.string("userPassword")
        if (password.isNullOrEmpty()) return fail("Password is empty")
        val otp = request.string("otp")
        if (!otp.isNullOrEmpty() && otp != "null" && user["otpVerified"] != true) return fail("Invalid OTP")
        request.string("oldPassword")?.let { if (!store.passwordMatches(user, it)) return fail("Old password is wrong") }
        user.remove("otpVerified")
        store.setPassword(user, password)
        return ok(store.loginData(user), "Password changed")
    }

    private fun logout(request: Request): Any {
        val user = store.user(request.string("userCode")) ?: return fail("Unknown user")
        devices(user).remove(request.string("deviceId"))
        return ok("", "Logged out")
    }

    @Suppress("UNCHECKED_CAST")
    private fun devices(user: Row): MutableList<String> = user.getOrPut("devices") { mutableListOf<String>() } as MutableList<String>
}
