/*
 * Runs the quiz questions as a timed story sequence. The steps from the navigation arguments fill
 * a pager and set one progress segment each, and a timer starts alongside. Answer status and
 * submit progress come from the activity-scoped view model and are handed to helpers that take the
 * binding or the fragment. onDestroyView stops the bar and the timer.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.QuizContentBinding
import app.quiz.QuizBackLambda
import app.quiz.QuizContentFragmentArgs
import app.quiz.QuizQuestionsAdapter
import app.quiz.QuizStoriesListener
import app.quiz.QuizViewModel
import app.quiz.ResumeStoriesLambda
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.ViewBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class QuizContentFragment : ViewBindingFragment<ViewDataBinding>(R.layout.fragment_quiz_content) {
    /**
     * This view model is shared with other fragments of the same activity that ask for
     * QuizViewModel.
     */
    val viewModel: QuizViewModel by activityViewModels()
    private val stepsHolder by navArgs<QuizContentFragmentArgs>()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val adapter = QuizQuestionsAdapter(this, stepsHolder.quiz.steps)
        val vb = (binding as QuizContentBinding)

        with(vb.pager) {
            setAdapter(adapter)
            //disable swipe
            isUserInputEnabled = false
        }
        with(vb.storiesProgress) {
            setStoriesCount(stepsHolder.quiz.steps.size)
            // Each step gets 10000 ms, so five steps make a 50-second bar if it is never paused.
            setStoryDuration(10000L)
            setStoriesListener(QuizStoriesListener(this@QuizContentFragment, vb))
            startStories()
        }
        viewModel.answerStatus.observeOnFragment(this, ResumeStoriesLambda(vb))

        vb.timer.start()
        viewModel.submitInProgress.observeOnFragment(this, QuizBackLambda(this))
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView() so that the binding can still be reached.
        with(binding as QuizContentBinding) {
            storiesProgress.destroy()
            timer.stop()
        }
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
