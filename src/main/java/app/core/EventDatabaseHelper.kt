package app.core

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/** The open helper of an event log's SQLite database ([LogEventStore.Producer] hands out its writable database). */
abstract class EventDatabaseHelper(context: Context, name: String?, version: Int) :
    SQLiteOpenHelper(context, name, null, version)
