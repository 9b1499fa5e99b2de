package app.listeners

/**
 * A binding's click listener ([ClickListener]) under the name some bindings give it: each click
 * goes back to the binding's [Listener] with the source id it was made with.
 */
open class OnClickListener(listener: Listener, sourceId: Int) : ClickListener(listener, sourceId) {
    /** The binding's side of the click. */
    interface Listener : ClickListener.ClickHandler
}
