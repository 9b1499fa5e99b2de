/*
 * Opens the quiz screen from the match screen for a Quiz argument, but only when that quiz is not
 * yet answered. An answered quiz causes no navigation.
 */
package app.ui.handlers

import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.navigateTo
import app.navigation.FragmentNavigation

class QuizAnswerHandler(private val fragment: MatchFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val quiz = value as Quiz
        if (!quiz.isAnswered) {
            FragmentNavigation.findNavController(fragment) navigateTo ActionMatchToQuizFragment(quiz)
        }
    }
}
