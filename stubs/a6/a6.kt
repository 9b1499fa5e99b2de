// Shortened package of WorkManager's constraint controllers (androidx.work.impl.constraints.controllers) as the app's WorkManager version had them: ConstraintController and its seven kinds, on the served library's trackers, whose own controllers are flow-based.
package a6

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import b6.Trackers

/**
 * ConstraintController: the tracker, the work specs that need this constraint and their ids, the
 * tracker's latest value and the callback.
 */
abstract class ConstraintController<T>(@JvmField val tracker: Trackers.ConstraintTracker<T>) : ConstraintListener<T> {
    @JvmField val matchingWorkSpecs = ArrayList<WorkSpec>()
    @JvmField val matchingWorkSpecIds = ArrayList<String>()
    @JvmField var currentValue: T? = null
    @JvmField var callback: OnConstraintUpdatedCallback? = null

    /** Whether the work spec needs this constraint. */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /** Whether the value holds work back. */
    abstract fun isConstrained(value: T): Boolean

    fun replace(workSpecs: Iterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()
        for (workSpec in workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec)
                matchingWorkSpecIds.add(workSpec.id)
            }
        }
        if (matchingWorkSpecs.isEmpty()) tracker.removeListener(this) else tracker.addListener(this)
        updateCallback(callback, currentValue)
    }

    fun updateCallback(callback: OnConstraintUpdatedCallback?, value: T?) {
        if (matchingWorkSpecs.isEmpty() || callback == null) return
        if (value == null || isConstrained(value)) callback.onConstraintNotMet(matchingWorkSpecs) else callback.onConstraintMet(matchingWorkSpecs)
    }

    override fun onConstraintChanged(newValue: T) {
        currentValue = newValue
        updateCallback(callback, currentValue)
    }

    interface OnConstraintUpdatedCallback {
        fun onConstraintNotMet(workSpecs: ArrayList<WorkSpec>)
        fun onConstraintMet(workSpecs: ArrayList<WorkSpec>)
    }
}

/** BatteryChargingController. */
class BatteryChargingController(tracker: Trackers.ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresCharging()
    override fun isConstrained(value: Boolean) = !value
}

/** BatteryNotLowController. */
class BatteryNotLowController(tracker: Trackers.ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()
    override fun isConstrained(value: Boolean) = !value
}

/** NetworkConnectedController. */
class NetworkConnectedController(tracker: Trackers.ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    override fun isConstrained(value: NetworkState) =
        if (Build.VERSION.SDK_INT >= 26) !(value.isConnected && value.isValidated) else !value.isConnected
}

/** NetworkMeteredController. */
class NetworkMeteredController(tracker: Trackers.ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.METERED
    /**
     * Before API 26 the public class also logs that the metered check is not supported and that
     * only the connected state is checked; this stub returns the same value without logging.
     */
    override fun isConstrained(value: NetworkState) =
        if (Build.VERSION.SDK_INT < 26) !value.isConnected else !value.isConnected || !value.isMetered
}

/** NetworkNotRoamingController. */
class NetworkNotRoamingController(tracker: Trackers.ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    /**
     * Before API 24 the public class logs that the roaming check is not supported; this stub
     * returns !isConnected without that log.
     */
    override fun isConstrained(value: NetworkState) =
        if (Build.VERSION.SDK_INT < 24) !value.isConnected else !value.isConnected || !value.isNotRoaming
}

/** NetworkUnmeteredController. */
class NetworkUnmeteredController(tracker: Trackers.ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED)
    }
    override fun isConstrained(value: NetworkState) = !value.isConnected || value.isMetered
}

/** StorageNotLowController. */
class StorageNotLowController(tracker: Trackers.ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresStorageNotLow()
    override fun isConstrained(value: Boolean) = !value
}
