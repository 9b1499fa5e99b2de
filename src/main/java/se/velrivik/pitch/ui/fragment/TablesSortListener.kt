package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.team.TableEntry

/** Told which row of the tables screen's sort sheet was picked; [selected] holds the latest pick. */
object TablesSortListener : (TableEntry) -> Unit {
    var selected: TableEntry? = null
        private set

    override fun invoke(entry: TableEntry) {
        selected = entry
    }
}
