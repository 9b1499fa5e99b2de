package app.team

import android.app.Application
import app.feed2.FixturesViewModel
import items.SectionHeader
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Match

/** The team's fixtures and results screen's data, in the started application, against a local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class FixturesResultsTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when {
                path.endsWith("/matches") -> 200 to """{"data":[
                    {"id":1,"status":"AFTER","homeTeam":{"id":1,"name":"Velrivik"},"awayTeam":{"id":2,"name":"Harbour Town"}},
                    {"id":2,"status":"BEFORE","homeTeam":{"id":3,"name":"North Rovers"},"awayTeam":{"id":1,"name":"Velrivik"}}],
                    "currentPage":1,"pageSize":10,"totalEntries":2,"totalPages":1}"""
                else -> 500 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun theMatchesComeUnderTheLastResultAndTheNextMatchSections() {
        val viewModel = FixturesViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.fixtureItems.observeForever { }
        backend.settle { viewModel.fixtureItems.value?.isNotEmpty() == true }

        assertEquals(backend.requests.toString(),
            listOf(SectionHeader(R.string.latest_result), 1L, SectionHeader(R.string.upcoming_match), 2L),
            viewModel.fixtureItems.value!!.map { (it as? Match)?.id ?: it })
        assertEquals("North Rovers", (viewModel.fixtureItems.value!![3] as Match).homeTeamName)
    }
}
