package app.feed

import app.comments.CommentItem
import events.Side
import player.PlayerInfo
import se.velrivik.pitch.model.entities.response.DataResponse

/**
 * The match's timeline entries out of the backend's response ({minute, type, team, player}), as the event rows show
 * them: a goal (with the score after it) and a card; an entry of another kind is left out.
 */
class MatchTimelineMapper : (DataResponse<Any>) -> List<Any> {
    override fun invoke(response: DataResponse<Any>): List<Any> {
        val score = intArrayOf(0, 0)
        return response.data.mapNotNull { entry ->
            val event = entry as? Map<*, *> ?: return@mapNotNull null
            val side = if (event["team"] == "away") Side.Away else Side.Home
            val minute = (event["minute"] as? Number)?.toInt() ?: 0
            val player = (event["player"] as? String)?.let { PlayerInfo(it.substringBefore(' '), it.substringAfter(' ', "")) }
            when (event["type"]) {
                "GOAL" -> {
                    score[side.ordinal]++
                    CommentItem.Goal(side, player, minute, null, score.toList())
                }
                "YELLOW_CARD" -> CommentItem.MatchEvent2(side, player, minute, CommentItem.MatchEvent2.CardType.Yellow)
                "YELLOW_RED_CARD" -> CommentItem.MatchEvent2(side, player, minute, CommentItem.MatchEvent2.CardType.YellowRed)
                "RED_CARD" -> CommentItem.MatchEvent2(side, player, minute, CommentItem.MatchEvent2.CardType.Red)
                else -> null
            }
        }
    }

    companion object {
        val INSTANCE = MatchTimelineMapper()
    }
}
