/*
 * Merges a state and an error, both wrapped in Nullable, into one ContentState.
 */
package app.feed2

import io.reactivex.functions.BiFunction
import se.velrivik.pitch.utils.Nullable
import state.ContentState
import state.DiscussState
import state.LoadSuccess

class ResultCombiner<T1, T2, R>(val viewModel: CommentsViewModel) : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val error = t2 as Nullable<*>
        val state = t1 as Nullable<*>
        // An error wins over the state. With no error and no state, the result is LoadSuccess. An
        // error gives a DiscussState that retries through dataSourceFactory.
        val result: ContentState = if (error.value == null) {
            state.value as ContentState? ?: LoadSuccess()
        } else {
            DiscussState(error.value as Throwable, ResultRetryAction(viewModel.dataSourceFactory))
        }
        return result as R
    }
}
