package app.matchstatus

import se.velrivik.pitch.model.entities.MatchStatus
import java.util.Locale

/** A match's status as the socket names it: the status in lower case ("live", "before" ...). */
object MatchStatusMapper {
    fun map(status: MatchStatus): String = status.name.lowercase(Locale.ROOT)
}
