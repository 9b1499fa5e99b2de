package se.velrivik.pitch.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import livedata.ItemModel

/**
 * Computes one value from the current source values and sets it. No sources are registered, so
 * later changes are not picked up. Any source value may be null.
 */
inline fun <T1, T2, T3, T4, T5, reified R> combineFiveSources(
    mediatorLiveData: MediatorLiveData<R>,
    crossinline combiner: (T1?, T2?, T3?, T4?, T5?) -> R,
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    source5: LiveData<T5>
) {
    mediatorLiveData.value =
        combiner(source1.value, source2.value, source3.value, source4.value, source5.value)
}

inline fun <reified T1 : Any, reified T2 : Any, reified R : Any> combineTwoSources(
    source1: MutableLiveData<T1>,
    source2: MutableLiveData<T2>,
    crossinline block: (T1?, T2?) -> R
): MediatorLiveData<R> {
    // A change in either source re-runs block with both current values. A source that has not been
    // set yet passes null.
    return MediatorLiveData<R>().also { res ->
        res.addSource(source1) {
            res.value = block(source1.value, source2.value)
        }
        res.addSource(source2) {
            res.value = block(source1.value, source2.value)
        }
    }
}

//uses viewLifecycleOwner when available, otherwise just the Fragment's lifecycle
inline fun <T> MutableLiveData<T>.observeWithViewLifecycle(
    owner: Fragment,
    crossinline consumer: (T) -> Unit
) {
    // viewLifecycleOwner throws when the fragment has no view, so fall back to the fragment's own
    // lifecycle.
    val lifecycleOwner = runCatching { owner.viewLifecycleOwner }.getOrDefault(owner)
    val actualLifecycleOwner = LifecycleOwnerWrapper(lifecycleOwner = lifecycleOwner)
    observe(actualLifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            consumer(value)
        }
    })
}

fun <T : Any> LiveData<T>.observeOnActivity(
    owner: AppCompatActivity,
    onNext: (T) -> Unit
) {
    observe(owner, onNext)
}

fun <T : Any> LiveData<T>.observeOnFragment(
    owner: Fragment,
    onNext: (T) -> Unit
) {
    // Same fallback as above: the fragment itself when no view exists.
    val lifecycleOwner = runCatching { owner.viewLifecycleOwner }.getOrDefault(owner)
    observe(lifecycleOwner, onNext)
}

fun <T : Any> LiveData<T>.observeOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    onNext: (T) -> Unit
) {
    observe(lifecycleOwner, onNext)
}

/**
 * Signals an event that carries no data.
 */
fun ItemModel<Unit>.postUnit() {
    postValue(Unit)
}

/** Signals an event that carries no data (see [postUnit]). */
fun ItemModel<Unit>.trigger() = postUnit()

/** Signals an event that carries no data on a settable LiveData that is no ItemModel (a SingleLiveEvent). */
fun postUnit(event: MutableLiveData<Unit>) = event.postValue(Unit)

/** Observes with the given observer, for the fragment's view while it has one, else the fragment's own lifecycle. */
fun <T> LiveData<T>.observeOnFragment(
    owner: Fragment,
    consumer: Observer<in T>
) {
    val lifecycleOwner = runCatching { owner.viewLifecycleOwner }.getOrDefault(owner)
    observe(lifecycleOwner, consumer)
}

/**
 * Observes a settable LiveData as a bare signal: each value it takes fires [onSignal], without the
 * value (the shop's event handlers take no payload).
 */
@JvmName("observeSignalOnFragment")
fun ItemModel<Any>.observeOnFragment(owner: Fragment, onSignal: (Void?) -> Unit) {
    val lifecycleOwner = runCatching { owner.viewLifecycleOwner }.getOrDefault(owner)
    observe(lifecycleOwner) { onSignal(null) }
}

/** observeOnFragment with the LiveData first, as the fragments that pass a named observer write it. */
@JvmName("observeOnFragmentOf")
fun <T> observeOnFragment(liveData: LiveData<T>, owner: Fragment, onNext: (T) -> Unit) {
    liveData.observeOnFragment(owner, Observer<T> { onNext(it) })
}
