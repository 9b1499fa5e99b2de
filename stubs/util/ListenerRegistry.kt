// Stand-in for the event dispatcher of Kaltura's ExoPlayer fork (not served by the registry), under the name util.ListenerRegistry: an event that is sent to each registered listener in turn.
package util

class ListenerRegistry {
    fun interface Event {
        fun invoke(obj: Any?)
    }
}
