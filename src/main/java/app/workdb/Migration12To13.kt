/*
 * Moves the work database from version 12 to 13 by replacing null network types with 0 and null
 * content URI triggers with an empty blob.
 */
package app.workdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration12To13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }

}
