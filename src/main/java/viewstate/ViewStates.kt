package viewstate

import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getErrorTitle

/** The state a screen's state view binds to (app.state.ContentState) under the names the match feed gives it. */
typealias EmptyViewState = app.state.ContentState

/** An empty list's message, text, colours and action: app.state.EmptyState2. */
typealias EmptyView = app.state.EmptyState2

/** No state view over the content. */
object NoEmptyView {
    @JvmField
    val HIDDEN: app.state.ContentState = app.state.EmptyState
}

/** Whether a screen's content is loading, and the error its last load failed with (shown as its title and message). */
class ViewState(override val isLoading: Boolean, val error: Throwable?) : app.state.ContentState() {
    override fun getTitle(context: android.content.Context): CharSequence? = error?.getErrorTitle(context)

    override fun getSubtitle(context: android.content.Context): CharSequence? = error?.getErrorMessage(context)
}
