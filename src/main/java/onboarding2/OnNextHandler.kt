package onboarding2

import analytics.OnboardingAnalyticsScreens
import androidx.activity.u_2
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.ui.fragment.onboarding.v2.setState
import state.ContentState
import tracking.ScreenState

/**
 * The first content state of the register chat starts the register screen's tracking (its state
 * becomes a fresh Tracking, which onStop marks stopped); then the observer is removed.
 */
class OnNextHandler(private val fragment: RegisterChatFragment) : (ContentState) -> Boolean {
    override fun invoke(state: ContentState): Boolean {
        u_2.f.setState(OnboardingAnalyticsScreens.RegisterScreen, ScreenState.Tracking())
        fragment.postScrollToBottom()
        return true
    }
}
