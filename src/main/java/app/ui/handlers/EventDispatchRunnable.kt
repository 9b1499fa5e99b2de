package app.ui.handlers

import app.events.EventHolder

/**
 * Dispatches the event saved to [EventHolder]
 */
class EventDispatchRunnable : Runnable {
  /** Sends the event stored in [EventHolder] with the saved context */
  override fun run() {
    val event = EventHolder.event
    // Throws the same error as a lateinit access if no context has been stored yet.
    val context = androidx.activity.u_2.f
      ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
    event.a(context)
  }
}
