package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

class ObservableLiveData<T>(
    private val source: bw.o_2<T>,
    private val errorHandler: ((Throwable) -> Unit)?,
    private val useSetValue: Boolean
): LiveData<T>() {

    companion object {
        /** Stability marker the forwarding consumers read to load this class; always 0. */
        const val stable = 0
    }

    constructor(source: io.reactivex.Observable<T>, errorHandler: ((Throwable) -> Unit)?, useSetValue: Boolean) :
        this(bw.o_2.wrap(source), errorHandler, useSetValue)


    private var subscription: jw.j_2<T>? = null

    override fun onActive() {
        // Disposes any earlier subscription first, so reactivation never leaves two observers
        // feeding this value.
        subscription?.dispose()
        var observable = source
        if(useSetValue) {
            observable = observable.u(dw.a_2.a())
        }
        // setValue may only be called on the main thread; postValue may be called from any thread.
        val onNext: ((T) -> Unit) = if(useSetValue) { value ->
            setValue(value)
        } else { value ->
            postValue(value)
        }
        // Without an error handler, errors are logged rather than left unhandled.
        val onError = errorHandler ?: { e ->
            LogTags.defaultLogger.error("Unhandled error (toLiveData): ${e.message}", e)
        }
        val observer = jw.j_2<T>({ value -> onNext(value) }, { e -> onError(e) }, hw.a_2.c)
        observable.b(observer)
        subscription = observer
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
