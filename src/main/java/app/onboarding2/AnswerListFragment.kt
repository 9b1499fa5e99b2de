package app.onboarding2

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.login.AnswersViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * A step's answer options as a list; picking one closes the list and answers the step through the
 * activity's [AnswersViewModel]. The welcome, yes/no and media keyboards route some answers
 * elsewhere by overriding [onAnswerSelected].
 */
open class AnswerListFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_user_agreement) {

    val answersViewModel: Lazy<AnswersViewModel> = activityViewModels()

    /** The step whose options are listed; null until the keyboard binds one. */
    val step: Step?
        get() = if (isCurrentStepInitialized) currentStep else null

    /** The options as buttons (onboarding_v2_item_answer_welcome, the answer as variable 89); a tap picks one. */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: android.os.Bundle?) {
        val list = binding.root as androidx.recyclerview.widget.RecyclerView
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        se.velrivik.pitch.utils.BindingAdapters.setItemBinding(list, object : app.binding.ItemBinding<Answer> {
            override val layoutResId: Int = R.layout.onboarding_v2_item_answer_welcome
            override val itemVariableId: Int = 89
            override val positionVariableId: Int = 0
            override val itemCountVariableId: Int = 0
            override val lifecycleOwner: androidx.lifecycle.LifecycleOwner? = viewLifecycleOwner
            override val extras: android.util.SparseArray<*> = android.util.SparseArray<Any>()
            override val diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<*>? = null
            override fun canHandle(item: Any?): Boolean = item is Answer
            override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) {}
            override fun setupClickListeners(itemView: android.view.View?, item: Any?) {
                itemView?.setOnClickListener { onAnswerSelected(item as Answer) }
            }
        })
        se.velrivik.pitch.utils.BindingAdapters.setItems(list, answers)
    }

    open fun onAnswerSelected(answer: Answer) {
        closeWithSlideAnimation()
        answersViewModel.value.submitAnswer(answer, currentStep)
    }
}
