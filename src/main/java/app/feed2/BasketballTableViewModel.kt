/*
 * Loads the basketball league table for the chosen gender and exposes it with its load state. A
 * request maps the repository's entries into a BasketballTable titled with the league string and
 * drops tables without entries, and each outcome sets tableLive and the state held by
 * stateSubject. stateLive shows every state, while tableState keeps only DiscussState values,
 * wrapped in Nullable for the Rx step and unwrapped by the LiveData map. Set gender before calling
 * loadBasketballTable, since the request reads it at that point.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleMap
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadSuccess
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.defaultLogger
import se.velrivik.pitch.utils.toMediaWrapper

class BasketballTableViewModel(app: Application) : BaseViewModel(app) {

    val tableLive = MutableLiveData<BasketballTable>()

    /**
     * Read only when loadBasketballTable builds its request, so a change takes effect on the next
     * load.
     */
    var gender = PlayerGender.MAN

    private val stateSubject = rx.a_2.G<ContentState>(LoadSuccess())

    /**
     * Non-error states become Nullable(null) rather than null because RxJava 2 operators reject
     * null values; ErrorStateExtractor then turns them into a null LiveData value.
     */
    val tableState: LiveData<DiscussState?> = ObservableMap(stateSubject, ErrorStateMapper)
        .toMediaWrapper().map(ErrorStateExtractor)

    val stateLive = stateSubject.toMediaWrapper()

    fun loadBasketballTable() {
        // LoadSuccess goes to stateSubject before the request, so it stands for the loading phase
        // until an outcome below replaces it.
        stateSubject.d(LoadSuccess())

        val table = SingleMap(basketballRepository().getTable(gender)) { entries: List<BasketballTableEntry> ->
            BasketballTable(context.getString(R.string.basketball_super_league), entries)
        }
        // A table whose entries are null or empty ends the Maybe without a value, so
        // onCompleteAction runs instead of onSuccess and tableLive gets null.
        val nonEmptyTable = MaybeFilterSingle(table, NonEmptyTableFilter)

        val onError: (Throwable) -> Unit = {
            tableLive.postValue(null)
            stateSubject.d(DiscussState(it, RetryTableLoad(this), 0))
            defaultLogger.error("Error getting Basketball Table: $it", it)
        }
        val onSuccess: (BasketballTable) -> Unit = {
            tableLive.postValue(it)
            stateSubject.d(EmptyState)
        }

        val onSuccessConsumer = px.a_2.a(onSuccess)
        val onErrorConsumer = px.a_2.c(onError)
        val onCompleteAction = px.a_2.b {
            tableLive.postValue(null)
            stateSubject.d(EmptyState)
        }
        if (onSuccessConsumer == null) {
            throw NullPointerException("onSuccess is null")
        }
        if (onErrorConsumer == null) {
            throw NullPointerException("onError is null")
        }
        if (onCompleteAction == null) {
            throw NullPointerException("onComplete is null")
        }
        val observer = MaybeCallbackObserver(onSuccessConsumer, onErrorConsumer, onCompleteAction)
        nonEmptyTable.subscribe(observer)
        appendToContainer("data", observer)
    }

    private object NonEmptyTableFilter : (BasketballTable) -> Boolean {
        override fun invoke(table: BasketballTable) = !table.entries.isNullOrEmpty()
    }

    private object ErrorStateMapper : (ContentState) -> Nullable<DiscussState> {

        override fun invoke(state: ContentState): Nullable<DiscussState> {
            return if (state is DiscussState) {
                state.consume()
                Nullable(state)
            } else {
                Nullable(null)
            }
        }
    }

    private object ErrorStateExtractor : (Nullable<DiscussState>) -> DiscussState? {
        override fun invoke(nullable: Nullable<DiscussState>): DiscussState? {
            return nullable.value
        }
    }
}
