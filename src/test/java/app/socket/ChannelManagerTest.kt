/*
 * Checks that ChannelManager.connect fails when AppAccountAuthenticator has no signed-in account.
 * The fetching flag is set as soon as connect is subscribed and stays set until the main looper
 * runs. At that point the join reports an IllegalStateException with the message "Token is null"
 * and fetching is cleared.
 */
package app.socket

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.auth.AppAccountAuthenticator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelManagerTest {

    @Test
    fun connectingWithNoSignedInUserFailsTheJoinAndEndsTheFetch() {
        val manager = ChannelManager(AppAccountAuthenticator(RuntimeEnvironment.getApplication()))

        // test() subscribes to the returned stream and records its events for the assertions
        // below.
        val join = manager.connect().test()
        assertTrue(manager.fetching.get())
        // Running the main looper's queued work lets the failure be delivered.
        shadowOf(Looper.getMainLooper()).idle()

        join.assertError { it is IllegalStateException && it.message == "Token is null" }
        assertFalse(manager.fetching.get())
    }
}
