package se.velrivik.pitch.utils

import android.content.Context
import androidx.lifecycle.LiveData
import java.util.Locale

// Helpers that the feed screen's view model imports from this package.

/** The app's error log. */
object ErrorLog {
    private val log = Logging("ErrorLog").errorLog

    fun log(message: String, err: Throwable?) = log.log(message, err)
}

/** The locale the app shows its content in: the saved one, else the device's. */
fun currentLocale(context: Context): Locale =
    JuarezFlavor.getSavedLocale() ?: context.resources.configuration.locales[0]

/** An RxJava 3 Observable as LiveData that hands its error to [onError]. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toLiveData(onError: (Throwable) -> Unit): LiveData<T> =
    ObservableLiveData(io.reactivex.Observable.wrap<T> { observer ->
        val disposable = subscribe({ observer.onNext(it) }, { observer.onError(it) }, { observer.onComplete() })
        observer.onSubscribe(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
    }, onError, true)

/** Follows this LiveData's values with [observer] while [owner] is active, as the feed screen names it. */
fun <T> LiveData<T>.combineTwoSources(owner: androidx.lifecycle.LifecycleOwner, observer: (T) -> Unit) =
    observe(owner) { observer(it) }
