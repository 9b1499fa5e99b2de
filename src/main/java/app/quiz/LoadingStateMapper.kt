package app.quiz

import app.state.ContentState
import app.state.EmptyState
import app.state.LoadingState

object LoadingStateMapper : (ContentState) -> ContentState {

    /** The mapper, as the Java bindings read it. */
    @JvmField
    val instance: LoadingStateMapper = this

    override fun invoke(state: ContentState): ContentState {
        // Any LoadingState becomes the shared EmptyState.loading instance; every other state
        // passes through unchanged.
        return if (state is LoadingState) EmptyState.loading else state
    }
}
