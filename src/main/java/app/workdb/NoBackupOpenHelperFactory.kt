/*
 * Creates framework SQLite open helpers for a named database. Each helper is given the configured
 * name and callback, with both trailing constructor flags set to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workdb

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class NoBackupOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val databaseName = configuration.name
        val callback = configuration.callback

        // A null or empty name is rejected before any helper is made.
        if (databaseName.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }

        return FrameworkSQLiteOpenHelper(context, databaseName, callback, true, true)
    }
}
