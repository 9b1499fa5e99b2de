package app.quiz

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.QuizContentBinding
import se.velrivik.pitch.ui.fragment.social.QuizContentFragment

// What the quiz screens' listeners read of the quiz content screen and its model.

/** The activity's quiz model, the one the content screen plays (its activityViewModels). */
fun QuizContentFragment.viewModel(): QuizViewModel =
    ViewModelProvider(requireActivity()).get(QuizViewModel::class.java)

/** The content screen's arguments (the quiz being played), read on first use. */
internal val QuizContentFragment.stepsHolder: Lazy<QuizContentFragmentArgs>
    get() = navArgs<QuizContentFragmentArgs>()

/** The pager of the quiz's questions. */
val QuizContentBinding.vpQuestions: ViewPager2 get() = pager
