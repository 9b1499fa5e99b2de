package se.velrivik.pitch.model.entities.starting11.leaderboards

/** Whose lineup a lineup screen shows: the fan's own or a friend's. */
enum class Starting11LineupType {
    USER,
    FRIEND
}
