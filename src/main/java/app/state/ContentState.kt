package app.state

import android.content.Context
import se.velrivik.pitch.juarez.R

/**
 * What a screen (or a part of it) shows in place of its content: the content itself
 * ([EmptyState]), a progress ([LoadSuccess]), an error with its retry ([DiscussState]) or an
 * empty message ([EmptyState2]). The state view (view_state) draws it from the members below.
 * The files name these under many names; they are joined to these by type aliases.
 */
sealed class ContentState {

    open val isLoading: Boolean get() = false

    open val isFullScreen: Boolean get() = false

    open val isTopAligned: Boolean get() = false

    /** A colour resource, or null (or 0) for none. */
    open val backgroundColor: Int? get() = null

    /** Colour resources of the texts; 0 keeps the layout's. */
    open val titleColor: Int get() = 0

    open val subtitleColor: Int get() = 0

    /** A drawable resource, 0 for none, and its tint. */
    open val icon: Int get() = 0

    open val iconTint: Int get() = 0

    open val action: Action? get() = null

    open fun getTitle(context: Context): CharSequence? = null

    open fun getSubtitle(context: Context): CharSequence? = null

    /** Called before the state is handed to the state view. */
    open fun prepare() {}

    /** The state view's button: its text (or text resource) and what a click runs. */
    class Action(val title: CharSequence?, val titleResId: Int, val onClick: () -> Unit)

    companion object {
        val EmptyState: app.state.EmptyState get() = app.state.EmptyState

        fun DiscussState(error: Throwable, action: (() -> Unit)?): ContentState = app.state.DiscussState(error, action)

        fun MessageState(titleRes: Int, textRes: Int): ContentState = EmptyState2(titleRes, textRes)
    }
}

/** The content itself is shown; the state view has nothing to show. */
object EmptyState : ContentState() {

    /** The content state under its other names. */
    val IDLE: EmptyState get() = this
    val NONE: EmptyState get() = this
    val LOADED: EmptyState get() = this
    val DEFAULT: EmptyState get() = this

    /** The shared progress state. */
    val loading: LoadSuccess = LoadSuccess()
    val LOADING: LoadSuccess get() = loading
    val Default: LoadSuccess get() = loading
}

/**
 * A progress: full screen or in place, on the given background colour. The third argument of the
 * three-argument form (a count of defaults in the callers' code) changes nothing.
 */
class LoadSuccess(
    override val isFullScreen: Boolean = false,
    override val backgroundColor: Int? = null,
) : ContentState() {

    constructor(isFullScreen: Boolean, backgroundColor: Int?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(isFullScreen, backgroundColor)

    override val isLoading: Boolean get() = true
}

/**
 * A failure: its title and message, and a retry button when there is an action, on the given
 * background colour (a colour resource; 0 or null for none).
 */
class DiscussState(
    val error: Throwable,
    action: (() -> Unit)?,
) : ContentState() {

    private val retry = action

    override var backgroundColor: Int? = null
        private set

    constructor(error: Throwable, action: (() -> Unit)?, backgroundColor: Int) : this(error, action) {
        this.backgroundColor = backgroundColor
    }

    constructor(error: Throwable, backgroundColor: Int, action: (() -> Unit)?) : this(error, action, backgroundColor)

    /** Set once the error has been taken up (shown or reported) by an observer. */
    var isHandled = false
        private set

    override val action: Action?
        get() = retry?.let { Action(null, R.string.retry, it) }

    override fun getTitle(context: Context): CharSequence? = context.getText(R.string.api_error_title)

    override fun getSubtitle(context: Context): CharSequence? = errorText(context) ?: fallbackText(context)

    fun consume() {
        isHandled = true
    }

    fun markHandled() = consume()

    /** The error's own message, if it has one. */
    fun errorText(context: Context): CharSequence? = error.localizedMessage

    /** The message shown when the error has none of its own: a connection problem. */
    fun fallbackText(context: Context): CharSequence? = context.getText(R.string.check_internet)
}

/** Nothing to show: a title and text (string resources, 0 for none) in the given colours. */
class EmptyState2(
    val titleRes: Int = 0,
    val textRes: Int = 0,
    override val isTopAligned: Boolean = false,
    override val titleColor: Int = 0,
    override val subtitleColor: Int = 0,
    override val icon: Int = 0,
    override val backgroundColor: Int? = null,
    override val isFullScreen: Boolean = false,
) : ContentState() {

    override fun getTitle(context: Context): CharSequence? = if (titleRes != 0) context.getText(titleRes) else null

    override fun getSubtitle(context: Context): CharSequence? = if (textRes != 0) context.getText(textRes) else null
}

/** The names the files give these states. */
typealias ViewState = ContentState
typealias LoadingState = LoadSuccess
typealias Loading = LoadSuccess
typealias ErrorState = DiscussState
typealias ErrorViewState = DiscussState
typealias Failed = DiscussState
typealias Empty = EmptyState2
typealias MessageState = EmptyState2
typealias Completed = EmptyState
typealias ContentShown = EmptyState

/** The progress state while [isLoading], else the content. */
fun ProgressState(isLoading: Boolean): ContentState = if (isLoading) LoadSuccess() else EmptyState

/** The content state under the names the bindings give it. */
object ContentStates {
    @JvmField
    val LOADED: ContentState = EmptyState

    @JvmField
    val SUCCESS: ContentState = EmptyState
}
