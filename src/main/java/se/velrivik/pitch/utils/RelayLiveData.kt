package se.velrivik.pitch.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData that the view models feed like an Rx relay: accept and onNext set the value (at once on
 * the main thread, posted from others), and [forward], when given, gets each value too.
 */
class RelayLiveData<T>(private val forward: ((T) -> Unit)? = null) : MutableLiveData<T>() {

    fun accept(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        forward?.invoke(value)
    }

    fun onNext(value: T) = accept(value)
}
