// Joins RxKotlin's Completable.subscribeBy with its defaults (io.reactivex.rxkotlin) that the first commit names in package `observables`.
package observables

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object Observables {
    /** subscribeBy(onError, onComplete); a set bit of [defaults] (1 onError, 2 onComplete) leaves that handler out. */
    @JvmStatic
    fun subscribe(source: Completable, onError: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, defaults: Int): Disposable {
        val error = onError.takeIf { defaults and 1 == 0 }
        val complete = onComplete.takeIf { defaults and 2 == 0 }
        return when {
            error != null && complete != null -> source.subscribeBy(onError = error, onComplete = complete)
            error != null -> source.subscribeBy(onError = error)
            complete != null -> source.subscribeBy(onComplete = complete)
            else -> source.subscribe()
        }
    }
}
