/*
 * Exposes a Single as LiveData: each time it becomes active it subscribes and posts the success
 * value, and deactivation disposes the subscription.
 */
package se.velrivik.pitch.utils

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import livedata.ItemModel

class SingleLiveData(private val single: Single<Any>) :
    ItemModel<Any>() {
    companion object {
        private const val INITIAL_VERSION = 0

        /** Stability marker the dispatching consumers read to load this class; always 0. */
        const val stable = 0
    }

    private var subscription : Disposable? = null

    override fun onActive() {
        // Disposing first keeps one live subscription; since each activation subscribes again, the
        // Single runs again every time observers return.
        subscription?.dispose()
        subscription = single.subscribeBy(
            onSuccess = this::postValue
        )
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
