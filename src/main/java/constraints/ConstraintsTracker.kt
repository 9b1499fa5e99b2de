/*
 * Decides which WorkManager work specs have all their constraints met by consulting seven
 * controllers, and forwards the result to a callback. Controller updates enter through
 * onConstraintMet and onConstraintNotMet, and replaceWorkSpecs makes this tracker each
 * controller's callback. All controller access happens under one lock; because JVM monitors are
 * reentrant, onConstraintMet can call isWorkSpecConstrained while holding it.
 */
package constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import java.util.Objects

class ConstraintsTracker(
    trackers: b6.Trackers,
    private val callback: WorkConstraintsCallback?
) : a6.ConstraintController.OnConstraintUpdatedCallback {

    private val lock = Any()

    /**
     * The four network controllers share one network state tracker, while the battery and storage
     * controllers each take their own.
     */
    @Suppress("UNCHECKED_CAST")
    private val controllers: Array<a6.ConstraintController<Any?>> = arrayOf<a6.ConstraintController<*>>(
        a6.BatteryChargingController(trackers.batteryChargingTracker),
        a6.BatteryNotLowController(trackers.batteryNotLowTracker), a6.StorageNotLowController(trackers.storageNotLowTracker),
        a6.NetworkConnectedController(trackers.networkStateTracker),
        a6.NetworkUnmeteredController(trackers.networkStateTracker),
        a6.NetworkNotRoamingController(trackers.networkStateTracker), a6.NetworkMeteredController(trackers.networkStateTracker)
    ) as Array<a6.ConstraintController<Any?>>

    override fun onConstraintNotMet(workSpecs: ArrayList<WorkSpec>) {
        // Specs reported as not met are passed to the callback unfiltered.
        synchronized(lock) { callback?.onConstraintsNotMet(workSpecs) }
    }

    override fun onConstraintMet(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            // A spec reported as met is forwarded only if no other controller still holds it back,
            // so it may be dropped here.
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
                val currentValue = controller.currentValue
                // A controller with no current value yet is skipped, so it never blocks a spec.
                if (currentValue != null && controller.isConstrained(currentValue) &&
                    controller.matchingWorkSpecIds.contains(workSpecId)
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
        // Detaching every controller before replacing and reattaching only afterwards means no
        // controller has this tracker as its callback while its specs are replaced.
        synchronized(lock) {
            for (controller in controllers) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }
            for (controller in controllers) {
                controller.replace(workSpecs)
            }
            for (controller in controllers) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            for (controller in controllers) {
                // Controllers with no matching specs are left untouched; the others lose their
                // specs and stop listening to their tracker.
                if (!controller.matchingWorkSpecs.isEmpty()) {
                    controller.matchingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }
}
