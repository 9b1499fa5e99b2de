/*
 * Labels a work spec "Periodic" or "OneTime" according to its isPeriodic flag.
 */
package app.workdb

import androidx.work.impl.model.WorkSpec

val WorkSpecTypeMapper = { spec: WorkSpec ->
    if (spec.isPeriodic) {
        "Periodic"
    } else {
        "OneTime"
    }
}
