package se.velrivik.pitch.model.entities.starting11.leaderboards

import se.velrivik.pitch.juarez.R

/** Whose lineup a lineup screen shows: the fan's own or a friend's; [descriptionId] labels its score. */
enum class Starting11LineupType(val descriptionId: Int) {
    USER(R.string.s11_your_lineup_points),
    FRIEND(R.string.s11_friend_lineup_points)
}
