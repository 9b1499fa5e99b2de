/*
 * Gives the name of the latest-born player in a list, or an empty Nullable for an empty list.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.Nullable

class FirstPlayerNameMapper : Function1<List<Player>, Nullable<String>> {

    override fun invoke(list: List<Player>): Nullable<String> {
        return when {
            // Sorting is by birthday, latest first, so births in 1990 and 2001 put the 2001 player
            // at index 0.
            list.isNotEmpty() -> Nullable(list.sortedWith(PlayerBirthdayComparator())[0].name)
            else -> Nullable(null)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FirstPlayerNameMapper()
    }
}
