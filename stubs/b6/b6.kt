// Shortened name of WorkManager's constraint Trackers (androidx.work.impl.constraints.trackers), handing on to the library's trackers.
package b6

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.Trackers

/** Trackers: a battery charging, b network state, c storage not low, d battery not low. */
class p_2(trackers: Trackers) {
    @JvmField val a: Tracker<Boolean> = Tracker(trackers.batteryChargingTracker)
    @JvmField val b: Tracker<NetworkState> = Tracker(trackers.networkStateTracker)
    @JvmField val c: Tracker<Boolean> = Tracker(trackers.storageNotLowTracker)
    @JvmField val d: Tracker<Boolean> = Tracker(trackers.batteryNotLowTracker)

    /** ConstraintTracker: a adds a listener, b removes it. */
    class Tracker<T>(private val tracker: ConstraintTracker<T>) {
        fun a(listener: ConstraintListener<T>) = tracker.addListener(listener)
        fun b(listener: ConstraintListener<T>) = tracker.removeListener(listener)
    }
}
