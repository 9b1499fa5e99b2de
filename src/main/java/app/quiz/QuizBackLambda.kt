/*
 * Ignores the emitted Boolean and calls r() on the fragment's navigation controller.
 */
package app.quiz

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.ui.fragment.social.QuizContentFragment

class QuizBackLambda(private val fragment: QuizContentFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        fragment.findNavController().r()
    }
}
