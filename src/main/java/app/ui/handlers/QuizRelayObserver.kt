package app.ui.handlers

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.navigateTo

/** A quiz opened from the match screen's lists opens the quiz screen. */
class QuizRelayObserver(private val fragment: MatchFragment) : (Quiz) -> Unit {
    override fun invoke(quiz: Quiz) {
        fragment.findNavController().navigateTo(ActionMatchToQuizFragment(quiz))
    }
}
