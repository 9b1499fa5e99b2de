/*
 * Orders players by birthday, latest first; null birthdays sort after all others.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Player

class PlayerBirthdayComparator : Comparator<Player> {

    override fun compare(first: Player, second: Player): Int {
        return compareValues(second.birthday, first.birthday)
    }
}
