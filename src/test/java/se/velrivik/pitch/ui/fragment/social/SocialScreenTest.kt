/*
 * Robolectric test that starts MainActivity with native graphics against a LocalBackend that
 * answers three paths. It waits until navigation has left the splash destination, navigates to the
 * social destination, and then waits until the tab titles and the empty-page message are among the
 * shown texts. The backend is started once before the class and stopped after it. Each settle call
 * is given a condition, and the final assertions repeat the last one.
 */
package se.velrivik.pitch.ui.fragment.social

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import se.velrivik.pitch.ui.activity.MainActivity

/**
 * The social screen opened in the started app against a local backend: its tabs show and the
 * unanswered page, with no questions, says so. Its binding once
 * rebound itself each frame (a mapped LiveData re-registered) and the screen never settled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Launch.ProvidersAtStart::class])
class SocialScreenTest {
    companion object {
        /**
         * Each request's path picks a canned JSON reply: a confirmed user, an empty first page of
         * questions with zero entries, or an unanswered count of zero. Any other path gets 404
         * with an empty object.
         */
        val backend = LocalBackend { path, _ ->
            when (path) {
                "user/state" -> 200 to """{"user":{"id":"u1","status":"CONFIRMED","email":"fan@club.example"}}"""
                "questions" -> 200 to """{"data":[],"currentPage":1,"pageSize":10,"totalEntries":0,"totalPages":1}"""
                "questions/info" -> 200 to """{"unanswered_count":0}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /**
     * Collects texts depth-first over shown views only. A hidden parent drops its whole subtree,
     * so texts on a page that isn't shown don't count.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSocialScreenShowsItsTabsAndTheEmptyUnansweredPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun host() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // A null destination, or the splash destination, means start-up hasn't finished yet, so
        // the test waits before navigating.
        backend.settle { host().navController.currentDestination?.id.let { it != null && it != R.id.splash_fragment } }

        host().navController.navigate(R.id.social)
        val root = activity.window.decorView
        val expected = listOf("Unanswered", "Answered", "You are all caught up")
        backend.settle { texts(root).containsAll(expected) }

        assertEquals(R.id.social, host().navController.currentDestination?.id)
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(expected))
    }
}
