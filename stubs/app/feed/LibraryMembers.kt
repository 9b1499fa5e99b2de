// Shortened members of Jackson's JsonNode and Gson and RxJava 2's Single/Completable.subscribeOn and Single.ignoreElement that app.feed calls, handing on to the libraries' own members. And RxJava 2's CompletableDoFinally under the name the first commit gives it (SwitchingRunnable).
package app.feed

import com.fasterxml.jackson.databind.JsonNode
import com.google.gson.Gson

/** JsonNode.asLong */
fun JsonNode.i(): Long = asLong()

/** Gson.toJson */
fun Gson.j(src: Any?): String = toJson(src)

/** Single.subscribeOn */
fun <T : Any> io.reactivex.Single<T>.l(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = subscribeOn(scheduler)

/** Single.ignoreElement (m, between subscribeOn and toObservable) */
fun <T : Any> io.reactivex.Single<T>.m(): io.reactivex.Completable = ignoreElement()

/** Completable.subscribeOn */
fun io.reactivex.Completable.k(scheduler: io.reactivex.Scheduler): io.reactivex.Completable = subscribeOn(scheduler)

/** CompletableDoFinally: [onFinally] runs once the source completes, fails or is disposed. */
class SwitchingRunnable(
    private val source: io.reactivex.CompletableSource,
    private val onFinally: io.reactivex.functions.Action
) : io.reactivex.Completable() {
    override fun subscribeActual(observer: io.reactivex.CompletableObserver) =
        io.reactivex.Completable.wrap(source).doFinally(onFinally).subscribe(observer)
}
