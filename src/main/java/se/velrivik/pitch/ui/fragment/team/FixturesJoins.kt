package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

// The fixtures screens' handlers under the names their list setup gives them.

/** What the basketball fixtures do when a comment's menu deleted it: [CommentDeletedHandler]. */
internal fun CommentClickHandler(fragment: BasketballFixturesResultsFragment): (Result<se.velrivik.pitch.model.entities.response.Comment>) -> Unit =
    CommentDeletedHandler(fragment)

/** Posts a comment on a basketball match. */
internal typealias SendPostHandler = SendCommentHandler

/** A tap on a basketball match row. */
internal typealias CommentActionHandler = MatchClickHandler2

/** A match row's identity: its id. */
internal object ItemIdProperty {
    val INSTANCE: (Match) -> Any? = Match::id
}

/** What a match row shows beside its score and status: the status detail. */
internal object ItemContentProperty {
    val INSTANCE: (Match) -> Any? = Match::statusDetail
}

/** A match row's status. */
internal object ItemStatusProperty {
    val INSTANCE: (Match) -> Any? = Match::matchStatus
}

/** A match row's score. */
internal object ItemScoreProperty {
    val INSTANCE: (Match) -> Any? = Match::score
}
