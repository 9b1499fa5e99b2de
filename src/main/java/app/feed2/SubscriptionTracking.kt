package app.feed2

import android.content.Context
import app.tracking.TrackingEvent

/** Tracks the event from a view model (whose context is the application's) on the app's analytics context. */
internal fun TrackingEvent.track(@Suppress("UNUSED_PARAMETER") context: Context) = track(app.tracking.context)
