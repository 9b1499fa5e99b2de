/*
 * Backs a league table screen. loadTables subscribes to the repository's table stream, keeps the
 * latest non-empty list in tables and chooses the selected table. The selection flows through
 * selectedTable into tableState, which sorts its rows. Loading and failures flow through
 * uiStateView into uiState. Construction and invalidate both call loadTables before asking the
 * repository to fetch.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataTransformations as Transformations
import app.feed2.TableEntriesSorter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.utils.AppLogger
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.observeLiveData
import state.ContentState
import state.DiscussState
import state.EmptyState
import state.LoadSuccess
import java.util.Collections

class TableViewModel(app: Application) : BaseViewModel(app) {
    val repository = repositories().tableRepository

    var tables: List<Table> = emptyList()

    val selectedTable: BehaviorSubject<Table> =
        BehaviorSubject.create()

    /**
     * Sorts the emitted table's own entries list in place. distinctUntilChanged skips the sort
     * when an equal table is emitted again.
     */
    val tableState = selectedTable.distinctUntilChanged().map {
        Collections.sort(it.entries, TableEntriesSorter.instance)
        it
    }.observeLiveData()

    /**
     * Starts at LoadSuccess, and loadTables resets it to LoadSuccess on each call. It becomes
     * EmptyState once tables arrive, or a DiscussState that retries loadTables on error.
     */
    val uiStateView = BehaviorSubject.createDefault<ContentState>(LoadSuccess())

    val uiState = uiStateView.observeLiveData()

    val isLoading = MutableLiveData(true)

    /** The selected table, its rows in order (what the screen and its header show). */
    val table: LiveData<Table> get() = tableState

    /** The selected table with its rows sorted, as the table views bind it. */
    val sortedTable: LiveData<Table> get() = tableState

    /** Set when the screen is rebuilt for a new orientation. */
    val isConfigChange = MutableLiveData(false)

    init {
        Transformations.map(uiStateView.map {
            if (it is DiscussState) {
                it.markHandled()
                Nullable<DiscussState>(it)
            } else {
                Nullable<DiscussState>(null)
            }
        }.observeLiveData()) { it.value as DiscussState? }
        loadTables()
        repository.fetchTables(false)
    }

    /** Drops the current load and loads the tables again from the backend. */
    fun invalidate() {
        loadTables()
        // Passes true where the constructor passes false.
        repository.fetchTables(true)
    }

    fun loadTables() {
        uiStateView.onNext(LoadSuccess())
        // Empty lists are dropped, so tables, the selection and the state stay as they are until a
        // non-empty list arrives.
        addDisposable("data", repository.observeTables().filter { it.isNotEmpty() }.subscribeBy(onNext = { tables ->
            this@TableViewModel.tables = tables
            val selected = selectedTable.value
            val newTable = if (selected != null) {
                // Keeps the selected table by ID while it is still listed, and otherwise takes the
                // first table. Example: with table 7 selected, [3, 7] keeps 7 and [3, 5] selects
                // 3.
                tables.firstOrNull {
                    it.id == selected.id
                } ?: tables.firstOrNull()
            } else {
                tables.firstOrNull()
            }
            if (newTable != null) {
                selectedTable.onNext(newTable)
            }
            uiStateView.onNext(EmptyState)
        }, onError = { e ->
            uiStateView.onNext(DiscussState(e, { loadTables() }, 0))
            AppLogger.defaultLogger.error("Error getting fixtures: $e", e)
        }))
    }
}
