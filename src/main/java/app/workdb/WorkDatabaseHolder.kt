/*
 * Wraps a WorkDatabase so it can be passed around as a single held reference.
 */
package app.workdb

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(val database: WorkDatabase)
