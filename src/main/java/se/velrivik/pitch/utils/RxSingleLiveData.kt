package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * A Single as LiveData: each activation subscribes again and posts its value; only success is
 * posted, and going inactive disposes a pending result.
 */
class RxSingleLiveData<T : Any>(private val single: Single<T>) : LiveData<T>() {

    private var subscription: Disposable? = null

    override fun onActive() {
        subscription?.dispose()
        subscription = single.subscribeBy(onSuccess = this::postValue)
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
