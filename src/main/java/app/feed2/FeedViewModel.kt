/*
 * Holds the feed screen's state, feed events, title texts and a growing message list, and derives
 * two streams from the state holder: distinct LoadSuccess states, and distinct states of any kind
 * for loading status.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.state.ContentState
import app.state.EmptyState
import app.state.LoadSuccess
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.subjects.PublishSubject
import rx.a_2
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper

class FeedViewModel(app: Application) : BaseViewModel(app) {

    /**
     * EmptyState is the starting value, and IsSuccessFilter rejects it.
     */
    val state = a_2.G<ContentState>(EmptyState)

    // Passes only LoadSuccess states.
    object IsSuccessFilter: (ContentState) -> Boolean {
        override fun invoke(p1: ContentState): Boolean {
            return when (p1) {
                is LoadSuccess -> true
                else -> false
            }
        }
    }

    val feedEvents = PublishSubject.create<Feed>()
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val messages = MutableLiveData<List<String>>(emptyList())

    val disposable: io.reactivex.rxjava3.disposables.CompositeDisposable = disposable().disposables

    private val pendingMessages = mutableListOf<String>()

    internal fun appendMessage(message: String) {
        // The lock keeps adds from several threads from being lost, and each call posts a fresh
        // copy, so observers never hold a list that changes later.
        synchronized(pendingMessages) {
            pendingMessages.add(message)
            this.messages.postValue(pendingMessages.toList())
        }
    }

    /**
     * Filters out every state that is not LoadSuccess, then drops repeats, so the same success
     * value arriving twice in a row is emitted once.
     */
    val stateStream: Observable<ContentState> = ObservableFilter(state, Predicate<ContentState> { IsSuccessFilter(it) }).distinctUntilChanged()

    val loadingStatus = state.distinctUntilChanged().toMediaWrapper()
}
