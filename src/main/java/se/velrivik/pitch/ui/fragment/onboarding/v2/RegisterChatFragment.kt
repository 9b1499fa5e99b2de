/*
 * A chat-style registration screen built on BaseChatFragment. onBindingCreated installs the chat
 * list's adapter, then registers handler objects, each built with this fragment, on events from
 * the activity-scoped onboarding, chat and user view models. The public methods here let the
 * screen close the answers child fragment, scroll, open login, and show or hide the profile panel.
 * Showing and hiding both go through animateViewTransition, which runs a scale-and-fade transition
 * and a callback when it ends. Hiding also detaches the panel's scale behavior from its list
 * first.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import analytics.OnboardingAnalyticsEvents
import analytics.OnboardingAnalyticsScreens
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.u_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.chat.BaseChatFragment
import app.databinding.ChatBinding
import decoration.ChatMessageDecorator
import app.feed2.SessionViewModel
import kotlin.jvm.internal.Ref
import app.login.OnboardingViewModel
import app.onboarding2.ActionRegisterToLogin
import app.onboarding2.AnswersChangedHandler
import onboarding2.AnswersFragment
import app.onboarding2.AnswersFragmentRemover
import app.onboarding2.CardVideoNavigator
import app.onboarding2.ChatActorObserver
import onboarding2.DetailsObserver
import app.onboarding2.KeyboardCallback
import onboarding2.KeyboardObserver
import onboarding2.OnNextHandler
import app.onboarding2.OnboardingStepHandler
import app.onboarding2.OpenLoginHandler
import onboarding2.ProfileHiddenAction
import onboarding2.ProfileShownAction
import app.onboarding2.RegisterChatStartAction
import app.onboarding2.RegisterChatStepAction
import app.onboarding2.RegisterLoginHandler
import app.onboarding2.RepeatStepHandler
import onboarding2.RetryObserver
import app.onboarding2.RunOnTransitionEnd
import onboarding2.ScopeObserver
import app.onboarding2.UserNameSubmitHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.AppActionProvider
import se.velrivik.pitch.utils.LifecycleOwnerWrapper
import se.velrivik.pitch.utils.ObserveUntilObserver
import se.velrivik.pitch.utils.ScaleBottomViewLayoutBehavior
import se.velrivik.pitch.utils.combine
import se.velrivik.pitch.utils.hide
import se.velrivik.pitch.utils.hideKeyboardFromActivity
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.relayoutOnGlobalLayout
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams
import tracking.ScreenState
import transitions.ScaleTransition
import user.UserViewModel
import views.ScreenView
import androidx.transition.Fade

class RegisterChatFragment : BaseChatFragment<ChatBinding>(R.layout.fragment_register) {
    /**
     * Activity-scoped, so the same instances are shared with other fragments of the hosting
     * activity.
     */
    val chatViewModel by activityViewModels<OnboardingViewModel>()
    private val onboardingViewModel by activityViewModels<SessionViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()

    /** The chat list's decoration, which the screen's binding sets on the list. */
    val chatDecorator by lazy { ChatMessageDecorator() }

    /** The onboarding's view model ([chatViewModel]), under the name the screen's binding gives it. */
    val registerChatViewModel: OnboardingViewModel get() = chatViewModel

    /** The chat's view model ([viewModel]), under the name the screen's binding gives it. */
    val chatFlowViewModel: app.chat.OnboardingChatViewModel get() = viewModel

    override fun getRecyclerView(): RecyclerView =
        binding.chat

    override fun initViews() {
        // The observer is handed a reference to itself
        val observerRef = Ref.ObjectRef<ChatActorObserver>()
        val observer = ChatActorObserver(this, observerRef)
        // The element is filled only after construction, so the observer cannot read itself from
        // its constructor.
        observerRef.element = observer
        // Observed with the fragment, not its view, as lifecycle owner.
        CurrentUser.currentUserState.observe(this, observer)
    }

    override fun onBindingCreated(binding: ChatBinding, savedInstanceState: Bundle?) {
        se.velrivik.pitch.utils.BindingAdapters.setAdapter(binding.chat, adapterDelegates.value)
        val events = viewModel.events
        val onNextHandler = OnNextHandler(this)
        // Falls back to the fragment itself while no view lifecycle owner is available
        val lifecycleOwner = runCatching { viewLifecycleOwner }.getOrElse { this }
        val ownerWrapper = LifecycleOwnerWrapper(lifecycleOwner)
        // Unlike the registrations below, this one uses the wrapped owner directly, and the
        // observer is also given the LiveData and the owner.
        events.observe(ownerWrapper, ObserveUntilObserver(events, onNextHandler, ownerWrapper))
        // Each handler below receives this fragment. The keyboard LiveData gets two handlers, each
        // also given the binding.
        observeOnFragment(viewModel.scope, this, ScopeObserver(this))
        observeOnFragment(chatViewModel.openLoginEvent, this, OpenLoginHandler(this))
        observeOnFragment(viewModel.reactions, this, AnswersChangedHandler(this))
        observeOnFragment(chatViewModel.refreshEvent, this, AnswersFragmentRemover(this))
        observeOnFragment(chatViewModel.detailsForm.completed, this, DetailsObserver(this))
        observeOnFragment(viewModel.keyboard, this, KeyboardObserver(this, binding))
        observeOnFragment(viewModel.stepData, this, OnboardingStepHandler(this))
        observeOnFragment(chatViewModel.postNextEvent, this, RegisterChatStepAction(this))
        observeOnFragment(chatViewModel.loginEvent, this, RegisterChatStartAction(this))
        observeOnFragment(chatViewModel.signUpEvent, this, CardVideoNavigator(this))
        observeOnFragment(chatViewModel.doneEvent, this, RepeatStepHandler(this))
        observeOnFragment(viewModel.keyboard, this, KeyboardCallback(this, binding))
        // Navigation result slot for this back stack entry, which a later destination can fill
        // through its previous entry's saved state. It is null when there is no current entry, and
        // then no handler is added.
        val result = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("result")
        if (result != null) {
            observeOnFragment(result, this, RegisterLoginHandler(this) as (Any?) -> Unit)
        }
        observeOnFragment(userViewModel.userNameSubmitted, this, UserNameSubmitHandler(this))
        observeOnFragment(chatViewModel.retryEvent, this, RetryObserver(this))
    }

    /**
     * Reads the current user's chatActorId as a Long, giving -1 when the user, the onboarding
     * details or the id is null.
     */
    override fun getCurrentTimestamp(): Long =
        CurrentUser.getCurrentUser()?.onboardingDetails?.chatActorId?.toLong() ?: -1L

    override val screenTracking: ScreenView get() =
        ScreenView.OnboardingView

    override fun scrollToBottom() {
        // Guards calls that arrive while no binding exists.
        if (!hasBinding) {
            return
        }
        binding.chat.relayoutOnGlobalLayout()
        binding.profile.root.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        val scrollButton = binding.scrollToBottom
        // The button shrinks over the same 300 ms as the profile grows back to full scale. It is
        // hidden only at the end, so it stays visible while shrinking.
        scrollButton.animate().scaleX(0f).scaleY(0f).setDuration(300).withEndAction(scrollButton::hide).start()
    }

    fun openLogin(params: OpenLoginParams) {
        val event = OnboardingAnalyticsEvents.loginEntryPoint
        // Sent before the branch, so both outcomes are logged.
        event.sendEvent(u_2.f)

        // When the config reports loggedIn, the screen navigates to login with the params.
        // Otherwise the view model goes back after a 400 ms delay with a CloseAnswers event.
        if (AppActionProvider.getConfig().loggedIn) {
            navigateTo(findNavController(), ActionRegisterToLogin(params))
        } else {
            viewModel.goBack(event = CloseAnswers(this), delay = 400L)
        }
    }

    override fun onStop() {
        val screen = OnboardingAnalyticsScreens.RegisterScreen
        val analyticsContext = u_2.f
        // Marks the register screen's tracking state as stopped, keeping its other fields, before
        // the base onStop runs. The cast throws if the state is not Tracking.
        analyticsContext.setState(screen, (screen.getState(analyticsContext) as ScreenState.Tracking).copy(isStopped = true))
        super.onStop()
    }

    fun hideProfileAnimated() {
        // Any exception inside, such as a missing binding, is swallowed, and the call then does
        // nothing.
        runCatching {
            if (binding.profile.root.visibility == View.VISIBLE) {
                activity?.hideKeyboardFromActivity()
                // The keyboard is hidden and the behavior detached before the transition starts.
                detachScaleBehavior()
                animateViewTransition(binding.profile.root, true, ProfileHiddenAction(this))
            }
        }
    }

    fun closeAnswersFragment() {
        // Null when no fragment sits in that container or it is another type. The keyboard is
        // still hidden in that case.
        val answersFragment = childFragmentManager.findFragmentById(R.id.answers) as? AnswersFragment
        answersFragment?.close()
        activity?.hideKeyboardFromActivity()
    }

    fun showProfileAnimated() {
        // Only runs when the panel is not yet visible, so repeated calls do not restart the
        // animation. A fresh behavior is installed before the panel appears.
        if (binding.profile.root.visibility != View.VISIBLE) {
            (binding.profile.root.layoutParams as CoordinatorLayout.LayoutParams).behavior = ScaleBottomViewLayoutBehavior(0)
            animateViewTransition(binding.profile.root, false, ProfileShownAction(this))
        }
    }

    fun animateViewTransition(view: View, hide: Boolean, action: () -> Unit) {
        // Without a ViewGroup parent nothing changes and the action never runs.
        val parent = view.parent as? ViewGroup ?: return

        val transition = combine(ScaleTransition(), Fade())
        transition.addTarget(view)
        transition.setStartDelay(64L)
        transition.setDuration(700L)
        transition.addListener(RunOnTransitionEnd(transition, action))
        // The transition captures the current state here and animates the visibility change set
        // just after. For example, with a 64 ms delay and a 700 ms duration, the action runs about
        // 764 ms later.
        TransitionManager.beginDelayedTransition(parent, transition)

        // Hiding uses INVISIBLE, so the view keeps its layout space.
        view.visibility = if (hide) View.INVISIBLE else View.VISIBLE
    }

    // Detaches the profile behavior's listener and item decorations from its list
    fun detachScaleBehavior() {
        val profileRoot = binding.profile.root
        val layoutParams = profileRoot.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = layoutParams?.behavior as? ScaleBottomViewLayoutBehavior
        if (behavior != null) {
            val listener = behavior.scrollListener
            if (listener != null) {
                behavior.recyclerView?.b0(listener)
            }
            val recyclerView = behavior.recyclerView
            if (recyclerView != null) {
                // Removes from the last index down to 0, so removals never shift indices still to
                // be visited. This removes every decoration on that list, not only ones tied to
                // the behavior.
                for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
                    recyclerView.removeItemDecorationAt(index)
                }
            }
        }
    }
}
