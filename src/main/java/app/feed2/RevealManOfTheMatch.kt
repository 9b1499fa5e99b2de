/*
 * Looks up the first of the view model's current questions whose id equals matchId and whose type
 * is MAN_OF_THE_MATCH, and reveals it if it is a ManOfTheMatch; nothing happens while questions
 * holds null.
 */
package app.feed2

import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType

internal class RevealManOfTheMatch(val viewModel: MatchDetailsViewModel,
                                   val matchId: Long) :
        Function1<List<Question>?, Unit> {
    override fun invoke(p1: List<Question>?) {
        viewModel.questions.value?.firstOrNull {
            it.id == matchId &&
                    it.type === QuestionType.MAN_OF_THE_MATCH
        }?.let {
            (it as? ManOfTheMatch)?.reveal()
        }
    }
}
