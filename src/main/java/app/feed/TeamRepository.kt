package app.feed

import se.velrivik.pitch.model.entities.team.TableEntry

/** The team's tables and the starting eleven's socket replies, as their mappers read them. */
object TeamRepository {

    /** A table's rows in the order of their places, first place first. */
    val tableEntryComparator: Comparator<TableEntry> = compareBy { it.position }

    /** A starting-eleven push that the server refused only in part (not a general error): the push is done. */
    object Done
}
