/*
 * Bridges an Rx Observable into LiveData by subscribing only while the LiveData has active
 * observers and disposing on inactivity, so each activation starts a fresh subscription to source.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.Observable

class ObservableLiveData<T>(
    private val source: Observable<T>,
    private val errorHandler: ((Throwable) -> Unit)?,
    private val useSetValue: Boolean
): LiveData<T>() {

    companion object {
        /** Stability marker the forwarding consumers read to load this class; always 0. */
        const val stable = 0
    }

    private var subscription: LambdaObserver<T>? = null

    override fun onActive() {
        // Drops any subscription still left, so one activation never leaves two running.
        subscription?.dispose()
        var observable = source
        // setValue must run on the main thread, so this mode moves emissions there, while
        // postValue accepts any thread.
        if(useSetValue) {
            observable = observable.observeOn(AndroidSchedulers.mainThread())
        }
        val onNext: ((T) -> Unit) = if(useSetValue) { value ->
            setValue(value)
        } else { value ->
            postValue(value)
        }
        // Without a handler, errors are logged, and either way an error ends the subscription
        // until the next activation.
        val onError = errorHandler ?: { e ->
            LogTags.defaultLogger.error("Unhandled error (toLiveData): ${e.message}", e)
        }
        val observer = LambdaObserver<T>({ value -> onNext(value) }, { e -> onError(e) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        subscription = observer
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
