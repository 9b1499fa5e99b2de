/*
 * Binding callback that ignores the binding, question, item count and position; QuizItemBuilder
 * uses it as its default.
 */
package app.quiz

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.social.Question

object NoOpBindingCallback2 : (ViewDataBinding, Question, Int, Int) -> Unit {

    override fun invoke(binding: ViewDataBinding, question: Question, itemCount: Int, position: Int) {
        // Nothing to bind.
    }
}
