package app.state

import androidx.annotation.StringRes

/** The state that shows the screen's content itself; the others show the state view. */
object EmptyState : ContentState() {

    /** The one progress state that every loading screen shares. */
    val loading: ContentState = LoadingState()

    val LOADING: ContentState get() = loading

    val Default: ContentState get() = this
    val DEFAULT: ContentState get() = this
    val NONE: ContentState get() = this
    val IDLE: ContentState get() = this
    val LOADED: ContentState get() = this

    /** No content to show: the given message in its place. */
    operator fun invoke(@StringRes message: Int): ContentState = EmptyState2(message)
}
