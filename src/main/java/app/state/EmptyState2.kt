package app.state

import androidx.annotation.StringRes

/** Nothing to show: the state view shows [message] (0 for none) in place of the content. */
open class EmptyState2(@StringRes val message: Int = 0) : ContentState()
