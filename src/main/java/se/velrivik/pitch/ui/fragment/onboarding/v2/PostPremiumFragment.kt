/*
 * Shows the onboarding messages that follow a premium purchase as a list, fed from the
 * activity-shared OnboardingViewModel2. Its pending messages pass through a ticking list, whose
 * callback is the only thing that turns the loading flag on, and the combined adapter is attached
 * to the list on the first pending-messages emission. The adapter is cached per view and dropped
 * in onDestroyView, because it captures the view lifecycle owner.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import adapters.MessageListAdapterBuilder
import app.onboarding2.PostOnboardingMessageAdapterBuilder
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import bindingadapter.BindingAdapter
import bindingadapter.BindingAdapterBuilder
import app.adapters.ProfileState
import app.databinding.PostPremiumBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.TickingListFactory
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeWithViewLifecycle
import app.login.OnboardingViewModel
import app.login.OnboardingViewModel2

class PostPremiumFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_post_premium) {

    private val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Both models are activity-scoped, so they are the same instances that other screens in this
     * activity get.
     */
    private val viewModel2 by activityViewModels<OnboardingViewModel2>()

    /**
     * Starts false; the ticking list's callback is its only writer, and each value is copied into
     * the binding.
     */
    private val isLoading = MutableLiveData(false)

    /** The names the binding reads: the onboarding view model, the loading flag, the messages shown and the list's adapter. */
    val onboardingViewModel: OnboardingViewModel2 get() = viewModel2
    val loading: LiveData<Boolean> get() = isLoading
    val premiumData: LiveData<List<Any>> get() = messages
    val profileState: ProfileState get() = bindingAdapter

    override val navigationBarColorRes: Int? = R.color.text_04

    // region adapters
    private val messages by lazy {
        // switchMap drops the previous ticking list whenever pendingMessages emits, so only the
        // newest batch ticks.
        viewModel2.pendingMessages.switchMap(
            TickingListFactory(OnboardingDelay, { isLoading.value = true })
        )
    }

    /**
     * This is a getter, not lazy, so every read builds a new adapter; it is read only inside
     * bindingAdapter, once per view, while viewLifecycleOwner is valid.
     */
    private val messageAdapter get() = run {
        MessageListAdapterBuilder().apply {
            variableId = 89
            putExtra(108, messages)
            setHandler(Message)
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }

    private val itemAdapter by lazy {
        PostOnboardingMessageAdapterBuilder().apply {
            variableId = 89
            setHandler(MessageItem)
        }.build()
    }

    private var bindingAdapterOrNull: BindingAdapter? = null

    /**
     * Built on first read and cached until onDestroyView; reading it, including through
     * profileState, when no view exists fails on viewLifecycleOwner.
     */
    private val bindingAdapter: BindingAdapter get() = bindingAdapterOrNull ?: run {
        BindingAdapter(
            BindingAdapterBuilder().apply {
                add(messageAdapter)
                add(itemAdapter)
                lifecycleOwner = viewLifecycleOwner
            }
        )
    }.also { bindingAdapterOrNull = it }
    // endregion

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as PostPremiumBinding

        viewModel2.pendingMessages.observeWithViewLifecycle(this) {
            // The list has no adapter until pendingMessages first emits, and the adapter is then
            // set only once per view.
            if (binding.list.adapter == null) {
                binding.list.adapter = bindingAdapter
            }
        }

        // Forces the binding to apply its pending changes right away each time the ticking list
        // changes.
        messages.observeOnFragment(this) { binding.executePendingBindings() }

        isLoading.observeOnFragment(this) { loading ->
            binding.isLoading = loading
        }
    }

    override fun onDestroyView() {
        // Resets the system UI flags to layout-stable before the view is torn down, replacing any
        // flags the screen had set.
        view?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        super.onDestroyView()
        // Cleared after super so that the next view builds an adapter tied to its own lifecycle
        // owner.
        bindingAdapterOrNull = null
    }
}
