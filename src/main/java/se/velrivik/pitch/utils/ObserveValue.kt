package se.velrivik.pitch.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Hands every value of this LiveData to [onValue] while [owner] is active. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, Observer { onValue(it) })
}

/** The same, with the LiveData first, as the callers that do not write it as a receiver. */
@JvmName("observeValueOf")
fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) {
    liveData.observeValue(owner, onValue)
}

/** observeOnLifecycle with the owner first. */
@JvmName("observeOnLifecycleOf")
fun <T> observeOnLifecycle(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>, onNext: (T) -> Unit) {
    liveData.observe(lifecycleOwner, Observer { onNext(it) })
}
