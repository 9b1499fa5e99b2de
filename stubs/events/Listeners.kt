// Stand-in for the listener set of Kaltura's ExoPlayer fork (ListenerSet; not served by the registry), under the name events.Listeners: an event that is sent to each listener in turn.
package events

class Listeners {
    fun interface Event {
        fun invoke(obj: Any?)
    }
}
