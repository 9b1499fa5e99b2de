package se.velrivik.pitch.model.entities.starting11.leaderboards

import se.velrivik.pitch.juarez.R

/**
 * Whose lineup a lineup screen shows: the fan's own or a friend's; [descriptionId] labels its score,
 * [headerId] heads the screen and [buttonTextId] labels its button (share for the fan's own, back
 * for a friend's).
 */
enum class Starting11LineupType(val descriptionId: Int, val headerId: Int, val buttonTextId: Int) {
    USER(R.string.s11_your_lineup_points, R.string.s11_your_lineup, R.string.share),
    FRIEND(R.string.s11_friend_lineup_points, R.string.s11_friend_lineup, R.string.s11_lineup_back);

    val isFriend: Boolean get() = this == FRIEND
}
