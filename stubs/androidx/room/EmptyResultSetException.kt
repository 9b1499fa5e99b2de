// Stand-in for room-rxjava2's androidx.room.EmptyResultSetException (room-rxjava2 is not served): thrown when a query that must give a row gives none.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
