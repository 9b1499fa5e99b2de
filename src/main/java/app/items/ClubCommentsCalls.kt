package app.items

import app.feed2.PollViewModel
import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Quiz

// The club page's row builders and what it reads under its own names.

/** The club's comments on the club page. */
typealias CommentItemBuilder = ClubCommentBindingBuilder

/** The fan's leaderboard ranks on the club page. */
typealias LeaderboardsItemBuilder = LeaderboardsCommentItemBuilder

/** The match's score predictor on the club page. */
typealias ScorePredictorItemBuilder = ScorePredictorBindingBuilder

/** The row's position variable, as the club page sets it. */
internal var ClubCommentBindingBuilder.secondaryVariableId: Int
    get() = positionVariableId
    set(value) {
        positionVariableId = value
    }

/** The quizzes of the match still to answer, on the club page. */
class FeedItemBuilder : LayoutItemBindingBuilder<Quiz>(R.layout.listitem_quiz, Quiz::class.java)

/** The quizzes of the match already answered, on the club page. */
class ActionItemBuilder : LayoutItemBindingBuilder<Quiz>(R.layout.listitem_quiz_answered, Quiz::class.java)

/** A quiz still to answer. */
object FeedItemHandler : (Quiz) -> Boolean {
    override fun invoke(quiz: Quiz): Boolean = !quiz.isAnswered
}

/** A quiz already answered. */
object ActionItemHandler : (Quiz) -> Boolean {
    override fun invoke(quiz: Quiz): Boolean = quiz.isAnswered
}

/** What sharing the man of the match vote hands on: the vote itself ([ManOfTheMatch.socialBranchObject]). */
internal val ManOfTheMatch.matchBranchObject get() = socialBranchObject

/** The state of the polls' ads, as the club page's poll rows show it ([PollViewModel.pollAdResult]). */
internal val PollViewModel.pollState get() = pollAdResult

/** The flavor's leaderboards settings, as the club page reads them. */
internal val app.config.AppSettings.Companion.leaderboards: app.config.AppSettings.LeaderboardsSettings?
    get() = instance.leaderboardsSettings
