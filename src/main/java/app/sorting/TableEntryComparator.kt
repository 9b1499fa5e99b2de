/*
 * Orders values in one of three ways chosen by the constructor integer. It handles Int values
 * where -1 goes first, track candidates, and table entries ranked by position, favorite flag and
 * team name.
 */
package app.sorting

import java.text.Collator
import java.util.Comparator

import se.velrivik.pitch.model.entities.team.TableEntry

import trackselection.TrackChooser

class TableEntryComparator(val comparatorDelegate: Int) : Comparator<Any> {

    override fun compare(t1: Any, t2: Any): Int {
        return when (comparatorDelegate) {
            0 -> {
                val c1 = t1 as Int
                val c2 = t2 as Int
                // -1 sorts ahead of every other value, and otherwise values rise. For example,
                // (-1, 5) gives -1, (5, -1) gives 1, and (7, 3) gives 4.
                if (c1 == -1) {
                    if (c2 == -1) 0 else -1
                } else if (c2 == -1) {
                    1
                } else c1 - c2
            }
            1 -> {
                t1 as TrackChooser.Candidate
                t2 as TrackChooser.Candidate
                TrackChooser.Candidate.compare(t1, t2)
            }
            else -> {
                t1 as TableEntry
                t2 as TableEntry
                // Lower positions come first, and a tie is broken by the favorite flag.
                val result = t1.position.compareTo(t2.position)
                if (result != 0) {
                    result
                } else {
                    // Negation puts favorite teams ahead of others at the same position.
                    val result2 = -t1.favoriteTeam.compareTo(t2.favoriteTeam)
                    if (result2 != 0) {
                        result2
                    } else {
                        // The last tie-break compares team names with the default-locale collator,
                        // so the order follows language rules rather than raw character codes.
                        Collator.getInstance().compare(t1.teamName, t2.teamName)
                    }
                }
            }
        }
    }
}
