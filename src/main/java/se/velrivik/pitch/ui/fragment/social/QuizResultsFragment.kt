/*
 * Shows the quiz score on a gauge and asks the shared view model to load the quiz when the
 * fragment is created.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.QuizResultsBinding
import app.quiz.QuizViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.ViewBindingFragment

class QuizResultsFragment : ViewBindingFragment<ViewDataBinding>(R.layout.fragment_quiz_result) {

    val viewModel: QuizViewModel by activityViewModels()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as QuizResultsBinding).gauge.run {
            startValue = 0
            // Range and value are read once. For example, 7 of 10 correct sets the range to 0..10
            // at 7, and a missing quiz or score gives 0..0 at 0.
            endValue = viewModel.quiz.value?.score?.totalAnswers ?: 0
            setValue(viewModel.quiz.value?.score?.correctAnswers ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadQuiz()
    }
}
