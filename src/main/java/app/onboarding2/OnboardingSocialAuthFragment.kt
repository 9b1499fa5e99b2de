/*
 * Shows the social-auth answer choices for an onboarding step and reacts to taps. Fixed sign-up
 * and log-in answers go straight to the onboarding view model. Any other answer with provider
 * metadata is tracked, its provider and redirect endpoint are stored, and its login URL opens in a
 * custom tab. The outcome returns through the view model's skip and error events, observed in
 * onCreateView, which set an onboarding path and may move to the feed. All three view models are
 * activity-scoped, so state written here is shared with other fragments of the activity.
 */
package app.onboarding2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t
import androidx.activity.u_2
import androidx.fragment.app.activityViewModels
import app.databinding.ItemBindingBase
import app.login.OnboardingViewModel
import app.login.OnboardingViewModel2
import compat.BundleUtils
import navigation.FragmentNavigation
import oauth.OAuthRedirectViewModel
import onboarding.OnboardingPath
import onboarding.analytics.OAuthLogInStartEvent
import onboarding.analytics.OAuthLogInSuccessEvent
import onboarding.analytics.OAuthLoginUrlOpenedEvent
import onboarding.analytics.OAuthSignUpStartEvent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.NavLogger
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.openCustomTab

class OnboardingSocialAuthFragment : OnboardingStepFragment<ItemBindingBase>(R.layout.onboarding_v2_social_auth_choices) {
    private val socialAuthViewModel: OnboardingViewModel by activityViewModels()
    private val signUpViewModel: OnboardingViewModel2 by activityViewModels()
    private val redirectViewModel: OAuthRedirectViewModel by activityViewModels()

    lateinit var currentAnswer: Answer

    /**
     * Falls back to an empty list when the step has no answers, so it is never null.
     */
    val answersList: List<Answer> by lazy { answers ?: emptyList() }

    private val answerCount: Int by lazy {
        answersList.count()
    }

    /**
     * Built lazily on first access, so this fragment is captured once as lifecycle owner and
     * extra. Every answer tap runs the listener below.
     */
    val answerAdapter by lazy {
        BindingItemBuilder().apply {
            lifecycleOwner = this@OnboardingSocialAuthFragment
            itemVariableId = 89
            putExtra(62, this@OnboardingSocialAuthFragment)
            setOnItemClickListener(-1) { _, answer: Answer ->
                currentAnswer = answer
                // Answers with an empty id are ignored entirely, including any provider metadata.
                if (answer.id.isNotEmpty()) {
                    when (answer.id) {
                        "ans_onboarding_oauth_sign_up_positive_1" -> {
                            socialAuthViewModel.onAnswerSelected(answer, currentStep)
                        }
                        "ans_onboarding_oauth_log_in_log_in_1" -> {
                            socialAuthViewModel.openLogin(true)
                        }
                        else -> answer.meta?.let { meta ->
                            // Track the start of the selected social auth option
                            when (answer.step) {
                                Step.SELECT_SOCIAL_AUTH_LOG_IN -> {
                                    OAuthLogInStartEvent(meta.fullName).track(u_2.f)
                                }
                                Step.SELECT_SOCIAL_AUTH_SIGN_UP -> {
                                    OAuthSignUpStartEvent(meta.fullName).track(u_2.f)
                                }
                                else -> NavLogger
                            }
                            // Kept in the activity-scoped details form so other users of that view
                            // model can see which provider was chosen.
                            socialAuthViewModel.detailsForm.selectedProvider.value = meta
                            redirectViewModel.redirectEndpoint = meta.redirectEndpoint

                            val loginUrl = meta.loginUrl
                            // Without a login URL the provider and endpoint are still stored, but
                            // nothing is opened or tracked as opened.
                            if(loginUrl != null) {
                                // Builds a custom tabs intent that is not used further
                                val intent = Intent("android.intent.action.VIEW")
                                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                    val bundle = Bundle()
                                    BundleUtils.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
                                    intent.putExtras(bundle)
                                }
                                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                                intent.putExtras(Bundle())
                                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                                // With no main activity the tab is not opened, yet the URL-opened
                                // event below is still tracked.
                                mainActivity?.openCustomTab(loginUrl)
                                OAuthLoginUrlOpenedEvent(meta.fullName).track(u_2.f)
                            }
                        }
                    }
                }
            }
        }.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(socialAuthViewModel) {
            // Registered on each view creation. The handler assumes a tap has already set
            // currentAnswer and that answers holds an entry with the same id.
            skipEvent.observeOnFragment(this@OnboardingSocialAuthFragment) {
                // A confirmed user counts as logged in: success is tracked for the tapped
                // provider, the path becomes LOGIN, and the fragment leaves for the feed.
                // Otherwise the tapped answer is submitted to continue the step.
                if (CurrentUser.isConfirmed()) {
                    answers?.filter {
                        it.id == currentAnswer.id
                    }?.let { answer ->
                        answer[0].meta?.let { m ->
                            OAuthLogInSuccessEvent(m.fullName).track(u_2.f)
                        }
                    }
                    signUpViewModel.setVariant(OnboardingPath.LOGIN)
                    // Navigation is skipped while the current destination is the register screen.
                    if (FragmentNavigation.findNavController(this@OnboardingSocialAuthFragment).currentDestination!!.id != R.id.register) {
                        t.e(R.id.action_global_to_feed, FragmentNavigation.findNavController(this@OnboardingSocialAuthFragment))
                    }
                } else {
                    socialAuthViewModel.onAnswerSelected(
                        answers?.filter {
                            it.id == currentAnswer.id
                        }?.get(0),
                        currentStep
                    )
                }}
            // Any error event marks onboarding as skipped and takes the same feed navigation as a
            // successful login.
            errorEvent.observeOnFragment(this@OnboardingSocialAuthFragment) {
                val variant = OnboardingPath.SKIPPED_ONBOARDING
                signUpViewModel.setVariant(variant)
                if (FragmentNavigation.findNavController(this@OnboardingSocialAuthFragment).currentDestination!!.id != R.id.register) {
                    t.e(R.id.action_global_to_feed, FragmentNavigation.findNavController(this@OnboardingSocialAuthFragment))
                }
            }
        }
        // Inflating the step layout is left to the base step fragment.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
