package analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.StatefulTrackingEvent
import tracking.ScreenState

/** Onboarding screens whose visible time is kept as a [ScreenState] in the analytics context. */
object OnboardingAnalyticsScreens {

    open class Screen(name: String) : StatefulTrackingEvent<ScreenState>(name, { ScreenState.Tracking() }) {
        override fun trackers(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()

        /** The kept state, or the first one while the app has no analytics context yet. */
        @JvmName("getStateOrInitial")
        fun getState(context: AnalyticsContext?): ScreenState = context?.let { getState(it) } ?: initialState()
    }

    /** The register chat (RegisterChatFragment). */
    object RegisterScreen : Screen("RegisterScreen")
}
