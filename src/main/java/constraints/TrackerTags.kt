package constraints

import androidx.work.Logger

/**
 * Holds a zero constant and a WorkManager log tag built with a prefix.
 */
object TrackerTags {

    val ZERO = 0

    private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
