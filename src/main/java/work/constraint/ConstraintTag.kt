/*
 * Holds the WorkManager-prefixed log tag for constraint tracking workers.
 */
package work.constraint

import androidx.work.Logger

object ConstraintTag {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
