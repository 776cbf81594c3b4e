/*
 * Checks that HomeRepository passes an empty reply to each call's failure callback. Three routes
 * are set to answer null, and each of the three calls gets a failure lambda that bumps one shared
 * counter.
 */
package com.id.salesoperations.data.repositories

import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.idleUntil
import com.id.salesoperations.startBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salesbackend.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    private val server: StubServer = startBackend()

    @After fun stop() = server.stop()

    @Test fun emptyRepliesReachTheFailureHandlers() {
        for (path in listOf("home", "getNotificationCount", "restPassword")) server.route(path) { null }
        var failures = 0
        val repository = HomeRepository()
        repository.getHomePlannedUnplannedList(102, "2026-12-01", {}, { failures++ })
        repository.getNotificationCount(1, {}, { failures++ })
        repository.passwordChange(PasswordReset("ravi", "ravi456", "null", "null", "null", "ravi123"), {}, { failures++ })
        // The callbacks arrive later than the calls return, so the count is polled. A call that
        // took its success path would leave the count below 3, and the wait would run out.
        idleUntil { failures == 3 }
    }
}
