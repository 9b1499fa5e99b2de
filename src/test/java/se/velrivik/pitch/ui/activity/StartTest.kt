package se.velrivik.pitch.ui.activity

import androidx.navigation.fragment.NavHostFragment
import app.onboarding.OnboardingFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R

/** The start: the launcher opens MainActivity, whose splash asks the backend for the user and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class StartTest {
    companion object {
        /** The user the backend knows for this install; none until a session is opened. */
        var user: String? = null
        val backend = LocalBackend { path, _ ->
            when (path) {
                "user/session" -> {
                    user = """{"id":"g1","status":"ONBOARDING"}"""
                    200 to """{"data":$user,"tokens":{"access":"a1","refresh":"r1"}}"""
                }
                "user/state" -> user?.let { 200 to """{"user":$it}""" } ?: (401 to """{"errors":{"type":"sign_in_required"}}""")
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /** Starts the app as the launcher does; answers the shown host and its screen once the splash is left. */
    private fun startedScreen(): Pair<Any, Int?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun host() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        backend.settle { host().navController.currentDestination?.id.let { it != null && it != R.id.splash_fragment } }
        return host() to host().navController.currentDestination?.id
    }

    @Test
    fun aNewInstallGetsAGuestSessionAndIsTakenToTheOnboarding() {
        user = null
        val (host, screen) = startedScreen()
        assertEquals(OnboardingFragment::class.java, host.javaClass)
        assertEquals(R.id.register, screen)
    }
}
