package constraints

import androidx.work.impl.model.WorkSpec

/**
 * ConstraintsTracker calls these while holding its lock.
 */
interface WorkConstraintsCallback {
    /** Called with the [WorkSpec]s whose constraints are all met. **/
    fun onConstraintsMet(workSpecs: List<WorkSpec>)

    /** Called with [WorkSpec]s that have a constraint which is not met. **/
    fun onConstraintsNotMet(workSpecs: ArrayList<WorkSpec>)
}
