package app.feed2

import app.state.ContentState
import app.state.DiscussState
import app.state.LoadSuccess
import io.reactivex.functions.BiFunction
import se.velrivik.pitch.utils.Nullable

class ZipResultCombiner<T1, T2, R>(private val owner: FeedViewModel3) : BiFunction<T1, T2, R> {
    // An error in the second source wins over the content of the first one.
    override fun apply(content: T1, error: T2): R {
        // Both inputs must be Nullable wrappers, or the casts throw.
        val w = (error as Nullable<*>).value
        val v = (content as Nullable<*>).value
        // With neither value present the result is LoadSuccess(false); the error's retry
        // invalidates the comments factory.
        return (w?.let {
            DiscussState(it as Throwable, owner.commentsFactory::invalidate)
        } ?: (v as ContentState? ?: LoadSuccess(false))) as R
    }
}
