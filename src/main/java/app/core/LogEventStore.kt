package app.core

import android.database.sqlite.SQLiteDatabase

/** An event log kept in a SQLite database; its producers hand out the database to write to. */
interface LogEventStore {

    fun interface Producer {
        fun getDatabase(): SQLiteDatabase
    }
}
