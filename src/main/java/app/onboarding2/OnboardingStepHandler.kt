/*
 * Reacts to each onboarding step emitted to the chat fragment. WELCOME tracks start analytics, the
 * two name steps focus their text fields after a delay, and ONBOARDING_COMPLETE refreshes the
 * current user, updates it through the API and hands the result to the post-onboarding handler.
 * Any other step, including null, takes the default branch. After the step-specific work, in every
 * case, the first RestartOption whose visibility predicate holds for the fragment is posted to the
 * chat view model's userState.
 */
package app.onboarding2

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxkotlin.subscribeBy
import onboarding.analytics.AccountCreatedEvent
import onboarding.analytics.FirstOpenEvent
import onboarding.analytics.OnboardingStartEvent
import onboarding.analytics.SetUserPropertyEvent
import app.chat.ChatStateHolder
import app.databinding.ChatBinding
import app.feed.TaggedConsumer
import app.login.DismissLoadingAction
import app.login.LocalUserFallback
import app.login.PostOnboardingMessagesHandler
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.LogTags

class OnboardingStepHandler(
    private val fragment: RegisterChatFragment
) : (Step?) -> Unit {
    override fun invoke(step: Step?) {
        var option: RestartOption? = null

        when (step) {
            Step.WELCOME -> {
                // Both casts throw if the chat state is not a ChatStateHolder or if its flag holds
                // null.
                val stateHolder = fragment.chatViewModel3.chatState.value as ChatStateHolder
                val isNewUser = stateHolder.flag.value as Boolean
                // The flag is cleared before tracking, so a later WELCOME emission skips the
                // first-open events and tracks only the onboarding start.
                stateHolder.flag.value = false
                if (isNewUser) {
                    SetUserPropertyEvent.instance.track(androidx.activity.u_2.f)
                    FirstOpenEvent.instance.track(androidx.activity.u_2.f)
                }
                OnboardingStartEvent.instance.track(androidx.activity.u_2.f)
            }
            Step.INPUT_USER_NAME -> {
                val binding = fragment.binding as ChatBinding
                val firstNameText = binding.profile.firstNameText
                // FocusFirstNameRunnable reads the fragment's binding again when it runs, not the
                // binding captured here.
                firstNameText.postDelayed(FocusFirstNameRunnable(fragment), 400L)
            }
            Step.INPUT_USER_SURNAME -> {
                val binding = fragment.binding as ChatBinding
                val lastTimeText = binding.profile.lastNameText
                val lastTimeText2 = lastTimeText
                lastTimeText2.postDelayed(LastNameFocusRunnable(fragment), 400L)
            }
            Step.ONBOARDING_COMPLETE -> {
                val viewModel = fragment.chatViewModel3
                AccountCreatedEvent.instance.track(androidx.activity.u_2.f)
                // andThen subscribes to the API update only after the user subscription completes,
                // so the refresh always comes first.
                val userSubscription = CurrentUser.createUserSubscription()
                val repository = viewModel.repository
                val userUpdate = repository.api.updateUser(repository.onboardingIdentifier)
                val handler = PostOnboardingMessagesHandler(viewModel)
                val updateCompletion = TaggedConsumer(9, handler)
                // PostOnboardingMessagesHandler runs only when the update succeeds. In the
                // subscribeBy below, LocalUserFallback handles errors and DismissLoadingAction
                // runs only on completion.
                val updateWithHandler = SingleDoOnSuccess(userUpdate, updateCompletion)
                // Refresh the user first, then run the update; errors fall back to the local user
                viewModel.addDisposable(
                    "update_current_user",
                    userSubscription.andThen(CompletableFromSingle(updateWithHandler)).subscribeBy(
                        LocalUserFallback(viewModel),
                        DismissLoadingAction(viewModel)
                    )
                )
            }
            else -> {
                // A null step also lands in this branch.
                val logger = LogTags.defaultLogger
                step.toString()
                val tag = logger.javaClass
            }
        }

        // values() follows declaration order (Login, Help, Restart), and the first match wins.
        // Under RestartOption's predicates, exactly one entry matches for a given step state and
        // flavor.
        for (restartOption in RestartOption.values()) {
            if (restartOption.visibility.invoke(fragment)) {
                option = restartOption
                break
            }
        }
        // postValue hands the option to userState observers on a later main-thread pass.
        if (option != null) {
            fragment.chatViewModel3.userState.postValue(option)
        }
    }
}
