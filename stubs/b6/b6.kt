// Shortened package of WorkManager's constraint Trackers (androidx.work.impl.constraints.trackers) as the app's WorkManager version had them, handing on to the served library's trackers.
package b6

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState

/** Trackers. */
class Trackers(trackers: androidx.work.impl.constraints.trackers.Trackers) {
    @JvmField val batteryChargingTracker: ConstraintTracker<Boolean> = ConstraintTracker(trackers.batteryChargingTracker)
    @JvmField val networkStateTracker: ConstraintTracker<NetworkState> = ConstraintTracker(trackers.networkStateTracker)
    @JvmField val storageNotLowTracker: ConstraintTracker<Boolean> = ConstraintTracker(trackers.storageNotLowTracker)
    @JvmField val batteryNotLowTracker: ConstraintTracker<Boolean> = ConstraintTracker(trackers.batteryNotLowTracker)

    /** ConstraintTracker. */
    class ConstraintTracker<T>(private val tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<T>) {
        fun addListener(listener: ConstraintListener<T>) = tracker.addListener(listener)
        fun removeListener(listener: ConstraintListener<T>) = tracker.removeListener(listener)
    }
}
