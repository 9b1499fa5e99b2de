package app.quiz

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.utils.BaseBindingFragment

class QuizQuestionFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int = 0) : BaseBindingFragment<B>(layoutId) {
    /**
     * The layout given to the constructor, else (a page the fragment manager re-creates with the
     * no-argument constructor) the one kept in the arguments under LAYOUT_ARG_KEY.
     */
    override val layoutId: Int get() = super.layoutId.takeIf { it != 0 } ?: requireArguments().getInt(LAYOUT_ARG_KEY)

    /**
     * Scoped to the activity, so every question page shares one QuizViewModel.
     */
    val viewModel: QuizViewModel by activityViewModels()
    /**
     * The literal must equal QUESTION_ARG_KEY. The first access throws if the argument is absent.
     */
    val question: QuizQuestion by lazy {
        arguments?.getSerializable("quiz_quiesiton") as QuizQuestion
    }

    companion object {
        const val QUESTION_ARG_KEY = "quiz_quiesiton"
        const val LAYOUT_ARG_KEY = "quiz_question_layout"
    }
}
