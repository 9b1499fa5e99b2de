// Shortened names of WorkManager internals (androidx.work.impl): WorkDatabase, and WorkSpec's log tag as s_2.u.
package d6

import androidx.work.Logger

/** WorkDatabase. */
typealias l_2 = androidx.work.impl.WorkDatabase

/** WorkSpec's companion: u is its log tag. */
object s_2 {
    @JvmField val u: String = Logger.tagWithPrefix("WorkSpec")
}
