package app.event

/**
 * A value a view model posts once for the screen to act on (a prompt, a pending action): the first
 * [getContentIfNotHandled] takes it, later ones (a re-observing screen) get null.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
