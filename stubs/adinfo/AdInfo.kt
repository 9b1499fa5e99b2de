// Stand-in for Kaltura PlayKit's ad info (not served by the registry), under the name adinfo.AdInfo: whether the ad has played to its end.
package adinfo

class AdInfo(@JvmField var completed: Boolean = false) {
    fun isCompleted(): Boolean = completed
}
