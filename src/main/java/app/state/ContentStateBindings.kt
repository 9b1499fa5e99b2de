package app.state

import com.kennyc.view.MultiStateView

/**
 * Shows a screen's content state in its MultiStateView: the content for [EmptyState] (or no
 * state), the progress while loading, the error of a failed load, else the empty message, when
 * the state has one to show.
 */
object ContentStateBindings {
    @JvmStatic
    fun setContentState(view: MultiStateView, state: ContentState?) {
        view.viewState = when {
            state == null || state === EmptyState -> MultiStateView.ViewState.CONTENT
            state.isLoading -> MultiStateView.ViewState.LOADING
            state is DiscussState -> MultiStateView.ViewState.ERROR
            state.getTitle(view.context) != null || state.getSubtitle(view.context) != null ->
                MultiStateView.ViewState.EMPTY
            else -> MultiStateView.ViewState.CONTENT
        }
    }
}

/** The content states the bindings name: [LOADED] shows the content. */
object ContentStates {
    @JvmField
    val LOADED: ContentState = EmptyState

    /** A load that succeeded: the content shows (the same state as [LOADED]). */
    @JvmField
    val SUCCESS: ContentState = EmptyState
}

/** [ContentStateBindings] under the name the cashless screen's binding calls. */
object MultiStateBindings {
    @JvmStatic
    fun setState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)

    /** [setState] under the name the season leaderboards' binding calls. */
    @JvmStatic
    fun setViewState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)

    /** [setState] under the name the feed detail binding calls. */
    @JvmStatic
    fun bindState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)
}

/** [ContentStateBindings] under the name the tickets', articles' and gifts' bindings call. */
object LikeBindings {
    @JvmStatic
    fun setState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)

    @JvmStatic
    fun setContentState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)

    @JvmStatic
    fun setLikeState(view: MultiStateView, state: ContentState?) = ContentStateBindings.setContentState(view, state)
}
