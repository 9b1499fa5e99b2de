package app.events

import app.tracking.TrackingEvent

/** The analytics event saved to be sent later, on the main thread, by app.ui.handlers.EventDispatchRunnable. */
object EventHolder {
    lateinit var event: TrackingEvent
}
