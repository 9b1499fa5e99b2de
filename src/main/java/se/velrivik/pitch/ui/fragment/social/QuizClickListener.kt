/*
 * Routes a clicked quiz. An unanswered quiz opens the quiz screen through navigation. An answered
 * quiz switches the social pager to the ANSWERED page and shows a short toast.
 */
package se.velrivik.pitch.ui.fragment.social

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.databinding.SocialBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.utils.navigateTo
import app.quiz.ActionSocialToQuizFragment

/**
 * Handles [Quiz] item clicks.
 */
class QuizClickListener(
    private val fragment: SocialFragment,
    private val binding: SocialBinding
) : (Quiz) -> Unit {

    override fun invoke(quiz: Quiz) {
        when {
            !quiz.isAnswered -> {
                fragment.findNavController().navigateTo(
                    ActionSocialToQuizFragment(quiz)
                )
            }
            else -> {
                // The page index comes from ANSWERED's place in pageTypes, so it follows the order
                // of that list rather than a fixed number.
                binding.viewPager.currentItem = SocialFragment.pageTypes
                    .indexOf(SocialPagerFragment.SocialPageType.ANSWERED)
                Toast
                    .makeText(
                        fragment.requireContext(),
                        R.string.quiz_already_answered,
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        }
    }
}
