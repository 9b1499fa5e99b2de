/*
 * Starts MainActivity against a LocalBackend and waits for the feed destination. It then navigates
 * to fixturesResults and checks that the two matches the backend gives show with their teams'
 * names. The backend answers "user/state" with a confirmed user and any path ending in "/matches"
 * with one page of two matches; others get 404. Screen text is collected by walking the window's
 * view tree. Both waits are settle calls on a condition read from the navigation controller or
 * from that text.
 */
package app.team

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
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment

/**
 * A confirmed fan opens the team's fixtures and results from the started MainActivity: the matches
 * the backend gives show as match cards with both teams' names. In
 * a sandbox of its own (instrumentedPackages names an empty package): the app keeps its api client per sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["app.team.ownsandbox"])
class FixturesResultsScreenTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when {
                path == "user/state" -> 200 to """{"user":{"id":"u1","status":"CONFIRMED","email":"fan@club.example"}}"""
                path.endsWith("/matches") -> 200 to """{"data":[
                    {"id":1,"status":"AFTER","homeTeam":{"id":1,"name":"Velrivik"},"awayTeam":{"id":2,"name":"Harbour Town"}},
                    {"id":2,"status":"BEFORE","homeTeam":{"id":3,"name":"North Rovers"},"awayTeam":{"id":1,"name":"Velrivik"}}],
                    "currentPage":1,"pageSize":10,"totalEntries":2,"totalPages":1}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /**
     * Collects the text of every shown TextView under view, depth first. Views that are neither a
     * ViewGroup nor a TextView add nothing, and hidden ones are skipped through isShown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    @Test
    fun theFixturesScreenShowsTheMatchesWithTheirTeams() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The host is looked up on each call rather than kept, so the fragment current at that
        // moment is used.
        fun host() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Waiting for feed ensures the start-up navigation has finished before navigating away
        // from it.
        backend.settle { host().navController.currentDestination?.id == R.id.feed }

        host().navController.navigate(R.id.fixturesResults)
        // "North Rovers" is only in the second match, so its text means the list has been drawn.
        backend.settle { "North Rovers" in texts(activity.window.decorView) }

        // The fragment now shown by the host must be FixturesResultsFragment.
        assertEquals(FixturesResultsFragment::class.java, host().childFragmentManager.primaryNavigationFragment?.javaClass)
        val shown = texts(activity.window.decorView)
        // Velrivik plays in both matches; Harbour Town and North Rovers each play in one.
        assertTrue(backend.requests.toString() + shown, listOf("Velrivik", "Harbour Town", "North Rovers").all { it in shown })
    }
}
