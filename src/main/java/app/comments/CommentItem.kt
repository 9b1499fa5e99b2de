package app.comments

import events.Side
import player.PlayerInfo

/**
 * An item of a match's event list: the comment prompts, added time, substitutions, cards, injuries
 * and goals. An event carries its team's [Side], the player it names and its minute, as the event
 * rows read them.
 */
sealed class CommentItem {
    class CommentAction : CommentItem()

    class CommentSelection : CommentItem()

    /** Added time; [count] is the minutes shown as "+count". */
    class CommentState(@JvmField val count: Int) : CommentItem()

    /** A substitution: [player] came on for [otherPlayer]. */
    class MatchEventModel(
        @JvmField val side: Side? = null,
        @JvmField val player: PlayerInfo? = null,
        @JvmField val otherPlayer: PlayerInfo? = null,
        @JvmField val minute: Int = 0
    ) : CommentItem()

    /** A card shown to [player]. */
    class MatchEvent2(
        @JvmField val side: Side? = null,
        @JvmField val player: PlayerInfo? = null,
        @JvmField val minute: Int = 0,
        @JvmField val cardType: CardType? = null
    ) : CommentItem() {
        enum class CardType { Yellow, YellowRed, Red }
    }

    /** A goal by [player], with its [assist] if any, and the [score] after it (home, away). */
    open class GoalEvent(
        @JvmField val side: Side? = null,
        @JvmField val player: PlayerInfo? = null,
        @JvmField val minute: Int = 0,
        @JvmField val assist: PlayerInfo? = null,
        @JvmField val score: List<Int>? = null
    ) : CommentItem()

    /** An injury of [player]. */
    class ViewModelState(
        @JvmField val side: Side? = null,
        @JvmField val player: PlayerInfo? = null,
        @JvmField val minute: Int = 0
    ) : CommentItem()

    /** A goal in the match header's preview of the events: the goal event its row (EventBinding) binds. */
    class Goal(side: Side? = null, player: PlayerInfo? = null, minute: Int = 0, assist: PlayerInfo? = null, score: List<Int>? = null) :
        GoalEvent(side, player, minute, assist, score)
}
