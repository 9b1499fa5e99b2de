/*
 * Checks that TableViewModel, built on the running Robolectric application, loads league tables
 * from a LocalBackend that answers only the "tables" path, with two tables. The backend starts
 * once before the class and stops after it. The test observes the table LiveData and settles until
 * a table arrives. It then checks which table is chosen and how its rows are ordered.
 */
package app.feed2

import android.app.Application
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

/** The league tables screen's data, in the started application, against a local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class TablesLoadTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when (path) {
                "tables" -> 200 to """{"data":[{"id":4,"entries":[{"position":3,"points":20},{"position":1,"points":31},{"position":2,"points":25}]},{"id":9,"entries":[]}]}"""
                else -> 500 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun theFirstTableIsSelectedWithItsRowsInTableOrder() {
        val viewModel = TableViewModel(RuntimeEnvironment.getApplication() as Application)
        // A LiveData only delivers values and runs its sources while it has an active observer, so
        // this empty observer is needed before the value can be read.
        viewModel.table.observeForever { }
        backend.settle { viewModel.table.value != null }

        assertEquals(4L, viewModel.table.value!!.id)
        // The backend lists table 4's entries as positions 3, 1, 2 with points 20, 31, 25.
        // Expecting 1, 2, 3 and 31, 25, 20 means the rows are sorted by position and each points
        // value stays with its row.
        assertEquals(listOf(1, 2, 3), viewModel.table.value!!.entries.map { it.position })
        assertEquals(listOf(31, 25, 20), viewModel.table.value!!.entries.map { it.points })
        // Table 9 has no entries but still counts as one of the two tables.
        assertEquals(2, viewModel.tables.size)
    }
}
