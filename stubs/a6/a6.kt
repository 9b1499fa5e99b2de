// Shortened names of WorkManager's constraint controllers (androidx.work.impl.constraints.controllers): ConstraintController and its seven kinds, on the library's trackers.
package a6

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.model.WorkSpec
import b6.p_2

/**
 * ConstraintController: a is the tracker, b the work specs that need this constraint and c their
 * ids, d the tracker's latest value and e the callback; c(value) tells whether the value holds
 * work back, d(workSpecs) replaces the work specs, e(callback, value) reports to the callback.
 */
abstract class c_2<T>(@JvmField val a: p_2.Tracker<T>) : ConstraintListener<T> {
    @JvmField val b = ArrayList<WorkSpec>()
    @JvmField val c = ArrayList<String>()
    @JvmField var d: T? = null
    @JvmField var e: a_2? = null

    /** Whether the work spec needs this constraint. */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /** isConstrained */
    abstract fun c(value: T): Boolean

    /** replace */
    fun d(workSpecs: Iterable<WorkSpec>) {
        b.clear()
        c.clear()
        for (workSpec in workSpecs) {
            if (hasConstraint(workSpec)) {
                b.add(workSpec)
                c.add(workSpec.id)
            }
        }
        if (b.isEmpty()) a.b(this) else a.a(this)
        e(e, d)
    }

    /** updateCallback: a for work held back, b for work let through. */
    fun e(callback: a_2?, value: T?) {
        if (b.isEmpty() || callback == null) return
        if (value == null || c(value)) callback.a(b) else callback.b(b)
    }

    override fun onConstraintChanged(newValue: T) {
        d = newValue
        e(e, d)
    }

    /** OnConstraintUpdatedCallback: a the constraint is not met, b it is met. */
    interface a_2 {
        fun a(workSpecs: ArrayList<WorkSpec>)
        fun b(workSpecs: ArrayList<WorkSpec>)
    }
}

/** BatteryChargingController. */
class a_2(tracker: p_2.Tracker<Boolean>) : c_2<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresCharging()
    override fun c(value: Boolean) = !value
}

/** BatteryNotLowController. */
class b_2(tracker: p_2.Tracker<Boolean>) : c_2<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()
    override fun c(value: Boolean) = !value
}

/** NetworkConnectedController. */
class d_2(tracker: p_2.Tracker<NetworkState>) : c_2<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    override fun c(value: NetworkState) =
        if (Build.VERSION.SDK_INT >= 26) !(value.isConnected && value.isValidated) else !value.isConnected
}

/** NetworkMeteredController. */
class e_2(tracker: p_2.Tracker<NetworkState>) : c_2<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.METERED
    override fun c(value: NetworkState) =
        if (Build.VERSION.SDK_INT < 26) !value.isConnected else !value.isConnected || !value.isMetered
}

/** NetworkNotRoamingController. */
class f_2(tracker: p_2.Tracker<NetworkState>) : c_2<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    override fun c(value: NetworkState) =
        if (Build.VERSION.SDK_INT < 24) !value.isConnected else !value.isConnected || !value.isNotRoaming
}

/** NetworkUnmeteredController. */
class g_2(tracker: p_2.Tracker<NetworkState>) : c_2<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.constraints.requiredNetworkType
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED)
    }
    override fun c(value: NetworkState) = !value.isConnected || value.isMetered
}

/** StorageNotLowController. */
class h_2(tracker: p_2.Tracker<Boolean>) : c_2<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresStorageNotLow()
    override fun c(value: Boolean) = !value
}
