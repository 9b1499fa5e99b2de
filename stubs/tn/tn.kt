// Stand-in for the shortened name tn.n_2.a_2 of Kaltura's ExoPlayer fork (not served by the registry): its ListenerSet's Event, an event handed to each listener in turn.
package tn

/** ListenerSet. */
class n_2 {
    /** ListenerSet.Event: invoke is run with each listener. */
    fun interface a_2<T> {
        fun invoke(listener: T & Any)
    }
}
