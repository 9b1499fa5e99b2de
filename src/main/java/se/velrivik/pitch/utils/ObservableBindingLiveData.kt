/*
 * Exposes a BindingHandler as LiveData. While active it holds the handler itself as its value and
 * registers a BindingChangeCallback, which reposts the sender on every change.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData

class ObservableBindingLiveData<T>(private val observable: BindingHandler<T>) : LiveData<Any>() {

    private val callback = BindingChangeCallback(this)

    override fun onActive() {
        value = observable
        observable.k1(callback)
    }

    override fun onInactive() {
        super.onInactive()
        observable.b(callback)
    }

    // Exposed so that BindingChangeCallback can publish changes
    public override fun postValue(value: Any?) {
        super.postValue(value)
    }
}
