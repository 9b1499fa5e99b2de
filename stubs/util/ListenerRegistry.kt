// Stand-in for the event dispatcher of Kaltura's ExoPlayer fork (not served by the registry), under the name util.ListenerRegistry: an event that is sent to each registered listener in turn.
package util

class ListenerRegistry {
    fun interface Event {
        fun invoke(obj: Any?)
    }
}

/** The same dispatcher's event under the name util.ListenerSet. */
class ListenerSet {
    fun interface Event : ListenerRegistry.Event
}

/** A callback that takes one value (the DRM event dispatcher hands each listener to it). */
fun interface Consumer {
    fun accept(listener: Any?)
}
