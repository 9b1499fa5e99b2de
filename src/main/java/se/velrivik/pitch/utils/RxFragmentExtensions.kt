package se.velrivik.pitch.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Delivers the items on the main thread. The items are made where the sources make them (the
 * topic editor's sources are its text fields, which must be subscribed on the main thread).
 */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())

/**
 * Hands each item to [onNext] while the fragment's view lives (the fragment's own lifecycle when it
 * has no view); the subscription ends when that lifecycle is destroyed. A failure is logged.
 */
fun <T : Any> Observable<T>.observeOnFragment(fragment: Fragment, onNext: (T) -> Unit) {
    val lifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
    val disposable = subscribe({ onNext(it) }, { fragment.getClassTag().logger.log("Stream failed: ${it.message}", it) })
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
}
