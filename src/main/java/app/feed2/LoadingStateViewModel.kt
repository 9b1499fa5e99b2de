/*
 * Exposes the parent's tableState and combines h.loadingFlag with h.errorState into one
 * ContentState. A true flag gives LoadSuccess even when an error is present, a non-null error
 * gives DiscussState, and anything else gives EmptyState. Repeated equal states are dropped.
 */
package app.feed2

import android.app.Application
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadSuccess
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.toMediaWrapper
import io.reactivex.Observable

class LoadingStateViewModel(app: Application) : BaseViewModel(app) {

    val sessionState = parent().tableState

    val loadingState: ObservableLiveData<ContentState> = Observable.combineLatest(parent().h.loadingFlag, parent().h.errorState) { isAppLoading, nullableThrowable ->
        when {
            isAppLoading -> LoadSuccess()
            // The action handed to DiscussState only calls h.setLoading(false).
            nullableThrowable.value != null -> DiscussState(nullableThrowable.value as Throwable, { parent().h.setLoading(false) })
            else -> EmptyState
        }
    }.distinctUntilChanged().toMediaWrapper()
}
