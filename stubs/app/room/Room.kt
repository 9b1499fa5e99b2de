// Joins the Room pieces (androidx.room: RoomDatabase, InvalidationTracker, RxRoom.NOTHING) that the first commit's app.room files name.
package app.room

import androidx.room.InvalidationTracker

/** androidx.room.RoomDatabase, with its invalidation tracker as the field RxRoom's sources read. */
abstract class Database : androidx.room.RoomDatabase() {
    @JvmField
    val tracker: InvalidationTracker = invalidationTracker
}

/** The app's databases extend it as RoomDatabase. */
typealias RoomDatabase = Database

/** androidx.room.InvalidationTracker, whose observers the app's sources register. */
class TableTracker private constructor() {
    /** InvalidationTracker.Observer of the given tables. */
    abstract class Observer(tables: Array<String>) : InvalidationTracker.Observer(tables)
}

/** RxRoom.NOTHING: the value a table source emits on each change. */
object Signals {
    @JvmField
    val NOTHING: Any = Any()
}
