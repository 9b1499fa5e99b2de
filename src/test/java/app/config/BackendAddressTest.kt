/*
 * Checks that a backend address given as a system property replaces the environment's base URL and
 * moves the websocket URL with it. The property is cleared before and after each test, so neither
 * test sees a value the other left behind.
 */
package app.config

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import se.velrivik.pitch.utils.Environment

class BackendAddressTest {

    @Before
    @After
    fun clear() {
        System.clearProperty(BackendAddress.PROPERTY)
    }

    @Test
    fun theBackendSettingReplacesTheEnvironmentsAddress() {
        assertEquals("https://api-v2.backend.example/", Environment.getBaseUrl())

        System.setProperty(BackendAddress.PROPERTY, "http://127.0.0.1:8080")

        // The override gains a trailing slash. socketUrl swaps http for ws and appends the
        // websocket path.
        assertEquals("http://127.0.0.1:8080/", Environment.getBaseUrl())
        assertEquals("ws://127.0.0.1:8080/v4_socket/websocket", BackendAddress.socketUrl(Environment.getBaseUrl()))
    }

    @Test
    fun theSocketFollowsTheBackendSetting() {
        // With no override, the prod socket uses wss.
        assertEquals("wss://api-v2.backend.example/v4_socket/websocket", Environments.fromId("prod").socketUrl())

        System.setProperty(BackendAddress.PROPERTY, "http://127.0.0.1:8080")

        assertEquals("ws://127.0.0.1:8080/v4_socket/websocket", Environments.fromId("prod").socketUrl())
        // Once the override is set, prod and staging both point their socket at the same
        // overridden address.
        assertEquals("ws://127.0.0.1:8080/v4_socket/websocket", Environments.fromId("staging").socketUrl())
    }
}
