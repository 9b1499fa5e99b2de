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
import org.robolectric.annotation.GraphicsMode
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R

/**
 * The start: the launcher opens MainActivity, whose splash asks the backend for the user and moves on. A new install:
 * a sandbox of its own, where no other test's start has left a user in [se.velrivik.pitch.model.CurrentUser].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.activity.ownsandbox"])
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

    @Test
    fun aNewInstallGetsAGuestSessionAndIsTakenToTheOnboarding() {
        user = null
        val (host, screen) = startedScreen(backend)
        assertEquals(OnboardingFragment::class.java, host.javaClass)
        assertEquals(R.id.register, screen)
    }
}

/**
 * The start of a fan the backend knows as confirmed. [se.velrivik.pitch.model.CurrentUser], an object, keeps
 * the user of the first start in its sandbox (as a process keeps it on a phone): this start gets a sandbox of
 * its own through another graphics mode (the launcher's) than [StartTest].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Launch.ProvidersAtStart::class])
class SignedInStartTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when (path) {
                "user/state" -> 200 to """{"user":{"id":"u1","status":"CONFIRMED","email":"fan@club.example"}}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun aConfirmedFanIsTakenToTheFeed() {
        assertEquals(R.id.feed, startedScreen(backend).second)
    }
}

/** Starts the app as the launcher does; answers the shown host and its screen once the splash is left. */
private fun startedScreen(backend: LocalBackend): Pair<Any, Int?> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    fun host() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    backend.settle { host().navController.currentDestination?.id.let { it != null && it != R.id.splash_fragment } }
    return host() to host().navController.currentDestination?.id
}
