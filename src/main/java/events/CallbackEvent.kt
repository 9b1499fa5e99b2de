package events

/** A one-off UI event that carries an action for the screen to run (when the shop is enabled). */
class CallbackEvent(val callback: (() -> Unit)?)
