/*
 * Formats counts and player names for display. formatCompact shortens a number to a unit suffix
 * from the largest threshold not above it, keeping one decimal only for small leading parts;
 * formatFullName prefers a nickname, else joins first and last name.
 */
package se.velrivik.pitch.utils

import player.PlayerInfo
import java.util.TreeMap

object DisplayFormatter {

    private val suffixes =
        TreeMap<Long, String>().apply {
            this[1_000L] = "k"
            this[1_000_000L] = "M"
            this[1_000_000_000L] = "G"
            this[1_000_000_000_000L] = "T"
            this[1_000_000_000_000_000L] = "P"
            this[1_000_000_000_000_000_000L] = "E"
        }

    fun formatCompact(value: Long): String {
        // Long.MIN_VALUE has no positive counterpart, so it is moved up by one before negation.
        if (value == Long.MIN_VALUE) return formatCompact(Long.MIN_VALUE + 1)
        if (value < 0) return "-" + formatCompact(-value)
        if (value < 1000) return value.toString() //deal with easy case

        val e = suffixes.floorEntry(value)
        e ?: return ""
        val divideBy: Long = e.key
        val suffix: String = e.value

        // Example: 1,234,567 floors to 1,000,000 "M", truncated = 1,234,567 / 100,000 = 12, giving
        // "1.2M"; 25,000 gives truncated 250 and "25k"; 1,000 gives 10 and "1k" with no ".0".
        val truncated = value / (divideBy / 10) //the number part of the output times 10
        return if (truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()) {
            (truncated / 10.0).toString() + suffix
        } else {
            (truncated / 10).toString() + suffix
        }
    }

    @JvmStatic
    fun formatFullName(n: PlayerInfo?): String {
        // A non-null nickname is returned alone; otherwise a missing last name leaves a trailing
        // space, and null input gives an empty string.
        n?.let {
            if (it.nickname != null) return it.nickname.toString()
        }
        val b = StringBuilder()
        b.append("")
        n?.let {
            if (it.firstName != null) {
                b.append(it.firstName + " ")
            }
        }

        n?.let {
            if (it.lastName != null) {
                b.append(it.lastName)
            }
        }
        return b.toString()
    }

    /**
     * The short name a match event row shows: a nickname wins, then the last name, then the first;
     * null gives an empty string.
     */
    @JvmStatic
    fun formatPlayerName(n: PlayerInfo?): String =
        n?.nickname ?: n?.lastName ?: n?.firstName ?: ""
}
