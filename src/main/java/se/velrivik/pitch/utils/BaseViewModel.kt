package se.velrivik.pitch.utils

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models: keeps the subscriptions they start under a key, so that a new
 * subscription under the same key replaces (and disposes) the old one, and all end with the model.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val disposables = HashMap<String, () -> Unit>()

    fun addDisposable(key: String, disposable: io.reactivex.disposables.Disposable) {
        put(key) { disposable.dispose() }
    }

    fun addDisposable(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) {
        put(key) { disposable.dispose() }
    }

    fun disposeOnClear(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun disposeOnClear(key: String, disposable: io.reactivex.rxjava3.disposables.Disposable) = addDisposable(key, disposable)

    private fun put(key: String, dispose: () -> Unit) {
        synchronized(disposables) { disposables.put(key, dispose) }?.invoke()
    }

    override fun onCleared() {
        val all = synchronized(disposables) { disposables.values.toList().also { disposables.clear() } }
        all.forEach { it() }
        super.onCleared()
    }
}
