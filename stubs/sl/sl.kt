// Stand-in for the shortened name sl.b_2 of Kaltura's ExoPlayer fork (not served by the registry): a player listener, with the two events without arguments that the merged callbacks send it (r, X); each does nothing unless a listener overrides it.
package sl

interface b_2 {
    fun r() {}
    fun X() {}
}
