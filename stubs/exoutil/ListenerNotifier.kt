// Stand-in for the event dispatcher of Kaltura's ExoPlayer fork (not served by the registry), under the name exoutil.ListenerNotifier: the same event as util.ListenerRegistry's.
package exoutil

class ListenerNotifier {
    fun interface Event : util.ListenerRegistry.Event
}
