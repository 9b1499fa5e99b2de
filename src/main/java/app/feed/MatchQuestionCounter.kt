/*
 * Copies the given Match with unansweredQuestions set to the number of questions in the response
 * not yet answered. For example, three questions with one answered give 2.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.team.Match

class MatchQuestionCounter(
    private val match: Match,
) : (DataResponse<Question>) -> Match {
    override fun invoke(response: DataResponse<Question>): Match {
        val count = response.data.count { !it.isAnswered }
        return match.copy(unansweredQuestions = count)
    }
}
