package constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import java.util.Objects

/**
 * Forwards controller reports to callback under one lock; a null callback drops every report.
 */
class ConstraintsTracker(
    trackers: b6.p_2,
    private val callback: WorkConstraintsCallback?
) : a6.c_2.a_2 {

    private val lock = Any()

    /**
     * This order sets which controller isWorkSpecConstrained checks first; the scan stops at the
     * first one that holds an id back.
     */
    @Suppress("UNCHECKED_CAST")
    private val controllers: Array<a6.c_2<Any?>> = arrayOf<a6.c_2<*>>(
        a6.a_2(trackers.a),
        a6.b_2(trackers.d), a6.h_2(trackers.c),
        a6.d_2(trackers.b),
        a6.g_2(trackers.b),
        a6.f_2(trackers.b), a6.e_2(trackers.b)
    ) as Array<a6.c_2<Any?>>

    override fun a(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) { callback?.onConstraintsNotMet(workSpecs) }
    }

    override fun b(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            // Only ids that no controller holds back are reported as met; an empty list is still
            // passed on.
            val eligibleWorkSpecs = workSpecs.filter { isWorkSpecConstrained(it.id) }
            for (workSpec in eligibleWorkSpecs) {
                // Logger lookup only; no message is written
                Logger.get()
                TrackerTags.ZERO
                Objects.toString(workSpec)
            }
            callback?.onConstraintsMet(eligibleWorkSpecs)
        }
    }

    /**
     * @return true when no controller holds back the work spec with the given id.
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        var constrained = true
        synchronized(lock) {
            for (controller in controllers) {
                val currentValue = controller.d
                // A controller with no current value never holds work back.
                if (currentValue != null && controller.c(currentValue) &&
                    controller.c.contains(workSpecId)
                ) {
                    constrained = false
                    break
                }
            }
            if (!constrained) {
                // Logger lookup only; no message is written
                Logger.get()
                TrackerTags.ZERO
            }
            return constrained
        }
    }

    /**
     * Replaces the [WorkSpec]s tracked by every controller, detaching this tracker
     * as their callback meanwhile.
     */
    fun replaceWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {
            // Detach every controller first so none reports to this tracker while its work specs
            // are being swapped.
            for (controller in controllers) {
                if (controller.e != null) {
                    controller.e = null
                    controller.e(null, controller.d)
                }
            }
            for (controller in controllers) {
                controller.d(workSpecs)
            }
            for (controller in controllers) {
                // Controllers already attached to this tracker are skipped.
                if (controller.e !== this) {
                    controller.e = this
                    controller.e(this, controller.d)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            for (controller in controllers) {
                // Only controllers that have entries are cleared and reported; empty ones are left
                // alone.
                if (!controller.b.isEmpty()) {
                    controller.b.clear()
                    controller.a.b(controller)
                }
            }
        }
    }
}
