/*
 * Shows the welcome answers in a two-column grid. The answers view model is taken at activity
 * scope, so other fragments of the same activity read the same instance. The answer adapter is
 * built lazily and tied to this fragment's lifecycle, and that same lazy serves as the layout's
 * row binding. Binding setup only installs the grid layout manager with the header span rule.
 */
package app.onboarding2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.OnboardingAnswersBinding
import app.login.AnswersViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Step

public class WelcomeAnswersFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_welcome) {
    /**
     * The store, creation extras and factory all come from the host activity. They are looked up
     * when the value is first read, and requireActivity throws if that happens while the fragment
     * is detached.
     */
    val answersViewModel: Lazy<AnswersViewModel> = createViewModelLazy(
        AnswersViewModel::class,
        ActivityStoreProvider(this),
        ActivityExtrasProvider(this),
        ActivityFactoryProvider(this)
    )
    /**
     * The adapter is built on first access, after construction, so the builder gets a fully made
     * fragment as its lifecycle owner and binding callback.
     */
    val answersAdapterLazy = lazy {
        val builder = AnswerListAdapterBuilder()
        builder.lifecycleOwner = this
        builder.itemCountVariableId = 89
        builder.bindingCallback = SubmitChatAction(this)
        builder.build()
    }
    
    /** The answers' row binding, as the layout's binding reads it. */
    @JvmField
    val itemBinding: Lazy<items.ItemBinding<se.velrivik.pitch.model.entities.response.onboarding.Answer>> = answersAdapterLazy

    /** The step these answers are shown for. */
    fun stepInfo(): Step = currentStep

    override fun onBindingCreated(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?
    ) {
        // The cast assumes the inflated layout's binding is OnboardingAnswersBinding, and throws
        // otherwise.
        val layoutBinding = binding as OnboardingAnswersBinding
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // With span count 2, HeaderSpanSizeLookup returns 1 for any position, so every item, the
        // first included, takes one column.
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup(layoutManager)
        layoutBinding.recyclerView.layoutManager = layoutManager
    }
    
    /**
     * Looks up the attached activity's store on each call.
     */
    class ActivityStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Looks up the attached activity's default creation extras on each call.
     */
    class ActivityExtrasProvider(val fragment: Fragment) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Looks up the attached activity's default factory on each call; like the two providers above,
     * it throws if the fragment is detached.
     */
    class ActivityFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    
}
