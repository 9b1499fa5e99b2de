package app.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.utils.DebouncedLiveData
import java.util.concurrent.TimeUnit

/**
 * The address form's debounced lookups keep the type of the field they follow, so that a
 * lookup reads the typed text: a mediator that copies [source], and a timer that passes its
 * value on once it has settled for [delay].
 */
fun <T> mediatorFrom(source: LiveData<T>): MediatorLiveData<T> =
    MediatorLiveData<T>().apply { addSource(source) { value = it } }

fun <T> createTimer(delay: Long, source: MediatorLiveData<T>, timeUnit: TimeUnit): DebouncedLiveData<T> =
    DebouncedLiveData(delay, source, timeUnit)
