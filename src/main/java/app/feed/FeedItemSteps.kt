package app.feed

import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.Feed

// The steps that look up the like state of each item of a feed page.

/** The items of a page's list, one by one, as the like lookup streams them. */
object FeedItemFilter : (List<Feed>) -> Iterable<Feed> {
    override fun invoke(items: List<Feed>): Iterable<Feed> = items

    /** The step itself, as its callers hand it on. */
    val INSTANCE: FeedItemFilter get() = this
}

/** Wraps a function as the Rx mapper that flattens a value into its items; kind tells apart the call sites that share this class. */
class PredicateWrapper<T>(val kind: Int, val f: (T) -> Iterable<*>) : Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? = f(o as T)
}

/** Wraps a function that answers with a stream as the Rx flat-mapper of each value; kind tells apart the call sites that share this class. */
class SingleMapper<T>(val kind: Int, val f: (T) -> Any) : Function<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any = f(o as T)
}
