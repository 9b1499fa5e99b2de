package app.feed2

import se.velrivik.pitch.model.entities.team.TableEntry

/** Orders a league table's rows by their position, top of the table first. */
class TableEntriesSorter : Comparator<TableEntry> {

    override fun compare(a: TableEntry, b: TableEntry): Int = a.position.compareTo(b.position)

    companion object {
        @JvmField
        val instance = TableEntriesSorter()
    }
}
