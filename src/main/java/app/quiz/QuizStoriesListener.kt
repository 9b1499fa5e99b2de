/*
 * Reacts to stories progress callbacks. a() ends the quiz with the time elapsed since the timer
 * base, then opens the results screen. b() moves the question pager forward one page, and c() does
 * nothing.
 */
package app.quiz

import android.os.SystemClock
import androidx.navigation.fragment.findNavController
import jp.shts.android.storiesprogressview.StoriesProgressView
import app.databinding.QuizContentBinding
import se.velrivik.pitch.ui.fragment.social.QuizContentFragment

class QuizStoriesListener(private val fragment: QuizContentFragment, private val binding: QuizContentBinding) : StoriesProgressView.StoriesListener {
    override fun a() {
        val viewModel = fragment.viewModel()
        // Elapsed milliseconds since the timer base, narrowed to Int. For example, a base of 10000
        // and a current time of 73500 give 63500.
        val elapsedRealtime = (SystemClock.elapsedRealtime() - binding.timer.base).toInt()
        val quiz = viewModel.quiz.value
        // With no quiz in the view model, nothing is ended, but navigation still happens.
        if (quiz != null) {
            quiz.endQuiz(elapsedRealtime)
        }
        val navController = fragment.findNavController()
        // The results screen gets the quiz from the fragment's stored arguments, not from the view
        // model. The cast throws if stepsHolder holds anything else.
        val argsQuiz = (fragment.stepsHolder.value as QuizContentFragmentArgs).quiz
        navController.navigate(ActionQuizContentFragmentToQuizResultsFragment(argsQuiz))
    }

    override fun b() {
        val pager = binding.vpQuestions
        pager.setCurrentItem(
            pager.currentItem + 1
        )
    }

    override fun c() {
    }
}
