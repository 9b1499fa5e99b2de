package actions

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/** Wraps an action on a value as an Rx mapper to a Completable that runs it; kind tells apart the call sites that share this class. */
class ActionMapper<T>(val kind: Int, val action: (T) -> Unit) : Function<T, CompletableSource> {
    override fun apply(o: T): CompletableSource = Completable.fromAction { action(o) }
}
