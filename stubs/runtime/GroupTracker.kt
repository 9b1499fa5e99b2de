// Stand-in for the Compose runtime's Composer (Compose is not in the build) under the shortened name runtime.GroupTracker: the composition groups it is told to start.
package runtime

interface GroupTracker {
    /** startReplaceableGroup */
    fun startGroup(key: Int)
}
