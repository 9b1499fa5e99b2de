/*
 * Orders values in one of three ways chosen by the constructor integer. Mode 0 treats any two Ints
 * as equal, and mode 1 defers to the candidate comparison. Any other mode sorts table entries.
 */
package app.sorting

import java.text.Collator
import java.util.Comparator

import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry

import trackselection.TrackChooser

class BasketballTableEntryComparator(val comparatorDelegate: Int) : Comparator<Any> {
    override fun compare(t1: Any, t2: Any): Int {
        return when (comparatorDelegate) {
            0 -> {
                t1 as Int
                t2 as Int
                0
            }
            1 -> {
                t1 as TrackChooser.Candidate
                t2 as TrackChooser.Candidate
                TrackChooser.Candidate.compare(t1, t2)
            }
            else -> {
                // Entries sort by rank ascending, then favorite teams first, then club name in
                // default-locale collation order.
                t1 as BasketballTableEntry
                t2 as BasketballTableEntry
                val result = t1.rank.compareTo(t2.rank)
                if (result != 0) {
                    result
                } else {
                    // Negating the Boolean comparison puts true first. With equal rank, a favorite
                    // A against a non-favorite B gives compareTo 1, negated to -1, so A comes
                    // first.
                    val result2 = -t1.favoriteTeam.compareTo(t2.favoriteTeam)
                    if (result2 != 0) {
                        result2
                    } else
                        Collator.getInstance()
                            .compare(t1.contestantClubName, t2.contestantClubName)
                }
            }
        }
    }
}
