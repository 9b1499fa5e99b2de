package se.velrivik.pitch.ui.fragment.team

/** What the fixtures do when a comment's menu deleted it: [CommentDeletedHandler3]. */
internal fun CommentClickHandler(fragment: FixturesResultsFragment): (Result<se.velrivik.pitch.model.entities.response.Comment>) -> Unit =
    CommentDeletedHandler3(fragment)
