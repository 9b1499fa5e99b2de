/*
 * Holds a WorkManager-prefixed log tag and the SQLite side-file suffixes kept beside a database
 * file.
 */
package app.workdb

import androidx.work.Logger

object DbPathHelper {

    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
