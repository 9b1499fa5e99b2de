package se.velrivik.pitch.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData

/** A value that can be set and observed; views bind to it, and [asLiveData] follows it. */
class ObservableValue<T> : BaseObservable() {
    private var value: T? = null

    fun get(): T? = value

    /** Notifies the observers when the value changes. */
    fun set(newValue: T?) {
        if (newValue != value) {
            value = newValue
            notifyChange()
        }
    }
}

/** The value as LiveData: it holds the value's latest state while it is observed. */
fun <T> ObservableValue<T>.asLiveData(): LiveData<T?> = ObservableValueLiveData(this)

private class ObservableValueLiveData<T>(private val source: ObservableValue<T>) : LiveData<T?>() {

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            postValue(source.get())
        }
    }

    override fun onActive() {
        value = source.get()
        source.addOnPropertyChangedCallback(callback)
    }

    override fun onInactive() {
        source.removeOnPropertyChangedCallback(callback)
    }
}
