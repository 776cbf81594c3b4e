package com.id.salesoperations

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import salesbackend.StubServer

/** Starts a fresh stand-in backend and points the app's API at it. */
fun startBackend(): StubServer {
    val server = StubServer().start()
    System.setProperty("salesops.baseUrl", server.baseUrl)
    return server
}

/** Runs the main looper until [done] holds (responses arrive on it, as on a device). */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun <T> LiveData<T>.await(): T {
    idleUntil { value != null }
    return value!!
}

/** Logs [user] in from the login screen and waits for home. */
fun loggedIn(user: String, password: String): Ui = Ui().launch(com.id.salesoperations.ui.login.LoginActivity::class.java)
    .type("etUsername", user).type("etPassword", password).click("btnLogin").waitFor("Planned (")
