package se.velrivik.pitch.model.entities.statssdk

/** How a stat card shows its stat: as a bar between the teams (its progress item) or as the two teams' values. */
enum class MatchStatType {
    PROGRESS,
    VALUES;

    /** A team's value as the card writes it: a share in per cent for a bar, else the count. */
    fun asText(value: Int): String = if (this == PROGRESS) "$value%" else value.toString()
}
