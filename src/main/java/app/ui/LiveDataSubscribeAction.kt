package app.ui

import androidx.lifecycle.LiveData
import reactive.SubscribeAction
import reactiveops.CreateOperator
import se.velrivik.pitch.utils.CancelAction
import se.velrivik.pitch.utils.EmitterObserver
import se.velrivik.pitch.utils.Nullable

/**
 * AppUtils' toObservableState source, the subscribe part of MatchMenuClickHandler on its own:
 * the current value is emitted before observing, wrapped in Nullable because LiveData may hold
 * null; cancelling removes the observer.
 */
class LiveDataSubscribeAction(private val source: LiveData<*>) : SubscribeAction {
    override fun subscribe(emitter: CreateOperator.Emitter) {
        emitter.emit(Nullable(source.value))
        val observer = EmitterObserver(emitter)
        source.observeForever(observer)
        emitter.setCancellable(CancelAction(0, source, observer))
    }
}
