/*
 * A ViewPager2 adapter that makes one page fragment per question. The layout of each page is
 * chosen from the question's type. The question and the layout are both written into the
 * fragment's arguments, so a re-created page still finds them.
 */
package app.quiz

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizQuestionType

class QuizQuestionsAdapter(fragment: Fragment, private val items: List<QuizQuestion>) : FragmentStateAdapter(fragment) {
    /**
     * There is one page per question, and an empty list gives no pages.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions 0 until items.size.
        val question = items[position]
        val bundle = Bundle()
        bundle.putSerializable(QuizQuestionFragment.QUESTION_ARG_KEY, question)
        // The when has no else branch, so a new QuizQuestionType value needs its own layout branch
        // here.
        val fragment = when (question.type) {
            QuizQuestionType.TEXT_ONLY -> QuizQuestionFragment<ViewDataBinding>(R.layout.fragment_quiz_no_images)
            QuizQuestionType.WITH_PHOTO -> QuizQuestionFragment<ViewDataBinding>(R.layout.fragment_quiz_one_image)
            QuizQuestionType.WITH_GIFS -> QuizQuestionFragment<ViewDataBinding>(R.layout.fragment_quiz_two_images)
            QuizQuestionType.BOOL -> QuizQuestionFragment<ViewDataBinding>(R.layout.fragment_quiz_true_false)
        }

        // Data passed through arguments survives fragment recreation: the question and the page's layout.
        bundle.putInt(QuizQuestionFragment.LAYOUT_ARG_KEY, fragment.layoutId)
        // layoutId was read above before any arguments were attached. That works only because
        // every branch passes a non-zero layout, so the getter never reaches requireArguments().
        fragment.arguments = bundle

        return fragment
    }
}
