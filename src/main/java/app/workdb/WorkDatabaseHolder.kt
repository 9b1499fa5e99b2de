package app.workdb

/**
 * Only wraps the database value and adds no behaviour of its own.
 */
class WorkDatabaseHolder(val database: d6.l_2)
