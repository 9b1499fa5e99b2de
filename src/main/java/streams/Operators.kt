package streams

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** A request whose loaded value also goes to [onSuccess] (Single.doOnSuccess). */
class CombinedOperator<T : Any>(private val source: Single<T>, private val onSuccess: Consumer<in T>) {
    fun single(): Single<T> = source.doOnSuccess(onSuccess)
}

/** Runs the request of [operator] once [start] is called; its failure goes to [onError]. */
class ErrorOperator<T : Any>(private val operator: CombinedOperator<T>, private val onError: Consumer<in Throwable>) {
    fun start(): Disposable = operator.single().subscribe({}, onError)
}
