/*
 * Shows the onboarding screen that offers a premium subscription while onboarding messages appear
 * in a list over time. Both view models come from the activity, so their state is shared with
 * other fragments of that activity. One stream of ticking messages feeds both the item builder and
 * an observer tied to the view's lifecycle. Starting a subscription records an analytics event and
 * then navigates.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import analytics.AnalyticsEvent
import app.databinding.CheckPremiumFragmentBinding
import onboarding.analytics.PromptToPremiumEvent
import navigation.findNavigationController
import app.onboarding2.ActionCheckPremiumToPremium
import app.onboarding2.ListPostDelayedAction
import app.onboarding2.OpponentMessageBindingBuilder
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.utils.NavigationFragment
import se.velrivik.pitch.utils.TickingListFactory
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnLifecycle
import tracking.context as analyticsContext
import app.login.OnboardingViewModel
import app.login.OnboardingViewModel2

class CheckPremiumFragment : NavigationFragment<ViewDataBinding>(R.layout.fragment_onboarding_v2_check_premium) {

    val onboardingViewModel by activityViewModels<OnboardingViewModel2>()
    private val premiumViewModel by activityViewModels<OnboardingViewModel>()

    val isChecking = MutableLiveData<Boolean>(false)

    // Messages are released one by one with the onboarding delay
    val messagesLiveData: LiveData<List<PostOnboardingMessages.Message>> by lazy {
        // switchMap starts a new ticking list from each new source value. The cast is unchecked,
        // so the element type depends on what TickingListFactory emits.
        @Suppress("UNCHECKED_CAST") (premiumViewModel.messages.switchMap(
            TickingListFactory(OnboardingDelay, CheckPremiumPostAction(this))
        ) as LiveData<List<PostOnboardingMessages.Message>>)
    }

    val freeMemberTextRes = R.string.free_member
    val premiumMemberTextRes = R.string.premium_member

    /** The two cards' texts under the names the binding reads. */
    val freeMemberRes get() = freeMemberTextRes
    val premiumMemberRes get() = premiumMemberTextRes

    /**
     * Built once, on first use, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    val sheetBuilder by lazy {
        OpponentMessageBindingBuilder().apply {
            setItemVariableId(89)
            setPositionVariableId(197)
            // The same lazy messagesLiveData instance is passed here, so the builder and the
            // observer in onBindingCreated read one stream.
            putExtra(108, messagesLiveData)
            setLifecycleOwner(this@CheckPremiumFragment)
        }.build()
    }

    override val navigationBarColorRes get() = R.color.text_04

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the layout produces another binding type;
        // onDestroyView makes the same cast.
        binding as CheckPremiumFragmentBinding

        // Observed with the view's lifecycle, so each re-created view gets its own observer and
        // the old one stops with its view.
        messagesLiveData.observeOnLifecycle(viewLifecycleOwner, ListPostDelayedAction(binding))
    }

    override fun onDestroyView() {
        (binding as CheckPremiumFragmentBinding).recyclerView.itemAnimator = null

        // Assigning replaces all other system UI flags on the view with the stable-layout flag
        // alone.
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        super.onDestroyView()
    }

    fun startSubscription(byCompletion: Boolean) {
        // Recorded before navigating, while this fragment is still current.
        val event: AnalyticsEvent = PromptToPremiumEvent(byCompletion)
        event.track(analyticsContext)
        findNavigationController().navigateTo(
            ActionCheckPremiumToPremium(SubscriptionSourceView.ONBOARDING)
        )
    }

}
