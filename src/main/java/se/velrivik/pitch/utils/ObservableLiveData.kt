package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

class ObservableLiveData(
    private val source: bw.o_2<Any>,
    private val errorHandler: ((Throwable) -> Unit)?,
    private val useSetValue: Boolean
): LiveData<Any>() {

    private var subscription: jw.j_2<Any>? = null

    override fun onActive() {
        // Disposes any earlier subscription first, so reactivation never leaves two observers
        // feeding this value.
        subscription?.dispose()
        var observable = source
        if(useSetValue) {
            observable = observable.u(dw.a_2.a())
        }
        // setValue may only be called on the main thread; postValue may be called from any thread.
        val onNext: ((Any) -> Unit) = if(useSetValue) { value ->
            setValue(value)
        } else { value ->
            postValue(value)
        }
        // Without an error handler, errors are logged rather than left unhandled.
        val onError = errorHandler ?: { e ->
            LogTags.defaultLogger.error("Unhandled error (toLiveData): ${e.message}", e)
        }
        val observer = jw.j_2<Any>({ value -> onNext(value) }, { e -> onError(e) }, hw.a_2.c)
        observable.b(observer)
        subscription = observer
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
