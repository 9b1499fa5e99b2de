/*
 * Moves the schema from version 7 to 8 by indexing workspec on period_start_time; IF NOT EXISTS
 * lets a rerun pass without error.
 */
package app.workdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration7To8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }

}
