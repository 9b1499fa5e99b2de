/*
 * Mirrors an RxJava observable as LiveData only while observers are active: activation subscribes
 * and posts each item, and deactivation disposes the subscription.
 */
package se.velrivik.pitch.utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import livedata.ItemModel

class ObservableLiveData2<T>(private val observable: Observable<T>) :
    ItemModel<T>() {
    companion object {
        private const val INITIAL_VERSION = 0
    }

    private var subscription : Disposable? = null

    override fun onActive() {
        // Drops any earlier subscription first so two never post at once; each activation
        // subscribes anew.
        subscription?.dispose()

        subscription = observable.subscribe(this::postValue)
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }

}
